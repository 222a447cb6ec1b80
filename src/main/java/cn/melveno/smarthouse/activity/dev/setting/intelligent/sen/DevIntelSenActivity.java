/*
 * Sensitivity screen for one device. initParam looks the device up by the "devId" extra, and
 * initView reads the shared DevIntelligentActivity.smdAlarmSettingParam; the screen finishes if
 * either is null. The stored sensitivity 1, 3 or 5 is shown as slider level 0, 50 or 100. Saving
 * writes the mapped value back into that shared object and sends the whole object through
 * AppSetIntelligent. This screen never creates the shared param, so it must already be loaded when
 * the screen opens.
 */
package cn.melveno.smarthouse.activity.dev.setting.intelligent.sen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.DevIntelligentActivity;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.SmdAlarmSettingParam;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevIntelSenBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 灵敏度
 */
public class DevIntelSenActivity extends BaseActivity<ActivityDevIntelSenBinding> {
    /**
     * The only way in that sets the "devId" extra, which initParam needs to resolve the device.
     */
    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, DevIntelSenActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);
    }

    private DeviceInfo deviceInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_intel_sen;
    }

    @Override
    public void initParam() {
        super.initParam();
        String devId = getIntent().getStringExtra("devId");
        // Resolved from the FList cache by id; the save request later reads deviceInfo.DeviceId
        // from this object.
        deviceInfo = FList.getInstance().getDeviceInfoById(devId);
        if (deviceInfo == null) {
            finish();
            return;
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        // The shared object is the source for the slider and is also the request body, so without
        // it there is nothing to show or save.
        if (DevIntelligentActivity.smdAlarmSettingParam == null) {
            finish();
            return;
        }
        // 灵敏度 1、3、5 对应滑块 0、50、100
        switch (DevIntelligentActivity.smdAlarmSettingParam.sensitivity) {
            case 1:
                binding.mlvSen.setLevel(0);
                break;
            case 3:
                binding.mlvSen.setLevel(50);
                break;
            case 5:
                binding.mlvSen.setLevel(100);
                break;
            // Any other stored sensitivity leaves the slider at whatever level it already had, and
            // saving it turns that level into 1, 3 or 5.
            default:
                break;
        }
        binding.imgBack.setOnClickListener(v -> finish());
        // Only the keep button sends a request; moving the slider alone changes nothing on the
        // device.
        ViewClickHelp.setOnClickListener(binding.tvKeep, v -> updateIntelSetHttp());
    }

    // 用户的智能侦测配置设置
    private void updateIntelSetHttp() {
        loading();
        // Reverse of the mapping above: only levels 100 and 50 map to 5 and 3, and every other
        // level (e.g. 75) maps to 1. The shared param is changed before the request, and the old
        // value is put back if the save fails.
        SmdAlarmSettingParam param = DevIntelligentActivity.smdAlarmSettingParam;
        // param holds the same object as the static field here, so the restore in the callback
        // hits that object even if the static is replaced while the request runs.
        int oldSensitivity = param.sensitivity;
        DevIntelligentActivity.smdAlarmSettingParam.sensitivity = binding.mlvSen.getLevel() == 100 ? 5 : binding.mlvSen.getLevel() == 50 ? 3 : 1;
        HttpDevWrapper.getInstance().AppSetIntelligent(this, "", deviceInfo.DeviceId, DevIntelligentActivity.smdAlarmSettingParam, (isSuccess, content) -> {
            hideLoading();
            // An empty reply counts as failure, whatever isSuccess says; the toast shows only when
            // content is present.
            if (ObjectUtils.isEmpty(content)) {
                param.sensitivity = oldSensitivity;
                return;
            }
            Toasty.showCenter("设置成功");
        });
    }
}
