/*
 * Lists the signed-in user's devices and opens a settings screen for the tapped one.
 * refreshDevList is the only loader: initView calls it once, pull-to-refresh calls it again, and
 * onResume calls it whenever the shared Constant.needDevRefresh flag equals "deleteDevice". Each
 * load replaces the whole adapter list. MyAdapter adds a "(分享)" suffix to devices the user does
 * not own.
 */
package cn.melveno.smarthouse.activity.account.info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.DevSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.DevShareSettingActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMyDevInfoBinding;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.WrapContentLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyDevInfoActivity extends BaseActivity<ActivityMyDevInfoBinding> {

    /**
     * Created in initView. initListener attaches a click handler to it, so it relies on initView
     * having run first.
     */
    private MyAdapter mAdapter;


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        mAdapter = new MyAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(mAdapter);
        refreshDevList();
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        binding.refresh.setOnRefreshListener(refreshLayout -> refreshDevList());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that ViewClickHelp.isOKClick rejects are ignored.
            if (!ViewClickHelp.isOKClick())
                return;
            DeviceInfo deviceInfo = mAdapter.getItem(position);
            if (deviceInfo == null) return;
            // DeviceOwner 1 opens the owner settings screen. Any other value, such as 0, opens the
            // shared-device settings screen.
            if (deviceInfo.DeviceOwner == 1) {
                DevSettingActivity.startActivity(this, deviceInfo.DeviceId);
            } else {
                DevShareSettingActivity.startActivity(this, deviceInfo.DeviceId);
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Nothing here resets the flag, so every resume reloads the list while the flag keeps that
        // value.
        if ("deleteDevice".equals(Constant.needDevRefresh)) {
            refreshDevList();
        }
    }

    public void refreshDevList() {
        // Both callbacks hide the progress bar again.
        binding.loadBar.setVisibility(View.VISIBLE);
        HttpDevWrapper.getInstance().getUserDevList(this, new OnRequestListener<List<DeviceInfo>>() {
            @Override
            public void onSuccess(List<DeviceInfo> data) {
                binding.refresh.finishRefresh();
                binding.loadBar.setVisibility(View.GONE);
                // A null result and an empty result both show the empty layout before the list is
                // replaced.
                if (data == null || data.size() == 0) {
                    mAdapter.setEmptyView(R.layout.view_empty);
                }
                mAdapter.setNewInstance(data);
            }

            @Override
            public void onError(String errCode) {
                binding.loadBar.setVisibility(View.GONE);
                // Marks the pull-to-refresh as failed. The previous items stay in the adapter.
                binding.refresh.finishRefresh(false);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_dev_info;
    }

    private static class MyAdapter extends BaseQuickAdapter<DeviceInfo, BaseViewHolder> {
        public MyAdapter(List<DeviceInfo> lists) {
            super(R.layout.item_my_info, lists);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, DeviceInfo item) {
            ImageView imageView = baseViewHolder.getView(R.id.imgPic);
            // DeviceSetUtils.getDevPic picks the picture from the device's hardware type.
            imageView.setImageResource(DeviceSetUtils.getDevPic(item.DeviceHdType));
            // Owned devices (DeviceOwner 1) show their plain name. Others get the suffix, so Lamp
            // becomes Lamp(分享).
            baseViewHolder.setText(R.id.item_name, item.DeviceOwner == 1 ?  item.DeviceName: item.DeviceName + "(分享)")
                    .setText(R.id.item_dev_id, "设备ID:" + item.DeviceId);
        }
    }

}
