/*
 * Renders one block of the vertical time scale: an inflated row holding two time labels, an
 * EventView for event bars and a ScaleView for ticks. The adapter calls setHeight, setLayoutType,
 * setTvTextTime (which fixes the block start) and setEvent in that order. Each layout pass then
 * clips the stored events to the block and turns them into vertical pixel positions for EventView.
 * The bottom of the scale is the block start and the top is its end, and the class also converts
 * between y coordinates and times for the indicator.
 */
package cn.melveno.smarthouse.view.timescale.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.entity.EventPosition;
import cn.melveno.smarthouse.view.timescale.entity.EventType;
import cn.melveno.smarthouse.view.timescale.entity.IndicatorMode;
import cn.melveno.smarthouse.view.timescale.util.EventTimeComputeTool;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeScaleItemView extends LinearLayout {
    static final String Tag = "TimeScaleItemView";

    private TextView mLeftTvTextTime, mRightTvTextTime;
    private RelativeLayout mRLTime;
    private EventView mEventView;
    private ScaleView mScaleView;

    /**
     * -1 means unset, and onMeasure then falls back to 180 pixels.
     */
    private int mWidth = -1;
    private int mHeight = -1;

    public static final int LAYOUT_START = 1;
    public static final int LAYOUT_NORMAL = 2;
    public static final int LAYOUT_END = 3;

    private int mLayoutType;
    /**
     * -1 until setTvTextTime runs. The end time is always this plus the current static duration,
     * so a scale change moves the end without a rebind.
     */
    private long mCurrentScaleStartTime = -1;
    private List<CameraEvent> mNormalCameraEventList = new ArrayList<>();
    private List<EventPosition> mNormalEventPositionList = new ArrayList<>();
    private List<CameraEvent> mAlarmCameraEventList = new ArrayList<>();
    private List<EventPosition> mAlarmEventPositionList = new ArrayList<>();
    SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

    public TimeScaleItemView(Context context) {
        this(context, null);
    }

    public TimeScaleItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeScaleItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating without attaching and then adding makes the row child 0, whose height
        // onMeasure overrides.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_time_scale_normal_item_view, this, false);
        addView(view);
        mLeftTvTextTime = (TextView) findViewById(R.id.leftTvTextTime);
        mRightTvTextTime = (TextView) findViewById(R.id.rightTvTextTime);
        mRLTime = (RelativeLayout) findViewById(R.id.rlTime);
        mEventView = (EventView) findViewById(R.id.eventView);
        mScaleView = (ScaleView) findViewById(R.id.scaleView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row height is written before super.onMeasure so this pass already uses it. Padding
        // from setLayoutType comes on top of it.
        ViewGroup.LayoutParams layoutParams = getChildAt(0).getLayoutParams();
        mHeight = mHeight <= 0 ? 180 : mHeight;
        if (layoutParams != null && layoutParams.height != mHeight) {
            layoutParams.height = mHeight;
        }

        LinearLayout.LayoutParams rlLayoutParams = (LayoutParams) mRLTime.getLayoutParams();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Positions depend on the ScaleView's measured height, so they are recomputed after every
        // layout rather than in setEvent.
        setEventToView();
    }

    /**
     * Ignored when the height already matches the measured height.
     */
    public void setHeight(int height) {
        if (height != getMeasuredHeight()) {
            mHeight = height;
        }
    }

    /**
     * Only the start and end layouts change padding. Each gets half the parent's height, at the
     * top or bottom.
     */
    public void setLayoutType(int layoutType, int paddingTop, int paddingBottom) {
        if (layoutType == LAYOUT_START) {
            setPadding(0, paddingTop, 0, 0);
        } else if (layoutType == LAYOUT_END) {
            setPadding(0, 0, 0, paddingBottom);
        }
        mLayoutType = layoutType;
    }

    /**
     * The left label shows the block's end, its upper edge. Only the end layout also shows the
     * start on the right. Storing the start here is what every later time-to-position call uses.
     */
    public void setTvTextTime(long itemTimeScale, long startTime, long endTime, final int position, boolean isReal) {
        String leftText, rightText;
        leftText = "";
        rightText = "";
        if (mLayoutType == LAYOUT_START) {
            //开始端
            leftText = formatTime(endTime).replace("|","");
            rightText = "";
        } else if (mLayoutType == LAYOUT_NORMAL) {
            leftText = formatTime(endTime).replace("|", "");
            rightText = "";
        } else if (mLayoutType == LAYOUT_END) {
            //结束端
            leftText = formatTime(endTime).replace("|", "");
            rightText = formatTime(startTime).replace("|","");
        }
        mLeftTvTextTime.setText(leftText);
        mRightTvTextTime.setText(rightText);
        mCurrentScaleStartTime = startTime;
    }

    /**
     * String.split treats the delimiter as a regex. Example: "12:|34|:56" split on "\\|" gives
     * three parts, so type 0 returns "12:3" and type 1 returns "4:56". With fewer than three
     * parts, type 0 returns the first part and type 1 the last.
     */
    private String formatString(String from, String delimiter, int type) {
        String result = from;
        String[] split = from.split(delimiter);
        boolean isReal = split.length == 3;
        switch (type) {
            case 0:
                result = split[0] + ((isReal) ? split[1].substring(0, 1) : "");
                break;
            case 1:
                result = ((isReal) ? split[1].substring(1, 2) : "") + split[split.length - 1];
                break;
        }
        return result;
    }

    /**
     * Times are in seconds, so they are multiplied by 1000 for Date. '|' is not a pattern letter
     * and is output literally as a split marker, which callers strip. Only OneMinute shows
     * seconds.
     */
    private String formatTime(long time) {
        SimpleDateFormat format = null;
        switch (ScaleView.timeScale) {
            case OneMinute:
                format = new SimpleDateFormat("HH:|mm|:ss", Locale.ENGLISH);
                break;
            default:
                format = new SimpleDateFormat("HH:|mm", Locale.ENGLISH);
                break;
        }
        return format.format(new Date(time * 1000));
    }

    public float getLongScaleHeight() {
        return mScaleView.getMeasuredHeight();
    }

    /**
     * One long tick spans intervalNum short ticks.
     */
    public float getShortScaleHeight() {
        return getLongScaleHeight() / ScaleView.timeScale.getIntervalNum();
    }

    public float getMinMoveScaleIntervalWidth() {
        return getLongScaleHeight() / (ScaleView.timeScale.getMinMoveScaleIntervalNum() * ScaleView.timeScale.getIntervalNum());
    }

    /**
     * y is in parent coordinates, so the item's top and top padding are removed first. Example:
     * with a height of 180 and a duration of 3600, y = 45 inside the row gives end - 900.
     */
    public long computePositionTime(float y) {
        y = y - (getTop() + getPaddingTop());//减去顶部的偏移量
        return getCurrentScaleEndTime() - Math.round((double) (ScaleView.timeScale.getLongTimeDuration() * y) / getLongScaleHeight());
    }

    //采用左侧修改坐标来计算
    public float computeTimePositionLeftOffsetSpace_(long time) {
        float offset;
        if (time >= getCurrentScaleStartTime() && time <= getCurrentScaleEndTime()) {
            offset = getPaddingTop() + (float) (time - getCurrentScaleStartTime()) * getLongScaleHeight() / ScaleView.timeScale.getLongTimeDuration();
        } else {
            offset = 0;
        }
        return offset;
    }

    //采用上方修改坐标来计算
    public float computeTimePositionTopOffsetSpace(long time) {
        float offset;
        if (time >= getCurrentScaleStartTime() && time <= getCurrentScaleEndTime()) {
            // The offset grows from the end time at the top padding. Times outside this block
            // give 0.
            offset = getPaddingTop() + (float) (getCurrentScaleEndTime() - time) * getLongScaleHeight() / ScaleView.timeScale.getLongTimeDuration();
        } else {
            offset = 0;
        }
        return offset;
    }

    private void setEventToView() {
        setEventPositionList(mNormalCameraEventList, mNormalEventPositionList);
        setEventPositionList(mAlarmCameraEventList, mAlarmEventPositionList);
        mEventView.setEvent(mNormalEventPositionList, mAlarmEventPositionList);
    }

    /**
     * Index 0 holds the normal result and index 1 the alarm result, both searched only among this
     * block's events.
     */
    public CameraEvent[] getCenterEvent(long theTime) {
        CameraEvent[] cameraEvents = new CameraEvent[2];
        cameraEvents[0] = EventTimeComputeTool.findEvent(mNormalCameraEventList, theTime);
        cameraEvents[1] = EventTimeComputeTool.findEvent(mAlarmCameraEventList, theTime);
        return cameraEvents;
    }

    /**
     * The lists are copied, and null would throw in addAll. Positions are only rebuilt on the next
     * layout pass.
     */
    public void setEvent(List<CameraEvent> normalEventList, List<CameraEvent> alarmEventList) {
        mNormalCameraEventList.clear();
        mNormalCameraEventList.addAll(normalEventList);
        mAlarmCameraEventList.clear();
        mAlarmCameraEventList.addAll(alarmEventList);
    }

    /**
     * Each event is clipped to the block first. Example: block [3600, 7200] and event [3000, 4000]
     * give [3600, 4000], so both ends map inside the scale.
     */
    private void setEventPositionList(List<CameraEvent> cameraEventList, List<EventPosition> eventPositionList) {
        eventPositionList.clear();
        for (CameraEvent cameraEvent : cameraEventList) {
            long startTime = cameraEvent.getStartTime();
            long endTime = cameraEvent.getEndTime();
            startTime = startTime <= getCurrentScaleStartTime() ? getCurrentScaleStartTime() : startTime;
            endTime = endTime >= getCurrentScaleEndTime() ? getCurrentScaleEndTime() : endTime;
            EventPosition eventPosition = getEventPosition(startTime, endTime, cameraEvent.getEventType());
            eventPositionList.add(eventPosition);
        }
    }

    private EventPosition getEventPosition(long startTime, long endTime, EventType
        eventType) {
        float theStartTimeInPosition = findPositionByTime(startTime);
        float theEndTimeInPosition = findPositionByTime(endTime);
        return new EventPosition(theStartTimeInPosition, theEndTimeInPosition, eventType);
    }

    /**
     * Start maps to the bottom (full height) and end to 0. Example: with a height of 180 and a
     * duration of 3600, start + 900 gives 180 - 45 = 135. Times outside the block give -1.
     */
    private float findPositionByTime(long time) {
        if (time < mCurrentScaleStartTime || time > mCurrentScaleStartTime + ScaleView.timeScale.getLongTimeDuration()) {
            //这个时间超出当前时间尺
            return -1;
        }
        return (getLongScaleHeight() - ((time - mCurrentScaleStartTime) * 1.0f / ScaleView.timeScale.getLongTimeDuration()) * getLongScaleHeight());
    }

    public long getCurrentScaleStartTime() {
        return mCurrentScaleStartTime;
    }

    public long getCurrentScaleEndTime() {
        return mCurrentScaleStartTime + ScaleView.timeScale.getLongTimeDuration();
    }

    /**
     * An exact start gives Right, an exact end gives Left, a time strictly between gives Among,
     * and anything else gives None.
     */
    public IndicatorMode getIndicatorMode(long centerTime) {
        long startTime = getCurrentScaleStartTime();
        long endTime = getCurrentScaleEndTime();
        if (centerTime == startTime) {
            return IndicatorMode.Right;
        } else if (centerTime > startTime && centerTime < endTime) {
            return IndicatorMode.Among;
        } else if (centerTime == endTime) {
            return IndicatorMode.Left;
        }
        return IndicatorMode.None;
    }

    /**
     * None skips the lookup and passes -1, which also hides the indicator in EventView.
     */
    public float setIndicator(IndicatorMode indicatorMode, long centerTime) {
        float position = -1;
        if (indicatorMode != IndicatorMode.None) {
            position = findPositionByTime(centerTime);
        }
        mEventView.setCurrentTimeIndicator(indicatorMode, position);
        return position;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the indicator on detach means a recycled view starts without one until
        // setIndicator runs again.
        mEventView.setCurrentTimeIndicator(IndicatorMode.None, -1);
    }
}
