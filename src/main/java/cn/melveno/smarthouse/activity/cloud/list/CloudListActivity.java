/*
 * Shows the cloud plan list for one device, identified by a device ID passed as an intent extra
 * and resolved to a DeviceInfo through FList. The list is fetched from HttpCloudWrapper once the
 * view is set up and again on each swipe-to-refresh. Each result replaces the adapter contents and
 * toggles an empty-state view. The renew button hands the same device ID to CloudPayActivity.
 */
package cn.melveno.smarthouse.activity.cloud.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.adapter.cloud.CloudListAdapter;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityCloudListBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.cloud.CloudSetMenuInfo;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CloudListActivity extends BaseActivity<ActivityCloudListBinding> {

    private DeviceInfo deviceInfo;
    private CloudListAdapter mAdapter;

    /**
     * Callers start the screen through this helper so the "devId" extra key matches the one
     * initParam reads.
     */
    public static void startActivity(Activity activity, String devId) {
        Intent starter = new Intent(activity, CloudListActivity.class);
        starter.putExtra("devId", devId);
        activity.startActivity(starter);
    }

    @Override
    public void initParam() {
        super.initParam();

        String devId = getIntent().getStringExtra("devId");
        deviceInfo = FList.getInstance().getDeviceInfoById(devId);

        // finish() does not stop the rest of setup from running, so later methods check deviceInfo
        // for null themselves.
        if (deviceInfo == null) {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();

        mAdapter = new CloudListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(mAdapter);
        requestDevCloudList();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(view -> finish());
        binding.swipeRefresh.setOnRefreshListener(this::requestDevCloudList);
        // Finishing after launching the pay screen means pressing back there skips this list.
        ViewClickHelp.setOnClickListener(binding.btnRenew, view -> {
            CloudPayActivity.startActivity(this, deviceInfo.DeviceId);
            finish();
        });
    }

    /**
     * Guards the case where initParam found no device. The loading bar is shown before the call
     * and cleared, together with the refresh spinner, in onSuccess. Null or empty data, for
     * example zero plans, shows llNoData instead of a blank list.
     */
    private void requestDevCloudList() {
        if (deviceInfo == null) return;
        binding.loadBar.setVisibility(View.VISIBLE);
        HttpCloudWrapper.getInstance().getDevCloudList(this, deviceInfo.DeviceId, new OnRequestSuccessListener<List<CloudSetMenuInfo>>() {
            @Override
            public void onSuccess(List<CloudSetMenuInfo> data) {
                mAdapter.setList(data);
                binding.llNoData.setVisibility((data == null || data.size() == 0) ? View.VISIBLE : View.GONE);
                binding.loadBar.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_list;
    }

}
