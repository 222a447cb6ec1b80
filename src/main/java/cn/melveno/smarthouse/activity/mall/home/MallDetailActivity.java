/*
 * Shows one mall product: its name, price and HTML description, a list of detail images, and a
 * cart badge. A floating header with tabs fades in as the page scrolls. show() passes the product
 * id and an optional uuid as extras. initParam reads them and may fill the uuid from
 * Constant.shareUUID. initView wires the tab and scroll listeners, sets up the image list and
 * starts two independent product requests. onResume refreshes the cart badge each time the screen
 * comes back to the front. The nested MallImgDetailAdapter draws each detail image URL as a
 * full-size bitmap.
 */
package cn.melveno.smarthouse.activity.mall.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMallDetailBinding;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpMallWrapper;
import cn.melveno.smarthouse.model.mall.CartListBean;
import cn.melveno.smarthouse.model.mall.GoodBean;
import cn.melveno.smarthouse.model.mall.GoodImgBean;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MallDetailActivity extends BaseActivity<ActivityMallDetailBinding> {

    private static final float tipHeight = 34f;//顶部悬浮边距高度
    private int statusBarHeight;
    /**
     * goodId keys both product requests. uuiD comes from the extras or from the shared "id&uuid"
     * string.
     */
    private String goodId, uuiD = null;
    private GoodBean currentGoodBean;
    /**
     * The detail images reach mImgAdapter directly through setNewInstance rather than through this
     * list.
     */
    private List<String> imgDetailList = new ArrayList<>();
    private MallImgDetailAdapter mImgAdapter;
    private String[] tabs = {"商品", "评价", "详情"};
    private int currentTabPosition = 0;


    /**
     * Leaves the uuid extra null, so initParam may fall back to Constant.shareUUID.
     */
    public static void show(String goodId) {
        show(goodId, null);
    }

    public static void show(String goodId, String uuid) {
        Bundle bundle = new Bundle();
        bundle.putString("goodId", goodId);
        bundle.putString("uuid", uuid);
        ActivityUtils.startActivity(bundle, MallDetailActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_detail;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing "goodId" key becomes "1". If the bundle itself is null, goodId stays null.
            goodId = bundle.getString("goodId", "1");
            uuiD = bundle.getString("uuid");
            if (ObjectUtils.isEmpty(uuiD)) {
                if (!ObjectUtils.isEmpty(Constant.shareUUID)) {
                    // The shared value is split on "&". The uuid is taken only when there are at
                    // least two parts and the first part equals this product's id. For example,
                    // "12&abc" opened for product "12" gives uuiD "abc", and for product "13" it
                    // gives nothing.
                    String[] shareUUiD = Constant.shareUUID.split("&");
                    if (shareUUiD.length > 1 && goodId.equals(shareUUiD[0])) {
                        uuiD = shareUUiD[1];
                    }
                }
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this).titleBar(binding.barView).statusBarDarkFont(true).init();
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        binding.detailHeaderTabLayout.removeAllTabs();

        binding.detailHeaderTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    // Selecting and reselecting a tab both go through scrollToPositionByTab, so
                    // tapping the current tab again also runs it.
                    scrollToPositionByTab(tab.getPosition());
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab != null) {
                    scrollToPositionByTab(tab.getPosition());
                }
            }
        });

        binding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                handleScroll(scrollY);
            }
        });

        initAdapter();
        requestBaseInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestCartNum();
    }

    private void initAdapter() {
        mImgAdapter = new MallImgDetailAdapter(new ArrayList<>());
        // Vertical scrolling is turned off so the list lays out all its rows inside the outer
        // NestedScrollView. That outer view does all the scrolling and feeds handleScroll.
        binding.recyclerDetail.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerDetail.setAdapter(mImgAdapter);
    }

    private void requestBaseInfo() {
        /** 商品基本信息 */
        HttpMallWrapper.getInstance().getGoodBaseInfo(this, goodId, goodBean -> {
            // A null product closes the screen at once. The image request is started separately,
            // so its callback may still arrive after this.
            if (goodBean == null) {
                finish();
                return;
            }
            currentGoodBean = goodBean;
            binding.tvName.setText(goodBean.getGoodsName());
            binding.tvPrice.setText(goodBean.getMinPriceDetail());
            binding.tvDetail.setText(Html.fromHtml(goodBean.getDetail().trim()));
            // The buy, cart and unavailable views change only when UserUtils.loginNoNot() returns
            // true. Otherwise they keep their layout defaults.
            if (UserUtils.loginNoNot()) {
                // Status 2 or 3 hides both buy and cart and shows the unavailable label. That
                // label gets one text for status 2 and another for every other status.
                binding.tvMallBuy.setVisibility(goodBean.getStatus() == 3 || goodBean.getStatus() == 2 ? View.GONE : View.VISIBLE);
                binding.tvMallCart.setVisibility(goodBean.getStatus() == 3 || goodBean.getStatus() == 2 ? View.GONE : View.VISIBLE);
                binding.tvMallNoBuy.setVisibility(goodBean.getStatus() == 3 || goodBean.getStatus() == 2 ? View.VISIBLE : View.GONE);
                binding.tvMallNoBuy.setText(goodBean.getStatus() == 2 ? "已售完" : "暂无报价");
            }
        });

        /** 商品详情*/
        HttpMallWrapper.getInstance().getGoodBaseInfoImg(this, goodId, goodImgBeans -> {
            if (!goodImgBeans.isEmpty()) {
                for (GoodImgBean bean : goodImgBeans) {
                    // Only entries with image type 3 feed the list. Each match replaces the
                    // adapter's data, so when several match, the last one's URLs are shown.
                    if (bean.getImgType() == 3) {
                        mImgAdapter.setNewInstance(bean.getUrls());
                    }
                }
            }

        });
    }

    private void handleScroll(int scrollY) {
        // The raw offset is scaled by 0.85 before every test below. With scrollY 2000 the value is
        // 1700, and the back-to-top button shows when that reaches the screen height, for example
        // 1600 px.
        float scrollHeight = scrollY * 0.85f;

        binding.backTop.setVisibility(scrollHeight >= ScreenUtils.getScreenHeight() ? View.VISIBLE : View.GONE);

        //悬浮高度 80dp
        int dpHeight = ConvertUtils.dp2px(80f);
        // At the top the header is transparent and the tabs are hidden. Any scroll above zero
        // shows the tabs at full opacity.
        if (scrollHeight <= 0.0f) {
            binding.detailHeaderLayout.setBackgroundColor(ColorUtils.getColor(R.color.transparent));
            binding.detailHeaderTabLayout.setAlpha(0.0f);
            binding.detailHeaderTabLayout.setVisibility(View.INVISIBLE);

        } else if (scrollHeight < dpHeight) {
            // blendARGB with ratio 1.0 returns the second colour unchanged, so this band is plain
            // white, the same as the band past 80 dp.
            binding.detailHeaderLayout.setBackgroundColor(androidx.core.graphics.ColorUtils.blendARGB(0, ContextCompat.getColor(this, R.color.white), 1.0f));
            binding.detailHeaderTabLayout.setAlpha(1.0f);
            binding.detailHeaderTabLayout.setVisibility(View.VISIBLE);

        } else {
            binding.detailHeaderLayout.setBackgroundColor(ColorUtils.getColor(R.color.white));
            binding.detailHeaderTabLayout.setAlpha(1.0f);
            binding.detailHeaderTabLayout.setVisibility(View.VISIBLE);
        }
    }

    private void requestCartNum() {
        // Callers who fail UserUtils.loginNoNot() make no request, and the badge keeps its
        // previous state.
        if (!UserUtils.loginNoNot()) {
            return;
        }
        HttpMallWrapper.getInstance().getCartList(this, new OnRequestListener<List<CartListBean>>() {
            @Override
            public void onSuccess(List<CartListBean> cartNum) {
                // The badge is driven by Constant.cartNum, not by the returned list. A count of 0
                // hides it, and 150 shows "99" because of the cap. An error hides the badge.
                binding.tvCartNum.setVisibility(Constant.cartNum == 0 ? View.INVISIBLE : View.VISIBLE);
                binding.tvCartNum.setText(String.valueOf(Math.min(Constant.cartNum, 99)));
            }

            @Override
            public void onError(String error) {
                binding.tvCartNum.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Compares teachPosition with each later boundary in turn and returns the first matching tab
     * index: 0, 0 or 1, or 2 when it is past all three. For example (5, 3, 4, 10) gives 1.
     */
    private int getTabPosition(int teachPosition, int evaluatePosition, int commentPosition, int relatedPosition) {
        if (teachPosition < evaluatePosition) {
            return 0;
        }
        if (teachPosition < commentPosition) {
            return 0;
        }
        if (teachPosition < relatedPosition) {
            return 1;
        }
        return 2;
    }

    private void scrollToPositionByTab(int index) {
    }


    /**
     * 商品详情图
     */
    public static class MallImgDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MallImgDetailAdapter(List<String> data) {
            super(R.layout.item_mall_img_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String imgUrl) {
            ImageView imageView = baseViewHolder.getView(R.id.imgUrl);

            // SIZE_ORIGINAL loads each bitmap at its full source size. The bitmap is set on the
            // row's ImageView by hand when ready, rather than by passing the view to into().
            Glide.with(getContext())
                    .asBitmap()
                    .load(imgUrl)
                    .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            imageView.setImageBitmap(resource);
                        }
                    });
        }
    }
}
