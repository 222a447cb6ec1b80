/*
 * Screen for a device's "cap40" sound-and-light alarm parameters. initParam resolves the device
 * from the "devId" extra. initView clears the static lightParam and starts a chain: getOpenConfigs
 * fills the static sound list, then the cap40 parameters are fetched, missing sub-objects are
 * filled in, and setLightParam draws everything. The three switches and the volume bar each
 * snapshot the old values with keepPrev, change lightParam, and post the whole object; an empty
 * reply puts the snapshot back. Other rows open sub-screens, and onResume redraws from lightParam
 * each time the screen comes back.
 */
package cn.melveno.smarthouse.activity.dev.setting.light;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.light.set.LightSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.light.time.LightTimeActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevLightBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;
import cn.melveno.smarthouse.model.dev.LightBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 硬件设备 --- 声光报警配置
 */
public class DevLightActivity extends BaseActivity<ActivityDevLightBinding> implements View.OnClickListener {
    /**
     * Passes the id as the "devId" extra, which initParam reads.
     */
    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, DevLightActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);
    }

    /**
     * Seven "0"/"1" flags that arrayToList builds from schedule.un_repeat; index 6 holds the
     * lowest bit.
     */
    private final List<String> mSelectedDays = new ArrayList<>();
    private DeviceInfo deviceInfo;
    /**
     * Static, so it outlives this instance. Null means "not loaded yet", and every switch, seek
     * bar and row handler returns early while it is null.
     */
    public static DeviceParam lightParam;
    /**
     * Set by keepPrev before each updateLightSetHttp call, so a failed reply restores the values
     * from just before that change.
     */
    private Integer prevSwitch;// 请求前的设置
    private int prevScheduleSwitch, prevAudioSwitch, prevLightSwitch, prevVolume;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_light;
    }

    /**
     * Sound options from getOpenConfigs. It is cleared and refilled on each load, gives the
     * default sound when the device has none, and maps un_type to a display name.
     */
    public static List<LightBean> listLight = new ArrayList<>();

    @Override
    public void initParam() {
        super.initParam();
        String devId = getIntent().getStringExtra("devId");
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
        // Cleared so that taps are ignored until this instance's own fetch has filled it again.
        lightParam = null;
        // Range 0–100 matches both the "%" label and the value stored in audio.un_volume.
        binding.sbVolume.setMax(100);
        // Keeps the load from running when initParam found no device.
        if (deviceInfo != null) {
            requestLightConfig();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imgBack.setOnClickListener(this);

        ViewClickHelp.setOnClickListener(binding.soundTimes, this);
        ViewClickHelp.setOnClickListener(binding.audioUrl, this);
        ViewClickHelp.setOnClickListener(binding.lightDuration, this);
        ViewClickHelp.setOnClickListener(binding.scheduleTime, this);

        // Writes the opposite of the switch's checked state (checked gives 0, unchecked gives 1).
        // The master switch sets the schedule switch to the same value.
        binding.switchWarn.setOnSwitchClickListener(v -> {
            if (lightParam == null) {
                return;
            }
            keepPrev();
            lightParam.un_switch = binding.switchWarn.isChecked() ? 0 : 1;
            lightParam.schedule.un_switch = binding.switchWarn.isChecked() ? 0 : 1;
            updateLightSetHttp();
        });
        binding.switchSound.setOnSwitchClickListener(v -> {
            if (lightParam == null) {
                return;
            }
            keepPrev();
            lightParam.audio.un_switch = binding.switchSound.isChecked() ? 0 : 1;
            updateLightSetHttp();
        });
        binding.switchLight.setOnSwitchClickListener(v -> {
            if (lightParam == null) {
                return;
            }
            keepPrev();
            lightParam.light.un_switch = binding.switchLight.isChecked() ? 0 : 1;
            updateLightSetHttp();
        });

        // 音量
        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag. The value is saved in onStopTrackingTouch, so a
                // whole drag sends one request.
                binding.tvVolume.setText(progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (lightParam == null) {
                    return;
                }
                keepPrev();
                lightParam.audio.un_volume = seekBar.getProgress();
                updateLightSetHttp();
            }
        });
    }

    // 选择
    @Override
    public void onClick(View v) {
        // Back always works; the other rows do nothing until the parameters have loaded.
        if (v.getId() != R.id.img_back && lightParam == null) {
            return;
        }

        if (v.getId() == R.id.img_back) {// 返回
            finish();
        } else if (v.getId() == R.id.sound_times) { // 声音次数
            LightSettingActivity.startActivity(this, deviceInfo.DeviceId, 1);
        } else if (v.getId() == R.id.audio_url) { // 声音url
            LightSettingActivity.startActivity(this, deviceInfo.DeviceId, 2);
        } else if (v.getId() == R.id.light_duration) { // 灯时长
            LightSettingActivity.startActivity(this, deviceInfo.DeviceId, 3);
        } else if (v.getId() == R.id.scheduleTime) { // 排程 时间
            LightTimeActivity.startActivity(this, deviceInfo.DeviceId);
        }
    }

    // 请求声光设置
    private void requestLightConfig() {
        loading();
        // Runs before the parameter fetch, so listLight is filled by the time the default-sound
        // choice and the name lookup use it.
        HttpDevWrapper.getInstance().getOpenConfigs(this, arrayList -> {
            listLight.clear();
            listLight.addAll(arrayList);
            requestSoundHttp();
        });
    }

    // 获取声光 参数
    private void requestSoundHttp() {
        List<String> names = new ArrayList<>();
        names.add("cap40");
        loading();
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, names, (isSuccess, content) -> {
            hideLoading();
            for (DevParamArray devPullBean : content) {
                // Only the "cap40" entry is used. Empty sub-objects replace missing ones so that
                // keepPrev, setLightParam and the handlers can dereference them.
                if (devPullBean.CMDType.equals("cap40")) {
                    lightParam = devPullBean.DeviceParam;
                    if (lightParam.audio == null) {
                        lightParam.audio = new DeviceParam.ParamAudio();
                    }
                    if (lightParam.light == null) {
                        lightParam.light = new DeviceParam.ParamLight();
                    }
                    if (lightParam.schedule == null) {
                        lightParam.schedule = new DeviceParam.ParamSchedule();
                    }

                    // If the device has no sound (type 0 and no url), the first listed option is
                    // set. This change is only local and goes to the device with the next save.
                    if (lightParam.audio.un_type == 0 && ObjectUtils.isEmpty(lightParam.audio.url) && !listLight.isEmpty()) {
                        lightParam.audio.un_type = listLight.get(0).getType();
                        lightParam.audio.url = listLight.get(0).getUrl();
                    }

                    setLightParam();
                }
            }
        });
    }

    // 声光配置 参数 设置
    private void updateLightSetHttp() {
        List<DevParamArray> devParamArrays = new ArrayList<>();
        // The full lightParam is sent, not just the changed field.
        devParamArrays.add(new DevParamArray("cap40", lightParam));
        loading();
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap40", deviceInfo.DeviceId, devParamArrays, (isSuccess, content) -> {
            hideLoading();
            // An empty reply means failure. All five snapshot fields are written back, even the
            // ones this change did not touch.
            if (ObjectUtils.isEmpty(content)) {
                lightParam.un_switch = prevSwitch;
                lightParam.schedule.un_switch = prevScheduleSwitch;
                lightParam.audio.un_switch = prevAudioSwitch;
                lightParam.light.un_switch = prevLightSwitch;
                lightParam.audio.un_volume = prevVolume;
                return;
            }
            Toasty.showCenter("设置成功");
            // Redraws only on success. On an empty reply, lightParam gets the previous values back
            // and the UI is not refreshed.
            setLightParam();
        });
    }

    // 请求前保存开关与音量, 失败时恢复
    private void keepPrev() {
        prevSwitch = lightParam.un_switch;
        prevScheduleSwitch = lightParam.schedule.un_switch;
        prevAudioSwitch = lightParam.audio.un_switch;
        prevLightSwitch = lightParam.light.un_switch;
        prevVolume = lightParam.audio.un_volume;
    }

    private void setLightParam() {
        // INVISIBLE hides the block but keeps its space in the layout.
        binding.llLightWarn.setVisibility(lightParam.un_switch == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.switchWarn.setChecked(lightParam.un_switch == 1);
        String startTime = DeviceSetUtils.getPlayTimeCopy(lightParam.schedule.start_time);
        String endTime = DeviceSetUtils.getPlayTimeHourCopy(lightParam.schedule.end_time);

        // Bits come most-significant first. Example: un_repeat 65 gives "1000001"; index 0 (bit 6)
        // maps to Saturday and index 6 (bit 0) to Sunday, so the label is "周六、日".
        String week = Integer.toBinaryString(lightParam.schedule.un_repeat);
        arrayToList(week);
        // An end time at or before the start time is shown as the next day, and equal times count
        // too.
        String day = lightParam.schedule.start_time >= lightParam.schedule.end_time ? ("次日" + endTime) : endTime;
        binding.scheduleTime.setValue(startTime + "-" + day + "  " + getDataTitles());

        binding.switchSound.setChecked(lightParam.audio.un_switch == 1);
        binding.soundTimes.setValue(lightParam.audio.un_times + "次");
        binding.tvVolume.setText(lightParam.audio.un_volume + "%");
        binding.sbVolume.setProgress(lightParam.audio.un_volume);

        String name = "";
        // The last matching type wins; if nothing matches, the name stays empty.
        for (LightBean bean : listLight) {
            if (bean.getType() == lightParam.audio.un_type) {
                name = bean.getName();
            }
        }

        binding.audioUrl.setValue(name);
        binding.switchLight.setChecked(lightParam.light.un_switch == 1);
        binding.lightDuration.setValue(lightParam.light.un_duration + "秒");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lightParam != null) {
            setLightParam();
        }
    }

    /**
     * Right-aligns the bits into seven slots. More than 7 characters (un_repeat above 127 or
     * negative) makes the index negative, and set throws.
     */
    private void arrayToList(String values) {
        mSelectedDays.clear();
        for (int i = 0; i < 7; ++i) {
            mSelectedDays.add(i, "0");
        }

        for (int i = 0; i < values.length(); i++) {
            // 右对齐写入，长度不足7时前面保持为0
            mSelectedDays.set(i + 7 - values.length(), String.valueOf(values.charAt(i)));
        }
    }

    private String getDataTitles() {
        StringBuilder temp = new StringBuilder("周");
        // Weekday order follows the bit order: index 5 is Monday through index 1 Friday, index 0
        // Saturday and index 6 Sunday.
        if ("1".equals(mSelectedDays.get(5))) {
            temp.append("一、");
        }
        if ("1".equals(mSelectedDays.get(4))) {
            temp.append("二、");
        }
        if ("1".equals(mSelectedDays.get(3))) {
            temp.append("三、");
        }
        if ("1".equals(mSelectedDays.get(2))) {
            temp.append("四、");
        }
        if ("1".equals(mSelectedDays.get(1))) {
            temp.append("五、");
        }
        if ("1".equals(mSelectedDays.get(0))) {
            temp.append("六、");
        }
        if ("1".equals(mSelectedDays.get(6))) {
            temp.append("日、");
        }
        String resuleInFull = temp.toString();

        // No days selected means a one-time run, and all seven means every day. Otherwise the
        // trailing "、" is removed.
        if ("周".equals(resuleInFull)) {
            return "执行一次";
        } else if ("周一、二、三、四、五、六、日、".equals(resuleInFull)) {
            return "每天";
        } else {
            return resuleInFull.substring(0, resuleInFull.length() - 1);
        }
    }
}
