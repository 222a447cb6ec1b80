/*
 * Shows a device's smart-detection settings and opens the area, sensitivity and light screens from
 * here. The settings are fetched once when the view is set up and kept in the public static
 * smdAlarmSettingParam. DevIntelAreaActivity reads that same object and changes it directly.
 * onResume draws the labels again from the static object, so edits made on a child screen show up
 * after returning. The field is cleared when this screen is destroyed.
 */
package cn.melveno.smarthouse.activity.dev.setting.intelligent;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.area.DevIntelAreaActivity;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.DetectionArea;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.SmdAlarmSettingParam;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.sen.DevIntelSenActivity;
import cn.melveno.smarthouse.activity.dev.setting.light.DevLightActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevIntelligentBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListeners;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.SmdParamArray;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 智能侦测设置
 */
public class DevIntelligentActivity extends BaseActivity<ActivityDevIntelligentBinding> implements View.OnClickListener {

    private DeviceInfo deviceInfo;
    /**
     * This field is null until the fetch succeeds and again after onDestroy. Child screens read it
     * and write to it in place.
     */
    public static SmdAlarmSettingParam smdAlarmSettingParam;

    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, DevIntelligentActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if (deviceInfo == null) finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
        if (deviceInfo != null) {
            requestIntelligentHttp();
            // The light row is shown only when capability cap40 is positive. INVISIBLE keeps the
            // row's layout space.
            binding.llIntelligentLight.setVisibility(deviceInfo.Cap.cap40 > 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.llIntelligentArea, this);
        ViewClickHelp.setOnClickListener(binding.llIntelligentSensitivity, this);
        ViewClickHelp.setOnClickListener(binding.llIntelligentLight, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_intelligent_area) {
            // The area and sensitivity screens work on the static settings, so their rows do
            // nothing until the fetch has filled it.
            if (smdAlarmSettingParam != null)
                DevIntelAreaActivity.startActivity(DevIntelligentActivity.this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.ll_intelligent_sensitivity) {
            if (smdAlarmSettingParam != null)
                DevIntelSenActivity.startActivity(DevIntelligentActivity.this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.ll_intelligent_light) {
            DevLightActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field keeps a later instance, possibly for another device, from showing or
        // passing on these settings.
        smdAlarmSettingParam = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume the fetch may still be pending, so null is skipped. After a child
        // screen returns, this shows the values it changed in the shared object.
        if (smdAlarmSettingParam != null) {
            showDetectInfo(smdAlarmSettingParam);
        }
    }

    /**
     * 获取智能侦测设置
     */
    private void requestIntelligentHttp() {
        loading();
        HttpDevWrapper.getInstance().AppGetIntelligent(this, deviceInfo.DeviceId, new OnRequestSuccessListeners<String, SmdParamArray>() {
            @Override
            public void onSuccess(String s, SmdParamArray smdParamArray) {
                hideLoading();
                // A null result leaves the static field and the labels unchanged.
                if (smdParamArray != null) {
                    smdAlarmSettingParam = smdParamArray.DeviceParam;
                    showDetectInfo(smdAlarmSettingParam);
                }
            }
        });
    }

    private void showDetectInfo(SmdAlarmSettingParam smdAlarmSettingParam) {
        // A sensitivity of 5 shows high and 1 shows low. Any other value shows medium.
        binding.tvIntelligentSensitivity.setText(smdAlarmSettingParam.sensitivity == 5 ? "高" :
                (smdAlarmSettingParam.sensitivity == 1 ? "低" : "中"));
        // "All areas" requires exactly one area of four points in this order: (0,0), (10000,0),
        // (10000,10000), (0,10000). The same full rectangle listed from another corner, or split
        // into two areas, is shown as partial.
        boolean allArea = false;
        if (smdAlarmSettingParam.getDetectionAreas().size() == 1) {
            DetectionArea detectionArea = smdAlarmSettingParam.getDetectionAreas().get(0);
            if (detectionArea.points.size() == 4) {
                Point a = detectionArea.points.get(0);
                Point b = detectionArea.points.get(1);
                Point c = detectionArea.points.get(2);
                Point d = detectionArea.points.get(3);
                boolean flagA = a.x == 0 && a.y == 0;
                boolean flagB = b.x == 10000 && b.y == 0;
                boolean flagC = c.x == 10000 && c.y == 10000;
                boolean flagD = d.x == 0 && d.y == 10000;
                allArea = flagA && flagB && flagC && flagD;
            }
        }
        binding.tvIntelligentArea.setText(allArea ? "全部区域" : "部分区域");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_intelligent;
    }
}
