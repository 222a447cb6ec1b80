/*
 * Shows and saves one device's sound setting, the "cap19" parameter. The device id arrives as the
 * "devId" extra set by startActivity and is looked up through FList, and the screen finishes when
 * nothing matches. On open, requestSoundHttp reads cap19 and fills the switch and the level view.
 * The keep button sends both values back through updateSettingSound, so the on-screen level scale
 * and the device's 1 to 3 scale must stay matched in both methods.
 */
package cn.melveno.smarthouse.activity.dev.setting.sound;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevSoundBinding;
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

public class DevSoundActivity extends BaseActivity<ActivityDevSoundBinding> {

    /**
     * Null when the id matched no device; initView then skips the request.
     */
    private DeviceInfo deviceInfo;

    public static void startActivity(Activity mActivity, String devId) {
        Intent intent = new Intent(mActivity, DevSoundActivity.class);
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

        if (deviceInfo != null) {
            requestSoundHttp();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener((v) -> finish());

        binding.paramSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The level controls are only hidden while the switch is off, and their current value
            // is still sent on save.
            binding.llSoundLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });

        ViewClickHelp.setOnClickListener(binding.tvKeep, (v) -> {
            updateSettingSound();
        });
    }

    /**
     * Asks the server for cap19 alone and keeps the loading overlay up until the callback runs.
     */
    private void requestSoundHttp() {
        List<String> CMDTypeList = new ArrayList<>();
        CMDTypeList.add("cap19");
        loading();
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, CMDTypeList,
                (error, result) -> {
                    hideLoading();
                    for (DevParamArray item : result) {
                        if (item.CMDType.equals("cap19")) {
                            binding.paramSwitch.setChecked(item.DeviceParam.un_switch == 1);
                            // The switch becomes clickable only once the device's value has been
                            // applied.
                            binding.paramSwitch.setClickable(true);
                            // Device sensitivity 3 shows as level 100 and 2 as 50. Any other
                            // value, such as 1, shows as 0.
                            int sensitivity = 0;
                            if (item.DeviceParam.un_sensitivity == 3) {
                                sensitivity = 100;
                            }else if (item.DeviceParam.un_sensitivity == 2) {
                                sensitivity = 50;
                            }
                            binding.mlvSound.setLevel(sensitivity);
                        }
                    }
                });
    }

    private void updateSettingSound() {
        List<DevParamArray> paramArray = new ArrayList<>();
        DeviceParam deviceParam = new DeviceParam();
        deviceParam.un_switch = binding.paramSwitch.isChecked() ? 1 : 0;
        // This is the reverse mapping: level 100 sends 3, 50 sends 2 and anything else sends 1. A
        // shown level of 0 is therefore saved as 1, which reads back as 0 again.
        int sensitivity = binding.mlvSound.getLevel() == 100 ? 3 : (binding.mlvSound.getLevel() == 50 ? 2 : 1);
        deviceParam.un_sensitivity = sensitivity;
        paramArray.add(new DevParamArray("cap19", deviceParam));

        loading();
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap19", deviceInfo.DeviceId, paramArray,
                (error, result) -> {
                    hideLoading();
                    // The overlay is hidden first, so a failed or empty reply still frees the
                    // screen but shows no message.
                    if (ObjectUtils.isEmpty(result))return;
                    Toasty.showCenter("设置成功");
                });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_sound;
    }
}
