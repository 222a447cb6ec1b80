/*
 * Edits a device's night-vision mode and, when Cap.cap36 is 1, a daily start/end time window.
 * isSwitchChecked and isAutoChecked together encode the mode: switch on, auto, or off when both
 * are false. They are loaded from the "cap13" block, changed by row taps or the time dialog, and
 * sent by updateNightSetHttp. startTime and endTime hold seconds since midnight, read from "cap36"
 * only when it is enabled. After a successful save, switchEnd and autoEnd record the sent values,
 * and onBackPressed hands them to the caller as result code 1.
 */
package cn.melveno.smarthouse.activity.dev.setting.night;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevNightBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListeners;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

import java.util.ArrayList;
import java.util.List;

public class DevNightActivity extends BaseActivity<ActivityDevNightBinding> implements View.OnClickListener{

    /**
     * Current mode choice; it is not sent until Save is tapped.
     */
    private boolean isSwitchChecked;
    private boolean isAutoChecked;

    private DeviceInfo deviceInfo;

    /**
     * 2 when Cap.cap13 is 2, else 1; it selects the row labels and whether the hint rows show.
     */
    private int type;
    /**
     * Seconds since midnight, e.g. 22:30 is 22*3600 + 30*60 = 81000; both stay 0 unless loaded
     * from an enabled window or picked in the dialog.
     */
    private int startTime,endTime;

    public static void startActivity(Activity context, String id) {
        Intent intent = new Intent(context, DevNightActivity.class);
        intent.putExtra("devId", id);
        // Started for a result with request code 102; the result is only set in onBackPressed
        // after a successful save.
        context.startActivityForResult(intent, 102);
    }

    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if(deviceInfo == null){
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        if (deviceInfo != null) {
            type = deviceInfo.Cap.cap13 == 2 ? 2 : 1;
            binding.itemHint1.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            binding.itemHint2.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            binding.itemHint3.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
            binding.itemNightSwitchLeft.setText(type == 2 ? "全彩夜视" : "开启");
            binding.itemNightAutoLeft.setText(type == 2 ? "智能夜视" : "自动");
            binding.itemNightOffLeft.setText(type == 2 ? "黑白夜视" : "关闭");

            // Devices with cap36 == 1 get the time-window row in place of the plain switch row.
            if(deviceInfo.Cap.cap36 == 1) {
                binding.itemNightSwitch.setVisibility(View.GONE);
                binding.itemNightTime.setVisibility(View.VISIBLE);
            }else{
                binding.itemNightSwitch.setVisibility(View.VISIBLE);
                binding.itemNightTime.setVisibility(View.GONE);
            }

            // Called only with a non-null deviceInfo, because requestNightHttp reads
            // deviceInfo.Cap without checking.
            requestNightHttp();

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.itemNightAuto, this);
        ViewClickHelp.setOnClickListener(binding.itemNightOff, this);
        ViewClickHelp.setOnClickListener(binding.itemNightSwitch, this);
        ViewClickHelp.setOnClickListener(binding.itemNightTime, this);
        ViewClickHelp.setOnClickListener(binding.btnSave, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_night;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnSave: {
                // Sends whatever the two mode fields hold now, including choices made in the time
                // dialog.
                updateNightSetHttp(isSwitchChecked, isAutoChecked);
            }
                break;
            case R.id.img_back:
                // Routed through onBackPressed so that a saved result is returned to the caller.
                onBackPressed();
                break;
            case R.id.item_night_auto: {
                // The isShown check makes tapping the already-selected row do nothing.
                if (!binding.itemNightAutoPic.isShown()) {
                    binding.itemNightAutoPic.setVisibility(View.VISIBLE);
                    binding.itemNightSwitchPic.setVisibility(View.INVISIBLE);
                    binding.itemNightTimePic.setVisibility(View.INVISIBLE);
                    binding.itemNightOffPic.setVisibility(View.INVISIBLE);

                    isSwitchChecked = false;
                    isAutoChecked = true;
                }
            }
                break;
            case R.id.item_night_off: {
                if (!binding.itemNightOffPic.isShown()) {
                    binding.itemNightOffPic.setVisibility(View.VISIBLE);
                    binding.itemNightAutoPic.setVisibility(View.INVISIBLE);
                    binding.itemNightSwitchPic.setVisibility(View.INVISIBLE);
                    binding.itemNightTimePic.setVisibility(View.INVISIBLE);

                    isSwitchChecked = false;
                    isAutoChecked = false;
                }
            }
                break;
            case R.id.item_night_switch: {
                if (!binding.itemNightSwitchPic.isShown()) {
                    binding.itemNightSwitchPic.setVisibility(View.VISIBLE);
                    binding.itemNightAutoPic.setVisibility(View.INVISIBLE);
                    binding.itemNightOffPic.setVisibility(View.INVISIBLE);

                    isSwitchChecked = true;
                    isAutoChecked = false;
                }
            }
                break;
            case R.id.item_night_time: {
                showTimeDialog();
            }
                break;
        }
    }

