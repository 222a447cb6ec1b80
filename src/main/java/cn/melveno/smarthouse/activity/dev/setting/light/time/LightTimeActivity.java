/*
 * Shows the light's active schedule as one of three fixed presets or as a custom one, and applies
 * a preset when it is tapped. The schedule lives in DevLightActivity.lightParam.schedule as start
 * and end seconds since midnight plus a seven-bit weekday mask, un_repeat. refreshData decodes the
 * mask into mSelectedDays, builds a day label and a time range, then ticks the matching preset row
 * or shows the custom row with a warning text. onResume reruns it, so the display updates on
 * return from LightTimeCusActivity. A preset tap writes the shared schedule, sends the whole
 * lightParam as "cap40", and restores the old schedule if the reply is empty.
 */
package cn.melveno.smarthouse.activity.dev.setting.light.time;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.light.DevLightActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityLightTimeBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class LightTimeActivity extends BaseActivity<ActivityLightTimeBinding> implements View.OnClickListener {

    private String devId;
    private int unRepeat;

    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, LightTimeActivity.class);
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

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.itemTime1, this);
        ViewClickHelp.setOnClickListener(binding.itemTime2, this);
        ViewClickHelp.setOnClickListener(binding.itemTime3, this);
        ViewClickHelp.setOnClickListener(binding.itemTime4, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (DevLightActivity.lightParam == null) {
            return;
        }
        refreshData();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.itemTime1) {
            // The tick is visible only on the preset that is currently active, so tapping that row
            // again sends nothing.
            if (binding.itemTime1Pic.isShown()) {
                return;
            }
            // 0 to 86399 runs from midnight to one second before the next midnight (24 × 3600 −
            // 1), which covers the whole day.
            int startTime = 0;
            int endTime = 86399;
            updateLightSetHttp(startTime, endTime);
        } else if (view.getId() == R.id.itemTime2) {
            if (binding.itemTime2Pic.isShown()) {
                return;
            }
            // 28800 = 8 × 3600 and 72000 = 20 × 3600, giving 08:00 to 20:00.
            int startTime = 28800;
            int endTime = 72000;
            updateLightSetHttp(startTime, endTime);
        } else if (view.getId() == R.id.itemTime3) {
            if (binding.itemTime3Pic.isShown()) {
                return;
            }
            // Here the start comes after the end, so the range runs overnight from 20:00 to 08:00,
            // which refreshData labels with the next-day marker.
            int startTime = 72000;
            int endTime = 28800;
            updateLightSetHttp(startTime, endTime);
        } else if (view.getId() == R.id.itemTime4) {
            // Custom schedules are edited on another screen; onResume redraws this one on return.
            LightTimeCusActivity.startActivity(this, devId);
        } else if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    private void refreshData() {
        unRepeat = DevLightActivity.lightParam.schedule.un_repeat;
        int startTime = DevLightActivity.lightParam.schedule.start_time;
        int endTime = DevLightActivity.lightParam.schedule.end_time;

        // un_repeat 按位表示星期
        arrayToList(Integer.toBinaryString(DevLightActivity.lightParam.schedule.un_repeat));

        String repeat = getDataTitles();
        String start = DeviceSetUtils.getPlayTimeCopy(DevLightActivity.lightParam.schedule.start_time);
        String end = DeviceSetUtils.getPlayTimeHourCopy(DevLightActivity.lightParam.schedule.end_time);
        // A start that is not before the end is read as crossing midnight; for example 72000 and
        // 28800 give "start-次日end". Equal start and end times also take this branch.
        String time = startTime >= endTime ? start + "-次日" + end : start + "-" + end;
        // All ticks and the warning are cleared first, so only the branch below decides what is
        // shown.
        binding.itemTime1Pic.setVisibility(View.GONE);
        binding.itemTime2Pic.setVisibility(View.GONE);
        binding.itemTime3Pic.setVisibility(View.GONE);
        binding.itemTime4Pic.setVisibility(View.GONE);
        binding.tvWarnTime.setVisibility(View.GONE);
        // A preset is ticked only when the days come out as every day and the formatted range
        // equals that preset's label exactly. Any other combination counts as custom.
        if (repeat.equals("每天")) {
            switch (time) {
                case "00:00-23:59":
                    binding.itemTime1Pic.setVisibility(View.VISIBLE);
                    break;
                case "08:00-20:00":
                    binding.itemTime2Pic.setVisibility(View.VISIBLE);
                    break;
                case "20:00-次日08:00":
                    binding.itemTime3Pic.setVisibility(View.VISIBLE);
                    break;
                default:
                    binding.itemTime4Pic.setVisibility(View.VISIBLE);
                    binding.tvWarnTime.setVisibility(View.VISIBLE);
                    binding.tvWarnTime.setText(time + "，" + repeat);
                    break;
            }

        } else {
            binding.tvWarnTime.setVisibility(View.VISIBLE);
            binding.itemTime4Pic.setVisibility(View.VISIBLE);
            binding.tvWarnTime.setText(time + "，" + repeat);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_light_time;
    }

    private void updateLightSetHttp(int startTime, int endTime) {
        // The old values are locals captured by the callback, so each request restores its own
        // snapshot.
        int oldStartTime = DevLightActivity.lightParam.schedule.start_time;
        int oldEndTime = DevLightActivity.lightParam.schedule.end_time;
        int oldUnRepeat = DevLightActivity.lightParam.schedule.un_repeat;
        DevLightActivity.lightParam.schedule.start_time = startTime;
        DevLightActivity.lightParam.schedule.end_time = endTime;
        // Presets always repeat on all seven days, which means bits 0 to 6 of the mask are all
        // set.
        DevLightActivity.lightParam.schedule.un_repeat = 0x7f;// 每天

        List list = new ArrayList<>();
        list.add(new DevParamArray("cap40", DevLightActivity.lightParam));

        loading();

        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap40", devId, list, (resultCode, data) -> {
            hideLoading();
            if (ObjectUtils.isEmpty(data)) {
                DevLightActivity.lightParam.schedule.start_time = oldStartTime;
                DevLightActivity.lightParam.schedule.end_time = oldEndTime;
                DevLightActivity.lightParam.schedule.un_repeat = oldUnRepeat;
                return;
            }
            Toasty.showCenter("设置成功");
            // Redraws the ticks after success. If the request fails, the previous schedule is put
            // back and the ticks stay as they were.
            refreshData();
        });
    }

    private final List<String> mSelectedDays = new ArrayList<>();// 星期转换

    /** 字符串转换List，六、五、四、三、二、一、日 */
    private List<String> arrayToList(String unRepeat) {
        // Expects the binary text of a value from 0 to 0x7f, because a longer string would give a
        // negative index. It left-pads to seven digits; for example un_repeat 3 is "11", stored at
        // indexes 5 and 6, which are Monday and Sunday.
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

    /**
     * Lists Monday to Saturday and then Sunday, reading indexes 5 down to 0 and then index 6. For
     * example, indexes 5 and 6 set give "周一、日". No day set gives the run-once label, and all seven
     * give the every-day label, which refreshData compares against.
     */
    private String getDataTitles() {
        String daysStr = "周";
        StringBuilder days = new StringBuilder(daysStr);

        if ("1".equals(mSelectedDays.get(5))) {
            days.append("一、");
        }
        if ("1".equals(mSelectedDays.get(4))) {
            days.append("二、");
        }
        if ("1".equals(mSelectedDays.get(3))) {
            days.append("三、");
        }
        if ("1".equals(mSelectedDays.get(2))) {
            days.append("四、");
        }
        if ("1".equals(mSelectedDays.get(1))) {
            days.append("五、");
        }
        if ("1".equals(mSelectedDays.get(0))) {
            days.append("六、");
        }
        if ("1".equals(mSelectedDays.get(6))) {
            days.append("日、");
        }
        String daysResult = days.toString();
        if (daysStr.equals(daysResult)) {
            daysResult = "执行一次"; // 默认执行一次
        } else if ("周一、二、三、四、五、六、日、".equals(daysResult)) {
            daysResult = "每天";// 每天
        } else {
            daysResult = daysResult.substring(0, daysResult.length() - 1);// 去除末尾的顿号
        }
        return daysResult;
    }
}
