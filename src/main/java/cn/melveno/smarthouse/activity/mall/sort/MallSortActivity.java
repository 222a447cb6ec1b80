/*
 * Two-pane category browser: the left list holds top-level categories from getCategoryMenu, and
 * choosing one loads that category's goods into the right list. If the category has subcategories,
 * the right list gets one sticky title row for each subcategory that has goods, sorted by category
 * id so each title sits above its goods. The first category loads automatically once the menu
 * arrives. Tapping a goods row opens its detail page, and the top banner image is loaded with a
 * cache signature that changes each minute.
 */
package cn.melveno.smarthouse.activity.mall.sort;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.mall.home.MallDetailActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMallSortBinding;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.model.HttpMallWrapper;
import cn.melveno.smarthouse.model.mall.MenuSortBean;
import cn.melveno.smarthouse.model.mall.SortEntity;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.jay.widget.StickyHeaders;
import com.jay.widget.StickyHeadersLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 分类
 */
public class MallSortActivity extends BaseActivity<ActivityMallSortBinding> {

    private MallSortAdapter mSortAdapter;
    private MallSortLeftAdapter mLeftAdapter;
    /**
     * The same list object backs mSortAdapter, so requestMenuDetailHttp clears and refills it in
     * place rather than replacing it.
     */
    private List<SortEntity> dataList = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        mSortAdapter = new MallSortAdapter(dataList);
        // This layout manager asks the adapter's isStickyHeader which rows to pin at the top while
        // scrolling.
        binding.recyclerView.setLayoutManager(new StickyHeadersLinearLayoutManager<MallSortAdapter>(this));
        binding.recyclerView.setAdapter(mSortAdapter);

        mLeftAdapter = new MallSortLeftAdapter();
        binding.recyclerViewLeft.setAdapter(mLeftAdapter);

