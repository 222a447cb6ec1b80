/*
 * Bottom popup that picks an area through three levels by drilling down: the list starts with the
 * given top-level areas, and each pick fetches that area's children through HttpMallWrapper, adds
 * a new tab and shows the result. Each tab stands for one level; selecting an earlier tab clears
 * the deeper picks, restores that level's list and removes the deeper tabs. A pick on the third
 * level hands all three picked beans to OnCitySelect and closes the popup. onePosition and
 * twoPosition are shared by the click handler, the tab handler and the adapter, which uses them to
 * mark the chosen rows in blue.
 */
package cn.melveno.smarthouse.view.dialog.mall;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.model.HttpMallWrapper;
import cn.melveno.smarthouse.model.mall.AreaBean;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 文件描述：地址选择pup view
 */
public class AddressSelectPup extends BottomPopupView {
    public OnCitySelect selectInterface;
    private TabLayout mTabLayout;
    private RecyclerView mRvList;
    private ProgressBar mLoadBar;
    private AddressAdapter mAdapter;
    private AreaBean oneAreaBean;
    private AreaBean twoAreaBean;
    private AreaBean threeAreaBean;
    /**
     * mRvData1 keeps its own copy of the first-level list and mRvData2 caches the second-level
     * fetch, so going back to a tab reloads its list without a new request.
     */
    private List<AreaBean> mRvData1 = new ArrayList<>();
    private List<AreaBean> mRvData2 = new ArrayList<>();
    private List<AreaBean> mRvData;
    /**
     * Adapter position of the row picked on level 0 and level 1; -1 means nothing is picked, so no
     * row on that level is highlighted.
     */
    private int onePosition = -1;
    private int twoPosition = -1;
    private HashMap<Integer, List<AreaBean>> mPageDataMap = new HashMap<>();

    public AddressSelectPup(Context context, List<AreaBean> data, OnCitySelect selectInterface) {
        super(context);
        // The adapter starts on the caller's list, while mRvData1 keeps a separate copy for
        // returning to level 0.
        this.mRvData = data;
        mRvData1.addAll(data);
        this.selectInterface = selectInterface;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pup_mall_address_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTabLayout = findViewById(R.id.tabLayout);
        mRvList = findViewById(R.id.recyclerView);
        mLoadBar = findViewById(R.id.progress_loading);

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AddressAdapter(mRvData);
        mRvList.setAdapter(mAdapter);

        // The first tab starts with the placeholder text and is selected; the first pick replaces
        // its text.
        mTabLayout.addTab(createTab(), true);
        initListener();
    }

    private void initListener() {

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A placeholder tab is selected every time onSuccess adds a new level, so
                // returning here keeps that automatic selection from clearing the picks.
                if ("请选择".equals(Objects.requireNonNull(tab.getText()).toString())) return;
                int position = tab.getPosition();

                // Going back to any earlier level voids the picks below it.
                twoAreaBean = null;
                threeAreaBean = null;
                if (position == 0) {
                    twoPosition = -1;
                    mAdapter.setNewInstance(mRvData1);
                    mRvList.smoothScrollToPosition(onePosition);
                    if (mTabLayout.getTabCount() == 2) {
                        mTabLayout.removeTabAt(1);
                    }
                    // With three tabs, index 2 is removed before index 1 so the second removal
                    // still targets the right tab.
                    if (mTabLayout.getTabCount() == 3) {
                        mTabLayout.removeTabAt(2);
                        mTabLayout.removeTabAt(1);
                    }

                } else if (position == 1) {
                    // The second-level list comes from the mRvData2 cache rather than from a new
                    // request, and only the third-level tab is dropped.
                    mAdapter.setNewInstance(mRvData2);
                    mRvList.smoothScrollToPosition(twoPosition);
                    mTabLayout.removeTabAt(2);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The selected tab index tells which level the clicked row belongs to.
                int selectTabPosition = mTabLayout.getSelectedTabPosition();
                AreaBean item = (AreaBean) adapter.getItem(position);
                switch (selectTabPosition) {
                    case 0:
                        onePosition = position;

                        oneAreaBean = item;
                        setTabText(0, item.getAreaName());

                        // The request runs asynchronously; its success callback adds the next tab
                        // and swaps in the children.
                        requestAreaCode(1, item);
                        break;
                    case 1:
                        twoPosition = position;

                        twoAreaBean = item;
                        setTabText(1, item.getAreaName());

                        requestAreaCode(2, item);
                        break;
                    case 2:
                        threeAreaBean = item;
                        setTabText(2, item.getAreaName());
                        // Without a callback the popup stays open after the last pick.
                        if (selectInterface != null) {
                            selectInterface.citySelect(oneAreaBean, twoAreaBean, threeAreaBean);
                            dismiss();
                        }
                        break;
                }
            }
        });
    }

    private void requestAreaCode(final int level, AreaBean parentItem) {
        // Only the success path below hides the spinner.
        mLoadBar.setVisibility(View.VISIBLE);
        HttpMallWrapper.getInstance().getAddressArea(this, parentItem.getAreaCode(),
                new OnRequestSuccessListener<List<AreaBean>>() {
                    @Override
                    public void onSuccess(List<AreaBean> data) {
                        mLoadBar.setVisibility(View.GONE);
                        mRvList.smoothScrollToPosition(0);
                        // Only the second level is cached; third-level data is not needed again
                        // once its tab has been removed.
                        if (level == 1) {
                            mRvData2.clear();
                            mRvData2.addAll(data);
                        }
                        // Passing true selects the new tab, so later clicks are routed to the new
                        // level; onTabSelected ignores it because of its placeholder text.
                        mTabLayout.addTab(createTab(), true);
                        mAdapter.setNewInstance(data);
                    }
                });
    }

    private TabLayout.Tab createTab() {
        return mTabLayout.newTab().setText("请选择");
    }

    private void setTabText(int position, String text) {
        TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
        if (tabAt != null) tabAt.setText(text);
    }

    public interface OnCitySelect {
        void citySelect(AreaBean oneAreaBean, AreaBean twoAreaBean, AreaBean threeAreaBean);
    }

    private class AddressAdapter extends BaseQuickAdapter<AreaBean, BaseViewHolder> {

        public AddressAdapter(List<AreaBean> dataList) {
            super(R.layout.item_address_text, dataList);
        }

        /**
         * Binds each row's name and colours it by comparing its position with the pick stored for
         * the current level; on the third level no colour is set here.
         */
        @Override
        protected void convert(BaseViewHolder holder, AreaBean bean) {
            TextView tv = (TextView) holder.getView(R.id.itemTitle);
            tv.setText(bean.getAreaName());

            // For example, with onePosition 3 on level 0, the fourth row is drawn in blue and the
            // others in the normal text colour.
            int layoutPosition = holder.getLayoutPosition();
            int selectTabPosition = mTabLayout.getSelectedTabPosition();

            if (selectTabPosition == 0) {
                tv.setTextColor(ColorUtils.getColor(layoutPosition == onePosition ?
                        R.color.color_blue : R.color.textColor));
            } else if (mTabLayout.getSelectedTabPosition() == 1) {
                tv.setTextColor(ColorUtils.getColor(layoutPosition == twoPosition ?
                        R.color.color_blue : R.color.textColor));
            }
        }
    }

}