    /**
     * Stay null until a save succeeds; onBackPressed only sets a result when both are non-null.
     */
    Boolean switchEnd = null, autoEnd= null;
    private void requestNightHttp() {
        List<String> cmdTypes = new ArrayList<>();
        cmdTypes.add("cap13");
        // The window block is only requested from devices that support it.
        if(deviceInfo.Cap.cap36 == 1) {
            cmdTypes.add("cap36");
        }

        loading();
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, cmdTypes, new OnRequestSuccessListeners<String, List<DevParamArray>>() {
            @Override
            public void onSuccess(String oldResult, List<DevParamArray> result) {
                hideLoading();
                // A null result only hides loading, leaving the marks as the layout defines them.
                if (result == null) {
                    return;
                }

                for (DevParamArray devParamArray : result) {
                    switch (devParamArray.CMDType) {
                        case "cap13":
                            isSwitchChecked = devParamArray.DeviceParam.un_day_night == 1;
                            isAutoChecked = devParamArray.DeviceParam.un_auto == 1;

                            showNightSettingView(isSwitchChecked, isAutoChecked);
                            break;
                        case "cap36":
                            // A disabled window is ignored, so startTime and endTime keep their
                            // previous values, 0 on first load.
                            if(devParamArray.DeviceParam.enable == 1){
                                startTime = devParamArray.DeviceParam.start_time;
                                endTime = devParamArray.DeviceParam.end_time;

                                String startHour = DeviceSetUtils.getPlayTimeHourCopy(startTime);
                                String endHour = DeviceSetUtils.getPlayTimeHourCopy(endTime);

                                binding.tvTimeHintStart.setText(startHour);
                                // An end not after the start is shown as the next day: start 79200
                                // (22:00) and end 21600 (06:00) gives "次日 06…"; equal times also
                                // get the prefix.
                                binding.tvTimeHintEnd.setText(endTime <= startTime ? "次日 " + endHour : endHour);
                            }
                            break;
                    }
                }
            }
        });

    }

    /**
     * Off is marked only when both flags are false; the time-row mark follows the switch flag, and
     * if both flags come back true, both the auto and switch marks show.
     */
    private void showNightSettingView(boolean isSwitchChecked, boolean isAutoChecked) {
        binding.itemNightAutoPic.setVisibility(isAutoChecked ? View.VISIBLE : View.INVISIBLE);
        binding.itemNightOffPic.setVisibility(!isSwitchChecked && !isAutoChecked ? View.VISIBLE : View.INVISIBLE);
        binding.itemNightSwitchPic.setVisibility(isSwitchChecked ? View.VISIBLE : View.INVISIBLE);
        binding.itemNightTimePic.setVisibility(isSwitchChecked ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Always builds the "cap13" block, and on cap36 devices adds a window with enable 1, repeat
     * 0x7F (low seven bits set) and the current times, which are 0 if never loaded or picked.
     */
    private void updateNightSetHttp(boolean isSwitchChecked, boolean isAutoChecked) {
        List<DevParamArray> arrays = new ArrayList<>();
        DeviceParam param1 = new DeviceParam();
        param1.un_auto = isAutoChecked ? 1 : 0;
        param1.un_day_night = isSwitchChecked ? 1 : 0;
        DevParamArray arry1 = new DevParamArray("cap13", param1);
        arrays.add(arry1);
        if(deviceInfo.Cap.cap36 == 1) {
            DeviceParam param2 = new DeviceParam();
            param2.enable = 1;
            param2.repeat = 0x7F;
            param2.start_time = startTime;
            param2.end_time = endTime;
            DevParamArray arry2 = new DevParamArray("cap36", param2);
            arrays.add(arry2);
        }

        loading();
        // The request is tagged "cap13" even when the list also carries the "cap36" block.
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap13", deviceInfo.DeviceId, arrays, new OnRequestSuccessListeners<String, String>() {
            @Override
            public void onSuccess(String oldResult, String result) {
                hideLoading();
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                Toasty.showCenter("设置成功");
                // Inside this callback the names refer to the method parameters, which shadow the
                // fields, so the values recorded are the ones that were sent.
                switchEnd = isSwitchChecked;
                autoEnd = isAutoChecked;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Result code 1 with "switch" and "auto" extras is set only after a successful save;
        // otherwise the activity closes without setting a result.
        if(switchEnd != null && autoEnd != null) {
            Intent intent = new Intent();
            intent.putExtra("switch", switchEnd);
            intent.putExtra("auto", autoEnd);
            setResult(1, intent);
        }
        finish();
    }

    /**
     * Opens a non-cancelable picker preset to the current window; confirming converts hour and
     * minute back to seconds with the seconds dropped, updates the labels, and switches the mode
     * to switch on, but nothing is sent until Save.
     */
    private void showTimeDialog() {
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.dialog_night_time) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                 TimeWheelLayout startTimeLayout = v.findViewById(R.id.timeWheelStart);
                 TimeWheelLayout endTimeLayout = v.findViewById(R.id.timeWheelEnd);

                startTimeLayout.setDefaultValue(TimeEntity.target(DeviceSetUtils.getHH(startTime), DeviceSetUtils.getMM(startTime), 0));
                endTimeLayout.setDefaultValue(TimeEntity.target(DeviceSetUtils.getHH(endTime), DeviceSetUtils.getMM(endTime), 0));

                TextView tvCancel = v.findViewById(R.id.tvCancel);
                TextView tvSure = v.findViewById(R.id.tvSure);

                tvCancel.setOnClickListener(view -> dialog.dismiss());
                tvSure.setOnClickListener(view -> {
                    startTime = startTimeLayout.getSelectedHour() * 60 * 60 + startTimeLayout.getSelectedMinute() * 60;
                    endTime = endTimeLayout.getSelectedHour() * 60 * 60 + endTimeLayout.getSelectedMinute() * 60;

                    String startHour = DeviceSetUtils.getPlayTimeHourCopy(startTime);
                    String endHour = DeviceSetUtils.getPlayTimeHourCopy(endTime);

                    binding.tvTimeHintStart.setText(startHour);
                    binding.tvTimeHintEnd.setText(endTime <= startTime ? "次日 " + endHour : endHour);

                    isSwitchChecked = true;
                    isAutoChecked = false;
                    binding.itemNightTimePic.setVisibility(View.VISIBLE);
                    binding.itemNightSwitchPic.setVisibility(View.VISIBLE);
                    binding.itemNightAutoPic.setVisibility(View.INVISIBLE);
                    binding.itemNightOffPic.setVisibility(View.INVISIBLE);

                    dialog.dismiss();
                });
            }
        }).show(this).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(Color.parseColor("#7F000000"));
    }
}
