/*
 * Edits a custom light schedule through start and end time pickers plus seven weekday checkboxes.
 * setDateTipTitle seeds pickerStart, pickerEnd and mSelectedDays from
 * DevLightActivity.lightParam.schedule, so that shared object must be loaded before this screen
 * opens. Checkbox changes and time picks only update these local fields. The save button packs the
 * days into the seven-bit un_repeat mask, writes all three values into lightParam, sends it as
 * "cap40", and restores the previous schedule if the reply is empty.
 */
package cn.melveno.smarthouse.activity.dev.setting.light.time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.light.DevLightActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityLightTimeCusBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class LightTimeCusActivity extends BaseActivity<ActivityLightTimeCusBinding> implements View.OnClickListener {

    private String devId;
    private int pickerStart;// 开始时间
    private int pickerEnd;// 结束时间
    private int prevUnRepeat, prevStart, prevEnd;// 请求前的日程
    /**
     * Ordered from Saturday down to Monday and then Sunday, matching the index layout of
     * mSelectedDays, so index i in one list corresponds to index i in the other.
     */
    private final List<CheckBox> checkBoxes = new ArrayList<>();// 星期集合

    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, LightTimeCusActivity.class);
        intent.putExtra("devID", devId);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        devId = getIntent().getStringExtra("devID");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        setDateTipTitle();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.tvStartTime, this);
        ViewClickHelp.setOnClickListener(binding.tvEndTime, this);
        ViewClickHelp.setOnClickListener(binding.tvKeep, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.tv_start_time) {
            onTimePicker(true);
        } else if (view.getId() == R.id.tv_end_time) {
            onTimePicker(false);
        } else if (view.getId() == R.id.tv_keep) {
            StringBuilder builder = new StringBuilder();
            // Joins the seven "0"/"1" entries into a binary string, highest bit first; for
            // example, only Monday and Sunday checked gives "0000011", which parses as 3.
            for (String s : mSelectedDays) {
                builder.append(s);
            }
            String date = builder.toString();
            int unRepeat = Integer.valueOf(date, 2);
            LogUtils.e("自定义时间", mSelectedDays + "   " + unRepeat);

            // A zero mask means no day is checked, so nothing is written or sent.
            if (unRepeat == 0) {
                Toasty.showCenter("请选择日期");
                return;
            }

            // Written into the shared lightParam before the request. The previous values are
            // restored if the request fails.
            prevUnRepeat = DevLightActivity.lightParam.schedule.un_repeat;
            prevStart = DevLightActivity.lightParam.schedule.start_time;
            prevEnd = DevLightActivity.lightParam.schedule.end_time;
            DevLightActivity.lightParam.schedule.un_repeat = unRepeat;
            // Times are saved as picked, with no check on their order; LightTimeActivity shows a
            // start at or after the end as ending on the next day.
            DevLightActivity.lightParam.schedule.start_time = pickerStart;
            DevLightActivity.lightParam.schedule.end_time = pickerEnd;

            updateLightSetHttp();
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_light_time_cus;
    }

    private void setDateTipTitle() {
        // The picked values start from the stored schedule, so saving without opening a picker
        // keeps the existing times.
        pickerStart = DevLightActivity.lightParam.schedule.start_time;
        pickerEnd = DevLightActivity.lightParam.schedule.end_time;
        binding.tvStartTime.setText(DeviceSetUtils.getPlayTime(pickerStart));
        binding.tvEndTime.setText(DeviceSetUtils.getPlayTime(pickerEnd));

        checkBoxes.clear();
        checkBoxes.add(0, binding.cb6);//六
        checkBoxes.add(1, binding.cb5);//五
        checkBoxes.add(2, binding.cb4);//四
        checkBoxes.add(3, binding.cb3);//三
        checkBoxes.add(4, binding.cb2);//二
        checkBoxes.add(5, binding.cb1);//一
        checkBoxes.add(6, binding.cb7);//日

        // Uses the same decoding as LightTimeActivity: the mask is left-padded to seven digits,
        // with index 0 as Saturday through index 5 as Monday, and index 6 as Sunday.
        arrayToList(Integer.toBinaryString(DevLightActivity.lightParam.schedule.un_repeat));
        for (int i = 0; i < mSelectedDays.size(); i++) {
            checkBoxes.get(i).setChecked("1".equals(mSelectedDays.get(i)));
        }

        // Each listener passes the index that its box holds in checkBoxes; for example cb1
        // (Monday) writes index 5, so the saved mask follows the boxes.
        binding.cb1.setOnCheckedChangeListener((compoundButton, b) -> setIndexCheck(5, b));
        binding.cb2.setOnCheckedChangeListener((compoundButton, b) -> setIndexCheck(4, b));
        binding.cb3.setOnCheckedChangeListener((compoundButton, b) -> setIndexCheck(3, b));
        binding.cb4.setOnCheckedChangeListener((compoundButton, b) -> setIndexCheck(2, b));
        binding.cb5.setOnCheckedChangeListener((compoundButton, b) -> setIndexCheck(1, b));
        binding.cb6.setOnCheckedChangeListener((compoundButton, b) -> setIndexCheck(0, b));
        binding.cb7.setOnCheckedChangeListener((compoundButton, b) -> setIndexCheck(6, b));

    }

    /**
     * 字符串转换List，六、五、四、三、二、一、日
     */
    private List<String> arrayToList(String unRepeat) {
        mSelectedDays.clear();
        for (int i = 0; i < 7; i++) {
            mSelectedDays.add(i, "0");
        }
        for (int i = 0; i < unRepeat.length(); i++) {
            int i1 = i + 7 - unRepeat.length();
            mSelectedDays.set(i1, String.valueOf(unRepeat.charAt(i)));
        }
        return mSelectedDays;
    }

    private final List<String> mSelectedDays = new ArrayList<>();// 星期转换

    /** 改变数据集合 */
    private void setIndexCheck(int checkBoxIndex, boolean isCheck) {
        // Writes only once mSelectedDays holds its seven entries, which setDateTipTitle fills
        // before it attaches the checkbox listeners.
        if (mSelectedDays.size() == 7) {
            mSelectedDays.set(checkBoxIndex, isCheck ? "1" : "0");
        }
    }

    /** 开始时间选择器、结束时间选择器 */
    private void onTimePicker(boolean isStart) {
        TimePicker picker = new TimePicker(this);
        TimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setTimeMode(1);

        if (isStart) {
            // The stored seconds are split into hour, minute and second so the wheel opens at the
            // current value.
            wheelLayout.setDefaultValue(TimeEntity.target(DeviceSetUtils.getHH(pickerStart), DeviceSetUtils.getMM(pickerStart), DeviceSetUtils.getSS(pickerStart)));
        } else {
            wheelLayout.setDefaultValue(TimeEntity.target(DeviceSetUtils.getHH(pickerEnd), DeviceSetUtils.getMM(pickerEnd), DeviceSetUtils.getSS(pickerEnd)));
        }

        picker.setOnTimePickedListener((h, m, s) -> {
            // Converts the pick back to seconds since midnight; for example 08:30:00 gives 8 ×
            // 3600 + 30 × 60 = 30600. Only the local field and its label change here, and nothing
            // is sent until save.
            int timePickerTimeSS = h * 3600 + m * 60 + s;
            if (isStart) {
                pickerStart = timePickerTimeSS;
                binding.tvStartTime.setText(DeviceSetUtils.getPlayTime(pickerStart));
            } else {
                pickerEnd = timePickerTimeSS;
                binding.tvEndTime.setText(DeviceSetUtils.getPlayTime(pickerEnd));
            }
        });
        picker.show();
    }

    private void updateLightSetHttp() {
        List list = new ArrayList<>();
        list.add(new DevParamArray("cap40", DevLightActivity.lightParam));

        loading();

        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap40", devId, list, (resultCode, data) -> {
            hideLoading();
            // On success only a toast is shown and the screen stays open; LightTimeActivity
            // redraws from lightParam when it resumes.
            if (ObjectUtils.isEmpty(data)) {
                DevLightActivity.lightParam.schedule.un_repeat = prevUnRepeat;
                DevLightActivity.lightParam.schedule.start_time = prevStart;
                DevLightActivity.lightParam.schedule.end_time = prevEnd;
                return;
            }
            Toasty.showCenter("设置成功");
        });
    }

}
