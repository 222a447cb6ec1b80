/*
 * Lists the user's devices with their cloud storage state, fetched through HttpCloudWrapper into a
 * quick-adapter that renders each row. One request method drives the load bar, error and empty
 * views. It runs on creation, on pull-to-refresh, on the retry view, and on resume when the static
 * needResume flag is set. Tapping a row opens the pay screen when the device has no plan, or the
 * plan's record list otherwise, except at status 7. The add-device button opens device setup or
 * login, depending on login state, and closes this screen.
 */
package cn.melveno.smarthouse.activity.cloud;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.cloud.list.CloudListActivity;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.activity.dev.add.DevAddActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMyCloudListBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.cloud.CloudServiceInfo;
import cn.melveno.smarthouse.model.cloud.CloudSetMenuInfo;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MyCloudListActivity extends BaseActivity<ActivityMyCloudListBinding> {
    /**
     * Public and static, so it can be raised without a reference to this activity; onResume
     * reloads only while it is true, and requestCloudList resets it, so each raise causes at most
     * one reload.
     */
    public static boolean needResume;
    private MyCloudListAdapter mAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        // Starts empty; each successful request replaces the whole backing list via
        // setNewInstance.
        mAdapter = new MyCloudListAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(mAdapter);
        requestCloudList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needResume) {
            requestCloudList();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(view -> finish());
        ViewClickHelp.setOnClickListener(binding.tvAddDev, view -> {
            ActivityUtils.startActivity(UserUtils.loginNoNot() ? DevAddActivity.class : LoginActivity.class);
            finish();
        });
        ViewClickHelp.setOnClickListener(binding.netAgain, view -> requestCloudList());
        binding.swipeRefresh.setOnRefreshListener(this::requestCloudList);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ViewClickHelp.isOKClick()) {
                return;
            }
            CloudServiceInfo cloudServiceInfo = (CloudServiceInfo) adapter.getItem(position);
            if (cloudServiceInfo != null) {
                // No menu info means no plan, so the pay screen is keyed by the service's own
                // device id, while the record list uses the id carried in the menu info; rows with
                // status 7 do nothing on tap.
                if (cloudServiceInfo.cloudSetMenuInfo == null) {
                    CloudPayActivity.startActivity(this, cloudServiceInfo.mDeviceId);
                } else {
                    if (cloudServiceInfo.cloudSetMenuInfo.getStatus() != 7) {
                        CloudListActivity.startActivity(this, cloudServiceInfo.cloudSetMenuInfo.getDeviceId());
                    }
                }
            }
        });
    }

    private void requestCloudList() {
        // Cleared before the request so a later resume does not repeat this load unless the flag
        // is raised again.
        needResume = false;
        binding.loadBar.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
        HttpCloudWrapper.getInstance().getCloudList(this, new OnRequestListener<List<CloudServiceInfo>>() {
            @Override
            public void onSuccess(List<CloudServiceInfo> data) {
                binding.llError.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                binding.loadBar.setVisibility(View.GONE);
                // The empty view covers both a null and a zero-size result.
                binding.llNoData.setVisibility(data == null || data.size() == 0 ? View.VISIBLE : View.GONE);
                mAdapter.setNewInstance(data);
            }

            @Override
            public void onError(String error) {
                // On failure the previously shown rows stay in the adapter; only the spinners stop
                // and the error view appears.
                binding.loadBar.setVisibility(View.GONE);
                binding.swipeRefresh.setRefreshing(false);
                binding.llError.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_cloud_list;
    }

    /**
     * Static, so it holds no reference to the activity; it binds each CloudServiceInfo to an
     * item_my_cloud_list row.
     */
    private static class MyCloudListAdapter extends BaseQuickAdapter<CloudServiceInfo, BaseViewHolder> {
        public MyCloudListAdapter(List<CloudServiceInfo> list) {
            super(R.layout.item_my_cloud_list, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, CloudServiceInfo cloudMyInfo) {
            ((ImageView) holder.getView(R.id.img_cloud)).setImageResource(DeviceSetUtils.getDevPic(cloudMyInfo.mDeviceType));
            holder.setText(R.id.item_name, cloudMyInfo.mDeviceName);
            CloudSetMenuInfo cloudSetMenuInfo = cloudMyInfo.cloudSetMenuInfo;
            TextView tv_statue = holder.getView(R.id.item_statue);
            TextView tv_time = holder.getView(R.id.item_time);
            // Hidden first because rows are recycled; only a plan in status 0 or 1 makes the time
            // visible again.
            tv_time.setVisibility(View.GONE);
            if (cloudSetMenuInfo == null) {
                tv_statue.setText("未开通");
                tv_statue.setTextColor(ColorUtils.getColor(R.color.color_blue));
            } else {
                int status = cloudSetMenuInfo.getStatus();
                tv_statue.setText(cloudSetMenuInfo.getCloudStatus());
                tv_statue.setTextColor(cloudSetMenuInfo.getCloudStatusColor());
                tv_time.setVisibility((status == 1 || status == 0) ? View.VISIBLE : View.GONE);
                // Plan id 105 or service life 32767 show the permanent text instead of a range;
                // otherwise the second-based startTime and preinvalidTime are multiplied by 1000
                // before formatting, e.g. 86400 becomes 86400000 ms.
                if ("105".equals(cloudSetMenuInfo.getPlanId()) || "32767".equals(cloudSetMenuInfo.getServiceLife())) {
                    tv_time.setText("有效期：永久有效");
                }else {
                    tv_time.setText("有效期：" + TimeUtils.millis2String(cloudSetMenuInfo.startTime * 1000L, "yyyy/MM/dd") + "-" + TimeUtils.millis2String(cloudSetMenuInfo.preinvalidTime * 1000L, "yyyy/MM/dd"));
                }
            }

        }
    }
}
