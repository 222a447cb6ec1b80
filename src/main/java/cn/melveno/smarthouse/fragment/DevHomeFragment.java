/*
 * Shows the user's devices in a pull-to-refresh RecyclerView and sends taps on a row or its
 * buttons to the matching device screen. The data lives in the FList singleton: refreshDevList
 * fetches it through HttpDevWrapper, stores it with putDevices and redraws the adapter.
 * refreshDataStatus then asks for the low-power parameter of devices that support it and patches
 * isLowSwitch in place. Click handlers index FList by position and remember that position in
 * currentPosition, which onVisible uses for a single-row redraw. initListener and refreshDevList
 * both use mHomeAdapter, so they depend on initView having built it.
 */
package cn.melveno.smarthouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.cloud.mobile.MyMobileListActivity;
import cn.melveno.smarthouse.activity.dev.add.DevAddActivity;
import cn.melveno.smarthouse.activity.dev.live.DevLiveActivity;
import cn.melveno.smarthouse.activity.dev.live.DevMultiLiveActivity;
import cn.melveno.smarthouse.activity.dev.lives.MyLiveRecordActivity;
import cn.melveno.smarthouse.activity.dev.setting.DevSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.DevShareSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.share.DevShareActivity;
import cn.melveno.smarthouse.activity.msg.MyDevMsgActivity;
import cn.melveno.smarthouse.adapter.dev.DevHomeAdapter;
import cn.melveno.smarthouse.base.BaseTabFragment;
import cn.melveno.smarthouse.databinding.FragmentHomeDevBinding;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.WrapContentLinearLayoutManager;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class DevHomeFragment extends BaseTabFragment<FragmentHomeDevBinding> implements View.OnClickListener {

    public DevHomeAdapter getHomeAdapter() {
        return mHomeAdapter;
    }

    private DevHomeAdapter mHomeAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // ImmersionBar treats barView as the title bar and draws dark status-bar text.
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.barView)
                .statusBarDarkFont(true)
                .init();

        // The adapter gets FList's list, while click positions index FList directly, so the two
        // must keep the same order.
        mHomeAdapter = new DevHomeAdapter(FList.getInstance().getList());
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        binding.recyclerView.setAdapter(mHomeAdapter);
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home_dev;
    }


    @Override
    public void initListener() {
        super.initListener();
        // A pull refresh reloads silently; only the refresh button passes true to get a success
        // toast.
        binding.refresh.setOnRefreshListener(refreshLayout -> refreshDevList(false));
        // Only views with these ids fire the child click listener below.
        mHomeAdapter.addChildClickViewIds(R.id.itemRoot, R.id.ll_dev_msg,
                R.id.ll_dev_cloud, R.id.ll_dev_4g, R.id.ll_dev_set, R.id.img_share, R.id.btn_home_help);
        mHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!ViewClickHelp.isOKClick())
                return;
            try {
                // The lookup is by position in FList rather than in the adapter. A null entry ends
                // the handler, and any exception is logged and dropped.
                DeviceInfo deviceInfo = FList.getInstance().get(position);
                if (deviceInfo == null)
                    return;
                // Saved so onVisible can redraw this row when Constant.needDevRefresh is later
                // "notifyItem".
                currentPosition = position;
                if (view.getId() == R.id.itemRoot) {
                    // A device counts as reachable when its low-power switch is on or its Status
                    // is 1 or 2. For example, Status 0 with isLowSwitch false shows the offline
                    // toast instead of starting DevLiveActivity.
                    boolean isOnline = deviceInfo.isLowSwitch || deviceInfo.Status == 1 || deviceInfo.Status == 2;
                    if (isOnline)
                        DevLiveActivity.startActivity(getActivity(), deviceInfo.DeviceId);
                    else
                        Toasty.showCenter("设备离线");
                } else {
                    if (view.getId() == R.id.ll_dev_set) {
                        //这里需要先去判断用户是不是当前设备的拥有者,只有DeviceOwner == 1 才能进入当前的页面
                        if (deviceInfo.DeviceOwner == 1)
                            DevSettingActivity.startActivity(getActivity(), deviceInfo.DeviceId);
                        else
                            DevShareSettingActivity.startActivity(getActivity(), deviceInfo.DeviceId);
                    } else if (view.getId() == R.id.ll_dev_cloud) { //进入云录像页面
                        MyLiveRecordActivity.startActivity(getActivity(), deviceInfo.DeviceId);
                    } else if (view.getId() == R.id.ll_dev_4g) {
                        MyMobileListActivity.startActivity(getActivity(), deviceInfo.DeviceId);
                    } else if (view.getId() == R.id.img_share) {
                        DevShareActivity.startActivity(getActivity(), deviceInfo.DeviceId);
                    } else if (view.getId() == R.id.ll_dev_msg) {
                        //设备消息处理页面
                        MyDevMsgActivity.startActivity(getActivity(), deviceInfo.DeviceId);
                    } else if (view.getId() == R.id.btn_home_help) {
                        /*获取设备概览列表item的帮助按钮*/
                        DialogXUtils.createCustomTipDialog("设备离线帮助", getString(R.string.dev_help), "start", null).show(getActivity());
                    }
                }
            } catch (Exception e) {
                LogUtils.e("异常了" + e);
            }
        });
        ViewClickHelp.setOnClickListener(binding.imgDevAdd, this);
        ViewClickHelp.setOnClickListener(binding.imgHomeAdd, this);
        ViewClickHelp.setOnClickListener(binding.netAgain, this);
        ViewClickHelp.setOnClickListener(binding.imgDevRefresh, this);
        ViewClickHelp.setOnClickListener(binding.imgDevMulti, this);
    }

    @Override
    public void onClick(View v) {
        // Both add buttons open DevAddActivity only when UserUtils.loginNoNot() is true, and
        // LoginActivity otherwise.
        if (v.getId() == R.id.imgDevAdd || v.getId() == R.id.img_home_add) {
            ActivityUtils.startActivity(UserUtils.loginNoNot() ? DevAddActivity.class : LoginActivity.class);
        } else if (v.getId() == R.id.net_again) {
            // loadBar is visible for the whole of a request, so this check stops a second load
            // from starting while one is running.
            if (binding.loadBar.getVisibility() == View.VISIBLE)
                return;
            refreshDevList(false);
        } else if (v.getId() == R.id.imgDevRefresh) {
            if (binding.loadBar.getVisibility() == View.VISIBLE)
                return;
            refreshDevList(true);
        } else if (v.getId() == R.id.imgDevMulti) {
            DevMultiLiveActivity.startActivity(mActivity);
        }
    }

    @Override
    public void initData() {
        super.initData();
        refreshDevList(false);
    }

    @Override
    protected void onVisible(boolean isVisible) {
        super.onVisible(isVisible);
        // Constant.needDevRefresh is a one-shot signal read on each visibility change.
        // "needRefresh" and "deleteDevice" reload the list, "notifyItem" redraws only
        // currentPosition, and any other value does nothing. It is reset to empty afterwards so
        // the action runs once.
        if ("needRefresh".equals(Constant.needDevRefresh)) {
            refreshDevList(false);
        } else if ("notifyItem".equals(Constant.needDevRefresh)) {
            try {
                if (FList.getInstance().getList().size() > 0)
                    mHomeAdapter.notifyItemChanged(currentPosition);
            } catch (Exception e) {
                LogUtils.e("jiejie", e.toString());
            }
        } else if ("deleteDevice".equals(Constant.needDevRefresh)) {
            refreshDevList(false);
        }
        Constant.needDevRefresh = "";
    }

    public void refreshDevList(boolean isBtnRefresh) {
        // loadBar stays visible until a callback or the logged-out branch hides it, which is what
        // onClick checks.
        binding.loadBar.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
        if (UserUtils.loginNoNot()) {
            binding.refresh.setVisibility(View.VISIBLE);
            binding.imgDevRefresh.setVisibility(View.VISIBLE);
            binding.imgDevMulti.setVisibility(View.VISIBLE);
            // Both callbacks hide loadBar and end the pull-refresh animation.
            HttpDevWrapper.getInstance().getUserDevList(this, new OnRequestListener<List<DeviceInfo>>() {
                @Override
                public void onSuccess(List<DeviceInfo> result) {
                    binding.refresh.finishRefresh();
                    binding.llError.setVisibility(View.GONE);
                    binding.loadBar.setVisibility(View.GONE);
                    // The fetched devices are stored in FList before the adapter is told the whole
                    // data set changed.
                    FList.getInstance().putDevices(result);
                    mHomeAdapter.notifyDataSetChanged();
                    binding.llNoData.setVisibility(FList.getInstance().size() <= 0 ? View.VISIBLE : View.GONE);
                    // Low-power state is fetched only after the list is drawn, and rows are
                    // redrawn one at a time as each answer arrives.
                    refreshDataStatus(mHomeAdapter.getData());
                    if (isBtnRefresh)
                        Toasty.showCenter("刷新成功");
                }

                @Override
                public void onError(String message) {
                    // On failure the list is cleared, the refresh area is hidden but keeps its
                    // space, and llError is shown; net_again then calls refreshDevList(false)
                    // again.
                    FList.getInstance().clear();
                    binding.loadBar.setVisibility(View.GONE);
                    binding.refresh.finishRefresh(false);
                    binding.llNoData.setVisibility(View.GONE);
                    binding.refresh.setVisibility(View.INVISIBLE);
                    binding.llError.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // When logged out, no request is made. The list area and the refresh and multi-view
            // buttons are hidden, and llNoData is shown.
            binding.refresh.setVisibility(View.INVISIBLE);
            binding.loadBar.setVisibility(View.GONE);
            binding.refresh.finishRefresh();
            binding.llNoData.setVisibility(View.VISIBLE);
            binding.imgDevRefresh.setVisibility(View.INVISIBLE);
            binding.imgDevMulti.setVisibility(View.INVISIBLE);
        }
    }

    public void refreshDeviceItemStatus(String deviceId, int status) {
        // A result of -1 means there is no row to redraw; adapter errors here are ignored.
        int position = FList.getInstance().updateDevStatus(deviceId, status);
        if (position != -1) {
            try {
                mHomeAdapter.notifyItemChanged(position);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Last position tapped in the list; it is 0 until a child click sets it.
     */
    private int currentPosition;

    private void refreshDataStatus(List<DeviceInfo> devices) {
        if (devices == null || devices.size() == 0)
            return;
        for (DeviceInfo deviceInfo : devices) {
            List<String> capTypes = new ArrayList<>();
            // Only devices whose Cap.cap48 is 1 get a request, each asking for the single type
            // "cap48"; the empty check below skips the rest.
            if (deviceInfo.Cap.cap48 == 1) {//直播界面低功耗,配置直播界面需要根据这个字段来进行判断是否低功耗开关开启
                capTypes.add("cap48");
            }
            if (capTypes.size() == 0)
                continue;
            // One request is sent per device, and each answer carries its deviceId, so it updates
            // only that device's row.
            HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, capTypes, (deviceId, paramArrays) -> {
                hideLoading();
                for (DevParamArray devParamArray : paramArrays) {
                    String CMDType = devParamArray.CMDType;
                    if ("cap48".equals(CMDType)) {
                        // The device is found again by id, since refreshDevList may have reloaded
                        // FList since the request was sent; devices that are gone are skipped.
                        DeviceInfo deviceInfoById = FList.getInstance().getDeviceInfoById(deviceId);
                        if (deviceInfoById == null) {
                            continue;
                        }
                        // isLowSwitch is true only when a_doorbell_lowpower is 1, and it lets a
                        // device whose Status is neither 1 nor 2 still open DevLiveActivity on
                        // tap.
                        deviceInfoById.isLowSwitch = devParamArray.DeviceParam.a_doorbell_lowpower == 1;
                        // getPosition gives the device's current row for a single-item redraw.
                        mHomeAdapter.notifyItemChanged(FList.getInstance().getPosition(deviceId));
                    }
                }
            });
        }
    }


}
