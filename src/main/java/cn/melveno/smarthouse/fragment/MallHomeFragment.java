/*
 * Builds the mall home tab: a pull-to-refresh page with a banner, a hot-recommendation pager and a
 * two-column grid of recommended goods loaded 10 at a time. initData sends the banner, hot-list
 * and first-page requests. Pull-to-refresh sends the same three requests again, after resetting
 * pageNo to 1. The adapter's load-more hook asks for the next page, and setData decides whether to
 * replace or append using the page number the server returns, then advances pageNo. Scrolling
 * fades the toolbar from transparent to white, swaps its icons to dark ones, and shows a
 * back-to-top button once a full screen height has been scrolled.
 */
package cn.melveno.smarthouse.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.mall.home.MallDetailActivity;
import cn.melveno.smarthouse.activity.mall.sort.MallSortActivity;
import cn.melveno.smarthouse.adapter.mall.MallSteerAdapter;
import cn.melveno.smarthouse.base.BaseTabFragment;
import cn.melveno.smarthouse.databinding.FragmentMallHomeBinding;
import cn.melveno.smarthouse.fragment.mall.RecommendMallFragment;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.http.parser.PageList;
import cn.melveno.smarthouse.model.HttpMallWrapper;
import cn.melveno.smarthouse.model.mall.GoodBean;
import cn.melveno.smarthouse.model.mall.GoodHotBean;
import cn.melveno.smarthouse.model.mall.pojo.GoodPageDto;
import cn.melveno.smarthouse.model.mall.pojo.PageParam;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.utils.tab.NavigatorUtils;
import cn.melveno.smarthouse.view.adapter.SlideTabPagerNormalAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MallHomeFragment extends BaseTabFragment<FragmentMallHomeBinding> implements View.OnClickListener {

    /**
     * Created in initView and used by the listeners set in initListener, so initView must run
     * before initListener.
     */
    private MallSteerAdapter mSteerAdapter;

    //做一个缓存
    private final ArrayList<Fragment> mRecommendFragments = new ArrayList<>();
    /**
     * Kept parallel to mRecommendFragments: each non-empty hot list is added to both at the same
     * index, so indicator tabs built from this list line up with pager pages; both are cleared on
     * every hot-list response.
     */
    private final List<List<GoodHotBean>> mRecommendGroupList = new ArrayList<>();
    /**
     * 1-based page to request next; reset to 1 on refresh and incremented by setData after each
     * successful page.
     */
    private int pageNo = 1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstance) {
        return R.layout.fragment_mall_home;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();

        MaterialHeader header = new MaterialHeader(requireContext());
        header.setColorSchemeColors(ColorUtils.getColor(R.color.color_red));
        binding.refresh.setRefreshHeader(header);

        mSteerAdapter = new MallSteerAdapter();
        // Two vertical columns whose item heights may differ.
        binding.recyclerMall.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        binding.recyclerMall.setAdapter(mSteerAdapter);


    }

    @Override
    public void initListener() {
        super.initListener();

        // pageNo must be reset before requestGoodPage(true) so the first page is fetched; the
        // header closes after a fixed 1500 ms, not when the responses arrive.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            requestGoodBanner();
            pageNo = 1;
            requestGoodPage(true);
            requestGoodHot();
            binding.refresh.finishRefresh(1500);
        });
        // Load-more passes false, so a failure marks the footer as failed instead of showing a
        // toast.
        mSteerAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestGoodPage(false));

        mSteerAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Returns early when ViewClickHelp.isOKClick() reports the tap should be ignored, so
            // the detail screen is not opened for it.
            if (!ViewClickHelp.isOKClick()) return;
            GoodBean goodBean = (GoodBean) adapter.getItem(position);
            if (goodBean != null) MallDetailActivity.show(goodBean.getGoodsId());
        });

        binding.nestedScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The fade finishes once scrollY * 0.85 reaches 80dp in pixels; at density 2, dp
                // is 160, so scrollY 100 gives alpha 85 and a blend of about 0.53, and full white
                // comes at about scrollY 189.
                int dp = ConvertUtils.dp2px(80);

                final float alpha = scrollY * 0.85f;

                // INVISIBLE rather than GONE, so the button keeps its layout space while hidden.
                binding.backTop.setVisibility(scrollY >= ScreenUtils.getScreenHeight() ? View.VISIBLE : View.INVISIBLE);

                // Only reached at scrollY 0 or below: the toolbar is fully transparent and the
                // light icon set is restored.
                if (alpha <= 0) {
                    binding.toolbar.setBackgroundColor(androidx.core.graphics.ColorUtils.blendARGB(
                            Color.TRANSPARENT,
                            ContextCompat.getColor(getContext(), R.color.white),
                            0f)
                    );
                    binding.imgMallSelect.setImageResource(R.drawable.icon_mall_xuan);
                    binding.imgMallRemind.setImageResource(R.drawable.icon_mall_remind);
                    binding.llMallSearch.setBackgroundResource(R.drawable.shape_mall_search);
                    binding.imgMallSearch.setImageResource(R.drawable.icon_mall_search);
                    binding.tvMallSearch.setTextColor(ColorUtils.getColor(R.color.black_60));
                } else if (alpha < dp) {
                    binding.toolbar.setBackgroundColor(androidx.core.graphics.ColorUtils.blendARGB(
                            Color.TRANSPARENT,
                            ContextCompat.getColor(getContext(), R.color.white),
                            alpha / dp * 1f)
                    );
                    binding.imgMallSelect.setImageResource(R.drawable.icon_mall_xuan_black);
                    binding.imgMallRemind.setImageResource(R.drawable.icon_mall_remind_black);
                    binding.llMallSearch.setBackgroundResource(R.drawable.shape_mall_search_black);
                    binding.imgMallSearch.setImageResource(R.drawable.icon_mall_search_black);
                    binding.tvMallSearch.setTextColor(ColorUtils.getColor(R.color.black_40));
                } else {
                    binding.toolbar.setBackgroundColor(androidx.core.graphics.ColorUtils.blendARGB(
                            Color.TRANSPARENT,
                            ContextCompat.getColor(getContext(), R.color.white),
                            1f)
                    );
                }

            }
        });


        binding.backTop.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.imgMallSelect, this);
        ViewClickHelp.setOnClickListener(binding.llMallSearch, this);

    }

    @Override
    public void initData() {
        super.initData();
        requestGoodBanner();
        requestGoodHot();
        requestGoodPage(true);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgMallSelect) {//分类
            ActivityUtils.startActivity(MallSortActivity.class);
        } else if (v.getId() == R.id.llMallSearch) {//搜索
        } else if (v.getId() == R.id.backTop) {//回顶部
            // Animates back to the top over 500 ms.
            binding.nestedScroll.smoothScrollTo(0, 0, 500);
        }
    }


    /**
     * 更新banner广告
     */
    private void requestGoodBanner() {
        // The cache signature is the current time formatted to the minute, so a load in a new
        // minute gets a new cache key and fetches the image again, while loads within the same
        // minute reuse the cached bitmap.
        Glide.with(this)
                .asBitmap()
                .signature(new ObjectKey(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")))
                .load("https://cdn.example/file-static/mall/config/activity/1.png")
                .into(binding.imgMallBanner);

        // The top section is shown when the config list is non-null; nothing here hides it again.
        HttpMallWrapper.getInstance().getMallConfigs(this, list -> {
            if (list != null) {
                binding.llMallTop.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * 更新 热卖推荐
     */
    private void requestGoodHot() {
        //热门推荐
        HttpMallWrapper.getInstance().getHotGoodList(this, (list, list2) -> {
            // Both lists are dereferenced without a null check, so the callback relies on
            // receiving two non-null lists.
            LogUtils.i("tester", list.size() + " " + list2.size());
            mRecommendFragments.clear();
            mRecommendGroupList.clear();

            ViewGroup.LayoutParams layoutParams = binding.recommendVp.getLayoutParams();
            // The pager gets a fixed height: 210dp when the two lists hold 6 items or fewer in
            // total, otherwise 3000dp; for example, 4 + 3 = 7 items gives 3000dp.
            if ((list.size() + list2.size()) <= 6) {
                layoutParams.height = ConvertUtils.dp2px(210);
            } else {
                layoutParams.height = ConvertUtils.dp2px(3000);
            }

            // Empty lists are skipped, so there are zero, one or two pages.
            if (list.size() > 0) {
                mRecommendGroupList.add(list);
                mRecommendFragments.add(RecommendMallFragment.newInstance(GsonUtils.toJson(list)));
            }
            if (list2.size() > 0) {
                mRecommendGroupList.add(list2);
                mRecommendFragments.add(RecommendMallFragment.newInstance(GsonUtils.toJson(list2)));
            }

            // A new adapter is built from the rebuilt fragment list on every response.
            SlideTabPagerNormalAdapter adapter = new SlideTabPagerNormalAdapter(getChildFragmentManager(), mRecommendFragments);

            // Keeps every other page alive; with two groups the limit is 1.
            binding.recommendVp.setOffscreenPageLimit(mRecommendGroupList.size() - 1);
            binding.recommendVp.setAdapter(adapter);
            binding.recommendIndicator.setBackgroundColor(ColorUtils.getColor(R.color.color_light_blue));
            CommonNavigator commonNavigator = new CommonNavigator(getContext());
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(NavigatorUtils.getRecommendMall(mRecommendGroupList));

            // With zero or one group there is nothing to switch between, so the indicator is
            // hidden.
            binding.recommendIndicator.setVisibility(mRecommendGroupList.size() == 0 | mRecommendGroupList.size() == 1 ? View.GONE : View.VISIBLE);
            binding.recommendIndicator.setNavigator(commonNavigator);
            // Ties page swipes and indicator tab selection together.
            ViewPagerHelper.bind(binding.recommendIndicator, binding.recommendVp);

        });
    }


    /**
     * 商城下面玩家喜欢的
     * true 是刷新数据（出错时提示） 否则加载更多
     */
    private void requestGoodPage(boolean isRefresh) {
        GoodPageDto dto = new GoodPageDto();
        dto.setRecommendGoods("true");
        // A page size of 10 matches the "fewer than 10 means last page" test in setData.
        dto.setPageParam(new PageParam(pageNo, 10));
        HttpMallWrapper.getInstance().getGoodPage(this, dto, new OnRequestListener<PageList<GoodBean>>() {
            @Override
            public void onSuccess(PageList<GoodBean> values) {
                // The recommendation heading is shown only after a page arrives.
                binding.tvTuijian.setVisibility(View.VISIBLE);
                setData(values);
            }

            @Override
            public void onError(String msg) {
                // isRefresh is captured from the call, so the error path matches the kind of
                // request that failed.
                if (isRefresh) Toasty.show(msg);
                else
                    mSteerAdapter.getLoadMoreModule().loadMoreFail();
            }
        });

    }


    /**
     * 设置数据到界面
     */
    private void setData(PageList<GoodBean> pageList) {
        // The branch uses the page number in the response, not pageNo, so page 1 always replaces
        // the list and later pages append.
        if (pageList.getPageNum() == 1) {
            mSteerAdapter.setList(pageList.getList());
        } else {
            mSteerAdapter.addData(pageList.getList());
        }
        // A short page ends paging; loadMoreEnd receives whether this was page 1, for example
        // false when page 3 returns 7 items. A full page of 10 re-arms load-more.
        if (pageList.getList().size() < 10) {
            mSteerAdapter.getLoadMoreModule().loadMoreEnd(pageList.getPageNum() == 1);
        } else {
            mSteerAdapter.getLoadMoreModule().loadMoreComplete();
        }
        // Runs on every success, including a refresh: refresh sets pageNo to 1, its success makes
        // it 2, so the next load-more asks for page 2.
        pageNo++;
    }


}
