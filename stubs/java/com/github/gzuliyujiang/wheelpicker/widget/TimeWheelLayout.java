// Stand-in for AndroidPicker's TimeWheelLayout: 24-hour hour and minute wheels, plus a second wheel
// in time mode 1 (mode 0, hour and minute only, is the default).
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TimeWheelLayout extends LinearLayout {

    private final WheelView hourWheel;
    private final WheelView minuteWheel;
    private final WheelView secondWheel;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        hourWheel = addWheel(context, 24);
        minuteWheel = addWheel(context, 60);
        secondWheel = addWheel(context, 60);
        secondWheel.setVisibility(View.GONE);
    }

    private WheelView addWheel(Context context, int count) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < count; i++) items.add(String.format(Locale.US, "%02d", i));
        WheelView wheel = new WheelView(context);
        wheel.setData(items);
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Any mode other than 1 gives 24-hour hour and minute wheels in this stub, while the library
     * also has 12-hour modes with an AM/PM wheel.
     */
    public void setTimeMode(int timeMode) {
        secondWheel.setVisibility(timeMode == 1 ? View.VISIBLE : View.GONE);
    }

    public void setDefaultValue(TimeEntity time) {
        hourWheel.setDefaultPosition(time.getHour());
        minuteWheel.setDefaultPosition(time.getMinute());
        secondWheel.setDefaultPosition(time.getSecond());
    }

    public int getSelectedHour() {
        return hourWheel.getCurrentPosition();
    }

    public int getSelectedMinute() {
        return minuteWheel.getCurrentPosition();
    }

    /**
     * 0 while the second wheel is hidden.
     */
    public int getSelectedSecond() {
        return secondWheel.getVisibility() == View.VISIBLE ? secondWheel.getCurrentPosition() : 0;
    }
}
