/*
 * Offers a three-step level choice of 0, 50 or 100 through a seek bar with three labels. When the
 * user lets go of the thumb, onStopTrackingTouch snaps the progress to a step, and setLevel moves
 * the thumb there and highlights the matching label. The listener hears about it only if the step
 * changed. Calls to setLevel from code do not notify the listener.
 */
package cn.melveno.smarthouse.view.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.ColorUtils;

public class MotionLevelView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public SeekBar mSeekBar;
    private int curLevel = 0;
    private TextView tvMon1;
    private TextView tvMon2;
    private TextView tvMon3;
    private OnMotionLevelChangedListener mListener;

    public MotionLevelView(Context context) {
        super(context);
    }

    public MotionLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The child layout is added only here, after XML inflation, so the label and seek bar fields
     * stay null until then, and setLevel needs them.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(View.inflate(getContext(), R.layout.layout_motion_view, null));
        tvMon1 = findViewById(R.id.tvMotion1);
        tvMon2 = findViewById(R.id.tvMotion2);
        tvMon3 = findViewById(R.id.tvMotion3);
        mSeekBar = findViewById(R.id.sb_sen);
        mSeekBar.setMax(100);
        mSeekBar.setProgress(curLevel);
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    public void setLevel(int level) {
        this.curLevel = level;
        tvMon1.setTextSize(13);
        tvMon2.setTextSize(13);
        tvMon3.setTextSize(13);
        tvMon1.setTextColor(ColorUtils.getColor(R.color.textColor));
        tvMon2.setTextColor(ColorUtils.getColor(R.color.textColor));
        tvMon3.setTextColor(ColorUtils.getColor(R.color.textColor));
        // Only 0 and 50 have their own label; any other value, such as 30, highlights the third
        // label.
        if (curLevel == 0) {
            tvMon1.setTextSize(15);
            tvMon1.setTextColor(ColorUtils.getColor(R.color.color_blue));
        } else if (curLevel == 50) {
            tvMon2.setTextSize(15);
            tvMon2.setTextColor(ColorUtils.getColor(R.color.color_blue));
        } else {
            tvMon3.setTextSize(15);
            tvMon3.setTextColor(ColorUtils.getColor(R.color.color_blue));
        }
        // The change listener is removed while the progress is set, so this programmatic move does
        // not reach this view's seek bar callbacks.
        mSeekBar.setOnSeekBarChangeListener(null);
        mSeekBar.setProgress(level);
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    public int getLevel() {
        return this.curLevel;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The range is split at 25 and 75: releasing at 10 gives 0, at 60 gives 50, and at 80
        // gives 100.
        int progress = seekBar.getProgress();
        int old = curLevel;
        if (progress < 25) {
            // setLevel runs even when the step is unchanged, so the thumb snaps back onto the
            // step.
            setLevel(0);
            if (old != 0 && mListener != null) {
                mListener.onMotionLevelChanged(this, 0);
            }
        } else if (progress < 75) {
            setLevel(50);
            if (old != 50 && mListener != null) mListener.onMotionLevelChanged(this, 50);
        } else {
            setLevel(100);
            if (old != 100 && mListener != null) mListener.onMotionLevelChanged(this, 100);
        }
    }

    public void setOnMotionLevelChangedListener(OnMotionLevelChangedListener listener) {
        this.mListener = listener;
    }

    public interface OnMotionLevelChangedListener {
        void onMotionLevelChanged(View view, int level);
    }
}