        // 以分钟为单位的签名，使顶部图片缓存每分钟失效
        Glide.with(this).asBitmap().signature(new ObjectKey(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")))
                .load("https://cdn.example/file-static/mall/config/category/1.png")
                .into(binding.imgSortTop);

        requestMenuHttp();
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imgBack.setOnClickListener(v -> finish());
        ViewClickHelp.setOnClickListener(binding.llMallSearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The highlight comes from the position stored in mLeftAdapter, so every row is redrawn
        // before the goods for the tapped category are fetched.
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            MenuSortBean sortBean = (MenuSortBean) adapter.getItem(position);
            mLeftAdapter.setPosition(position);
            mLeftAdapter.notifyDataSetChanged();
            requestMenuDetailHttp(sortBean);
        });

        mSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps refused by ViewClickHelp.isOKClick are ignored.
            if (!ViewClickHelp.isOKClick()) {
                return;
            }

            SortEntity menuBean = (SortEntity) adapter.getItem(position);
            // Type 1 rows are subcategory titles with no goods, so only other rows open a detail
            // page.
            if (menuBean != null && menuBean.getItemType() != 1) {
                MallDetailActivity.show(menuBean.getGoodsId());
            }
        });
    }

    //获取菜单目录信息，包含二级目录数组
    private void requestMenuHttp() {
        binding.loadBar.setVisibility(View.VISIBLE);
        // The banner stays hidden unless the menu returns at least one category.
        binding.imgSortTop.setVisibility(View.INVISIBLE);
        HttpMallWrapper.getInstance().getCategoryMenu(this, new OnRequestSuccessListener<List<MenuSortBean>>() {
            @Override
            public void onSuccess(List<MenuSortBean> data) {
                // The highlight goes back to the first entry, matching the automatic load of
                // data.get(0) below.
                mLeftAdapter.setPosition(0);
                binding.loadBar.setVisibility(View.GONE);
                mLeftAdapter.setNewInstance(data);
                if (data.size() > 0) {
                    binding.imgSortTop.setVisibility(View.VISIBLE);
                    requestMenuDetailHttp(data.get(0));
                }
            }
        });
    }

    //获取分类下的商品列表
    private void requestMenuDetailHttp(MenuSortBean sortBean) {
        binding.loadBar.setVisibility(View.VISIBLE);
        HttpMallWrapper.getInstance().getCategoryMenuList(this, sortBean, new OnRequestSuccessListener<List<SortEntity>>() {
            @Override
            public void onSuccess(List<SortEntity> data) {
                binding.loadBar.setVisibility(View.GONE);
                // Cleared and refilled in place because the adapter holds this same list.
                dataList.clear();

                // With no subcategories, goods are listed flat with no title rows.
                if (sortBean.getSeconds().size() == 0) {
                    dataList.addAll(data);
                } else {
                    //组别处理
                    for (SortEntity bean : sortBean.getSeconds()) {
                        // Titles are added only for subcategories with at least one goods item, so
                        // empty groups get no title.
                        if (getSecondSize(data, bean.getCategoryId()) >= 1) {
                            dataList.add(new SortEntity(1, bean.getCategoryId(), bean.getCategoryName()));
                        }
                    }
                    dataList.addAll(data);

                    // Collections.sort is stable, so a title added before its goods stays in front
                    // of goods with the same id: titles 5 and 7 plus goods 7, 5, 7 sort to T5, G5,
                    // T7, G7, G7.
                    Collections.sort(dataList, (o1, o2) -> {
                        // Only the sign of the long difference is returned, so the result is
                        // always -1, 0 or 1.
                        long m = o1.getCategoryId() - o2.getCategoryId();
                        if (m > 0) {
                            return 1;
                        } else if (m < 0) {
                            return -1;
                        } else {
                            return 0;
                        }
                    });

                }
                mSortAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Counts the items with this category id; the caller only checks whether the count is at least
     * one.
     */
    private int getSecondSize(List<SortEntity> tmpList, long categoryId) {
        int count = 0;
        for (SortEntity sortEntity : tmpList) {
            if (categoryId == sortEntity.getCategoryId()) {
                count++;
            }
        }
        return count;
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_sort;
    }

    /**
     * Right-hand list: type 0 rows are goods and type 1 rows are subcategory titles, and the
     * titles are the sticky headers.
     */
    public class MallSortAdapter extends BaseMultiItemQuickAdapter<SortEntity, BaseViewHolder> implements StickyHeaders {

        public MallSortAdapter(List<SortEntity> data) {
            super(data);
            addItemType(0, R.layout.item_mall_sort);
            addItemType(1, R.layout.item_mall_sort_title);
        }

        @Override
        public boolean isStickyHeader(int i) {
            return getData().get(i).getItemType() == 1;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holderNew, SortEntity sortEntity) {
            int itemType = holderNew.getItemViewType();
            switch (itemType) {
                case 0:
                    ImageView img = holderNew.getView(R.id.imgPic);
                    Glide.with(getContext()).load(sortEntity.getPicUrl()).into(img);
                    holderNew.setText(R.id.itemName, sortEntity.getGoodsName())
                            .setText(R.id.itemMoney, sortEntity.getMinPrices());
                    break;
                case 1:
                    // Title rows show their name through the goodsName field.
                    holderNew.setText(R.id.itemTitleName, sortEntity.getGoodsName());
                    break;
            }
        }
    }

    public static class MallSortLeftAdapter extends BaseQuickAdapter<MenuSortBean, BaseViewHolder> {

        /**
         * Index of the highlighted row, checked against each row's layout position in convert.
         */
        private int position = 0;

        public MallSortLeftAdapter() {
            super(R.layout.item_mall_sort_left);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MenuSortBean sortInfo) {

            int itemPos = holder.getLayoutPosition();
            // The selected row shows the indicator line and textColor; other rows hide the line
            // and use black_60.
            holder.getView(R.id.leftLine).setVisibility(position == itemPos ? View.VISIBLE : View.INVISIBLE);
            TextView textView = holder.getView(R.id.leftText);
            textView.setText(sortInfo.getFirst().getCategoryName());
            textView.setTextColor(ColorUtils.getColor(position == itemPos ? R.color.textColor : R.color.black_60));
        }

        /**
         * Rows are not redrawn here; callers call notifyDataSetChanged or set new data afterwards.
         */
        public void setPosition(int position) {
            this.position = position;

        }
    }

}
