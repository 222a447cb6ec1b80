/*
 * Lists the device models the user can add, in a three-column grid filtered by a tab strip.
 * requestDataHttp flattens all category groups from the server into allDataList. selectData copies
 * the entries matching the current category code into dataList for the adapter. The tab index sets
 * that code, and selectType turns the code back into a label. Tapping a model opens
 * AddDetailActivity; W60 models first need a type chosen in a dialog. A login-change event on the
 * event bus triggers a reload.
 */
package cn.melveno.smarthouse.activity.dev.add;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.detail.AddDetailActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevAddBinding;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.model.dev.DevCategoryList;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.utils.bus.EventBean;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;
import cn.melveno.smarthouse.utils.tab.NavigatorUtils;
import cn.melveno.smarthouse.utils.tab.impl.OnPagerTitleClickListener;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DevAddActivity extends BaseActivity<ActivityDevAddBinding> implements View.OnClickListener {

    private static class DevAddAdapter extends BaseQuickAdapter<DevCategoryBean, BaseViewHolder> {
        public DevAddAdapter(List<DevCategoryBean> list) {
            super(R.layout.item_dev_add, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, DevCategoryBean devBean) {
            ImageView imageView = holder.getView(R.id.itemPic);
            if (devBean.getSmallPic() != null) Glide.with(getContext()).load(devBean.getSmallPic()).into(imageView);
            // Label comes from the category code, so models with an unrecognised code show an
            // empty type.
            holder.setText(R.id.itemAlias, devBean.getModelAlias()).setText(R.id.itemType, selectType(devBean.getCategory()));
        }
    }

    private final String[] title = {"全部", "室内摄像头", "户外摄像头", "智能门铃"};
    private final List<DevCategoryBean> allDataList = new ArrayList<>();
    /**
     * Filtered subset of allDataList shown by the adapter; rebuilt in place on every tab change or
     * reload.
     */
    private List<DevCategoryBean> dataList = new ArrayList<>();
    private DevAddAdapter devAdapter;
    /**
     * null means no filter; kept in a field so a reload reapplies the tab the user last picked.
     */
    private String category = null;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBusUtils.register(this);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
        devAdapter = new DevAddAdapter(dataList);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(devAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(NavigatorUtils.getScaleAdapter(Arrays.asList(title), new OnPagerTitleClickListener() {
            @Override
            public void OnPagerTitleClickListener(Context context, int pos) {
                // Tab index maps to category code: 0 clears the filter, and 1, 2 and 3 select "0",
                // "1" and "2", matching selectType.
                switch (pos) {
                    case 0:
                        category = null;
                        break;
                    case 1:
                        category = "0";
                        break;
                    case 2:
                        category = "1";
                        break;
                    case 3:
                        category = "2";
                        break;
                }
                binding.tab.onPageSelected(pos);
                selectData(category);
            }
        }));
        binding.tab.setNavigator(commonNavigator);
        requestDataHttp();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBean(EventBean eventBean) {
        if ("loginStatueChange".equals(eventBean.getOrigin())) {
            // Reloads only when UserUtils.loginNoNot() is true for the new login state.
            if (UserUtils.loginNoNot()) {
                requestDataHttp();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegister(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_add;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.netAgain, this);
        devAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tap is ignored whenever ViewClickHelp.isOKClick() returns false.
            if (!ViewClickHelp.isOKClick()) return;
            DevCategoryBean selectDevBean = adapter.getItem(position);
            if (selectDevBean != null) {
                // Any alias containing "W60" needs a type chosen before the detail screen opens.
                if (selectDevBean.getModelAlias().contains("W60")) {
                    showSelectW60(selectDevBean);
                } else {
                    AddDetailActivity.startActivity(this, selectDevBean);
                }
            }
        });
    }

    private void showSelectW60(DevCategoryBean selectDev) {
        // Only choices 1 and 2 set a type and continue; any other index closes without navigating.
        DialogXUtils.createW60Dialog((index) -> {
            if (index == 1) {
                selectDev.setW60Type(1);
                AddDetailActivity.startActivity(this, selectDev);
            } else if (index == 2) {
                selectDev.setW60Type(2);
                AddDetailActivity.startActivity(this, selectDev);
            }
        }).show(DevAddActivity.this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.net_again) {
            requestDataHttp();
        }
    }

    private void requestDataHttp() {
        binding.loadBar.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
        // Cleared up front so repeated loads don't duplicate entries; dataList keeps its old rows
        // until the reply arrives.
        allDataList.clear();
        HttpDevWrapper.getInstance().getCategoryList(this, (devCategoryLists) -> {
            binding.loadBar.setVisibility(View.GONE);
            // A null or empty reply shows the retry layout, whose net_again button calls this
            // method again.
            if (devCategoryLists != null && devCategoryLists.size() > 0) {
                binding.llSuccess.setVisibility(View.VISIBLE);
                for (DevCategoryList devCategoryList : devCategoryLists) {
                    allDataList.addAll(devCategoryList.getCategories());
                }
                // Applies the remembered tab, e.g. with category "1" only beans whose
                // getCategory() is "1" are shown.
                selectData(category);
            } else {
                binding.llSuccess.setVisibility(View.GONE);
                binding.llError.setVisibility(View.VISIBLE);
            }
        });
    }

    private void selectData(String category) {
        dataList.clear();
        if (category == null) {
            dataList.addAll(allDataList);
        } else {
            for (DevCategoryBean devCategoryBean : allDataList) {
                if (category.equals(devCategoryBean.getCategory())) {
                    dataList.add(devCategoryBean);
                }
            }
        }
        devAdapter.setList(dataList);
    }

    private static String selectType(String category) {
        if ("0".equals(category)) {
            return "室内摄像头";
        } else if ("1".equals(category)) {
            return "户外摄像头";
        } else if ("2".equals(category)) {
            return "智能门铃";
        }
        // Fallback for null or unknown codes.
        return "";
    }
}
