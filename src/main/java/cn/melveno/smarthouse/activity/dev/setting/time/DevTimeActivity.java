/*
 * Sends the phone's current clock to one device as the "cap12" parameter. The device id comes from
 * the "devId" extra set by startActivity and is looked up in FList in initParam, which finishes
 * the screen when nothing matches. The reset button then builds one cap12 entry and posts it
 * through HttpDevWrapper, and a toast appears only when the reply is non-empty.
 */
package cn.melveno.smarthouse.activity.dev.setting.time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevTimeBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DevTimeActivity extends BaseActivity<ActivityDevTimeBinding> {

    private DeviceInfo deviceInfo;

    public static void startActivity(Activity mActivity, String devId) {
        Intent intent = new Intent(mActivity, DevTimeActivity.class);
        intent.putExtra("devId", devId);
        mActivity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        String mDevId = getIntent().getStringExtra("devId");
        deviceInfo = FList.getInstance().getDeviceInfoById(mDevId);
        if (deviceInfo == null) {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener((v) -> finish());

        ViewClickHelp.setOnClickListener(binding.btnTimeReset, (v) -> {
            updateTimeSetHttp();
        });
    }

    private void updateTimeSetHttp() {
        // Returns early when initParam found no device but the button was still reached.
        if (deviceInfo == null) return;
        List<DevParamArray> paramArray = new ArrayList<>();
        DeviceParam deviceParam = new DeviceParam();
        // Gives whole seconds since the Unix epoch, because integer division drops the
        // milliseconds; for example, 12,345,678 ms becomes 12,345.
        deviceParam.AppTimeSec = System.currentTimeMillis() / 1000;
        // Sends this fixed offset on every call rather than reading the phone's zone setting.
        deviceParam.un_TimeZone = 28800;
        paramArray.add(new DevParamArray("cap12", deviceParam));

        loading();
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap12", deviceInfo.DeviceId, paramArray,
                (error, result) -> {
                    hideLoading();
                    // The overlay is hidden before this check, so a failure leaves the screen
                    // usable without a message.
                    if (ObjectUtils.isEmpty(result)) return;
                    Toasty.showCenter("时间校验成功");
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_time;
    }
}
