/*
 * Serves a vertical RecyclerView timeline that cuts the span from mStartTime to mEndTime (seconds)
 * into blocks of the current scale's duration. Position 0 is the newest block, ending at mEndTime,
 * and higher positions step back in time. Two lists, normal and alarm events, are kept sorted by
 * start time, and onBindViewHolder uses EventTimeComputeTool to pick the events each block
 * overlaps for its TimeScaleItemView. The scale lives in the static ScaleView.timeScale, so
 * changing it recomputes the block count here and changes what every item view reads. Only
 * refreshOldestEvent and setScaleFactor call notifyDataSetChanged themselves; the other setters
 * leave that to the caller.
 */
package cn.melveno.smarthouse.view.timescale.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.entity.EventType;
import cn.melveno.smarthouse.view.timescale.entity.TimeScale;
import cn.melveno.smarthouse.view.timescale.util.EventTimeComputeTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class TimeScaleAdapter extends RecyclerView.Adapter<TimeScaleAdapter.SimpleHolder> {
    static final String Tag = "TimeScaleAdapter";
    /**
     * Multiplied by 60 * 60 below, this gives 86400 seconds per day.
     */
    private final long OneDayHours = 24;
    private long mStartTime;//开始时间S
    private long mEndTime;//结束时间S
    /**
     * Whole blocks only: any part of a block left at the end of the span by integer division is
     * not shown.
     */
    private int mTotalTimeScaleNum;//总的时间块
    private List<CameraEvent> mNormalCameraEventList = new ArrayList<>();
    private List<CameraEvent> mAlarmCameraEventList = new ArrayList<>();
    /**
     * Baseline height for a pinch. setScaleFactor(1.0f) captures it, and later factors multiply
     * it.
     */
    private int mOldItemHeight = -1;
    /**
     * Height applied to every bound item. It is -1 until the first view holder is created, then
     * 180.
     */
    private int mNewItemHeight = -1;
    private int mDefaultItemHeight;
    private int mFourHourItemHeight;
    /**
     * Captured on the first onCreateViewHolder call. Bind uses half its height as padding for the
     * first and last items.
     */
    private ViewGroup mViewGroup;

    /**
     * Every public constructor chains here, so creating an adapter resets the shared static scale
     * to two hours for all views.
     */
    private TimeScaleAdapter() {
        //默认间隔2H
        ScaleView.timeScale = TimeScale.TwoHour;
    }

    public TimeScaleAdapter(long startTime, long endTime) {
        this();
        computeTotalTimeScaleNum(startTime, endTime);
    }

    public TimeScaleAdapter(long startTime, long endTime, List<CameraEvent> normalEventList, List<CameraEvent> alarmEventList) {
        this(startTime, endTime);
        initEventList(normalEventList, alarmEventList);
    }

    public TimeScaleAdapter(int days) {
        this();
        setDays(days);
    }

    public TimeScaleAdapter(int days, List<CameraEvent> normalEventList, List<CameraEvent> alarmEventList) {
        this(days);
        initEventList(normalEventList, alarmEventList);
    }

    public void setTimeScale(TimeScale timeScale) {
        ScaleView.timeScale = timeScale;
        computeTotalTimeScaleNum(mStartTime, mEndTime);
    }

    public void setTime(long startTime, long endTime) {
        clearEventData();
        computeTotalTimeScaleNum(startTime, endTime);
    }

    /**
     * Formatting and parsing with the date-only pattern truncates now to local midnight T.
     * Example: with days = 3, start = T - 2 * 86400 and end = T + 2 * 86400, a span of days + 1
     * days. On a ParseException the range stays as it was, but the event lists have already been
     * cleared.
     */
    public void setDays(int days) {
        clearEventData();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            String dateStr = dateFormat.format(new Date());
            Date date = dateFormat.parse(dateStr);
            long longDay = date.getTime() / 1000;
            long startTime = longDay - OneDayHours * 60 * 60 * (days - 1);
            long endTime = longDay + OneDayHours * 60 * 60 * 2;
            computeTotalTimeScaleNum(startTime, endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public synchronized void clearEventData() {
        mNormalCameraEventList.clear();
        mAlarmCameraEventList.clear();
    }

    /**
     * Moving the end later adds blocks at position 0 and shifts every existing block to a higher
     * position.
     */
    public void addOneDay() {
        computeTotalTimeScaleNum(mStartTime, mEndTime + OneDayHours * 60 * 60);
    }

    /**
     * Moving the start later drops the oldest day, which sits in the highest positions.
     */
    public void removeOneDay() {
        computeTotalTimeScaleNum(mStartTime + OneDayHours * 60 * 60, mEndTime);
    }

    public void addOneDayAndRemoveOneDay() {
        computeTotalTimeScaleNum(mStartTime + OneDayHours * 60 * 60, mEndTime + OneDayHours * 60 * 60);
    }

    /**
     * Example: a 4-day span (345600 s) with a 3600 s duration gives 96 blocks. A span shorter than
     * one duration gives 0 items.
     */
    private void computeTotalTimeScaleNum(long startTime, long endTime) {
        mStartTime = startTime;
        mEndTime = endTime;
        mTotalTimeScaleNum = (int) ((endTime - startTime) / ScaleView.timeScale.getLongTimeDuration());
    }

    public void setEventList(List<CameraEvent> normalEventList, List<CameraEvent> alarmEventList) {
        initEventList(normalEventList, alarmEventList);
    }

    /**
     * After the sort, the last element is the event with the latest start, which the getLast…
     * methods rely on.
     */
    public void setNormalEventList(List<CameraEvent> normalEventList) {
        mNormalCameraEventList.clear();
        if (normalEventList != null) {
            mNormalCameraEventList.addAll(normalEventList);
        }
        Collections.sort(mNormalCameraEventList, new CloudComparator());
    }

    public void setAlarmEventList(List<CameraEvent> alarmEventList) {
        mAlarmCameraEventList.clear();
        if (alarmEventList != null) {
            mAlarmCameraEventList.addAll(alarmEventList);
        }
        Collections.sort(mAlarmCameraEventList, new CloudComparator());
    }

    /**
     * The current last normal event is removed only when the list is non-empty and new normal
     * events arrive. Alarm events are only appended. Both lists are then re-sorted by start.
     */
    public synchronized void refreshLastEventList(List<CameraEvent> normalEventList, List<CameraEvent> alarmEventList) {
        int normalEventAllSize = mNormalCameraEventList.size();
        if (normalEventAllSize > 0) {
            if (normalEventList != null && normalEventList.size() > 0) {
                mNormalCameraEventList.remove(normalEventAllSize - 1);
            }
        }

        if (normalEventList != null) {
            mNormalCameraEventList.addAll(normalEventList);
        }
        if (alarmEventList != null) {
            mAlarmCameraEventList.addAll(alarmEventList);
        }

        Collections.sort(mNormalCameraEventList, new CloudComparator());
        Collections.sort(mAlarmCameraEventList, new CloudComparator());
    }

    /**
     * Times outside the shown range are ignored. Inside it, the leading events of both lists are
     * trimmed and the view refreshes.
     */
    public synchronized void refreshOldestEvent(long deleteTime) {
        if (mStartTime <= deleteTime && deleteTime <= mEndTime) {
            resetListStartTime(mNormalCameraEventList, deleteTime);
            resetListStartTime(mAlarmCameraEventList, deleteTime);
            notifyDataSetChanged();
        }
    }

    /**
     * Removes by equals from both lists, so the caller need not know which list held the event.
     */
    public synchronized void deleteEvent(CameraEvent cameraEvent) {
        mNormalCameraEventList.remove(cameraEvent);
        mAlarmCameraEventList.remove(cameraEvent);
    }

    /**
     * Relies on start-time order and stops at the first event that still ends after deleteTime.
     * Example: with [10–20] and [25–40] and deleteTime 30, the first is removed and the second
     * gets start 30. That CameraEvent object is changed in place, and any other list holding the
     * same reference sees the change.
     */
    private void resetListStartTime(List<CameraEvent> cameraEventList, long deleteTime) {
        while (!cameraEventList.isEmpty()) {
            CameraEvent cameraEvent = cameraEventList.get(0);
            if (deleteTime >= cameraEvent.getEndTime()) {
                cameraEventList.remove(0);
            } else if (deleteTime > cameraEvent.getStartTime()) {
                cameraEvent.setStartTime(deleteTime);
                break;
            } else {
                break;
            }
        }
    }

    /**
     * addAll copies references into the adapter's own lists, so later changes to the caller's
     * lists do not affect these.
     */
    private synchronized void initEventList(List<CameraEvent> normalEventList, List<CameraEvent> alarmEventList) {
        mNormalCameraEventList.clear();
        mAlarmCameraEventList.clear();
        if (normalEventList != null) {
            mNormalCameraEventList.addAll(normalEventList);
        }
        if (alarmEventList != null) {
            mAlarmCameraEventList.addAll(alarmEventList);
        }

        Collections.sort(mNormalCameraEventList, new CloudComparator());
        Collections.sort(mAlarmCameraEventList, new CloudComparator());
    }

    public synchronized void addEventList(List<CameraEvent> normalEventList, List<CameraEvent> alarmEventList) {
        if (normalEventList != null) {
            mNormalCameraEventList.addAll(normalEventList);
        }
        if (alarmEventList != null) {
            mAlarmCameraEventList.addAll(alarmEventList);
        }

        Collections.sort(mNormalCameraEventList, new CloudComparator());
        Collections.sort(mAlarmCameraEventList, new CloudComparator());
    }

    /**
     * An empty list returns the range start, so callers always get a usable time.
     */
    public synchronized long getLastNormalEventStartTime() {
        if (mNormalCameraEventList.isEmpty()) {
            return mStartTime;
        }
        return mNormalCameraEventList.get(mNormalCameraEventList.size() - 1).getStartTime();
    }

    /**
     * This is the end of the latest-starting event, which need not be the largest end time in the
     * list.
     */
    public synchronized long getLastNormalEventEndTime() {
        if (mNormalCameraEventList.isEmpty()) {
            return mStartTime;
        }
        return mNormalCameraEventList.get(mNormalCameraEventList.size() - 1).getEndTime();
    }

    public synchronized long getLastAlarmEventEndTime() {
        if (mAlarmCameraEventList.isEmpty()) {
            return mStartTime;
        }
        return mAlarmCameraEventList.get(mAlarmCameraEventList.size() - 1).getEndTime();
    }

    /**
     * Any type other than Normal searches the alarm list.
     */
    public synchronized CameraEvent getCameraEventByTime(EventType eventType, long theTime) {
        if (eventType == EventType.Normal) {
            return EventTimeComputeTool.findEvent(mNormalCameraEventList, theTime);
        } else {
            return EventTimeComputeTool.findEvent(mAlarmCameraEventList, theTime);
        }
    }

    public synchronized CameraEvent getCameraEventNearByTime(EventType eventType, long theTime) {
        if (eventType == EventType.Normal) {
            return EventTimeComputeTool.findNearEvent(mNormalCameraEventList, theTime);
        } else {
            return EventTimeComputeTool.findNearEvent(mAlarmCameraEventList, theTime);
        }
    }

    /**
     * Position p covers [mEndTime - (p+1)·d, mEndTime - p·d]. Example: mEndTime 100000, d 3600, p
     * 0 gives [96400, 100000]. Positions at or past the count give null.
     */
    public long[] getItem(int position) {
        if (position < mTotalTimeScaleNum) {
            long startTime;
            long endTime;
            //从mEndTime往前倒推每个item的时间段
            int intervalInt = getTimeScale().getLongTimeDuration();
            startTime = (int) (mEndTime - (position + 1) * intervalInt);
            endTime = startTime + intervalInt;

            return new long[]{startTime, endTime};
        }
        return null;
    }

    public TimeScale getTimeScale() {
        return ScaleView.timeScale;
    }

    @Override
    public SimpleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first call sets these heights, so later pinch changes to mNewItemHeight are not
        // reset when more holders are created.
        if (mViewGroup == null) {
            mViewGroup = parent;
            mDefaultItemHeight = 180;
            mNewItemHeight = 180;
        }
        TimeScaleItemView timeScaleItemView = new TimeScaleItemView(parent.getContext());
        return new SimpleHolder(timeScaleItemView);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TimeScaleItemView.LAYOUT_START;
        } else if (position == getItemCount() - 1) {
            return TimeScaleItemView.LAYOUT_END;
        } else {
            return TimeScaleItemView.LAYOUT_NORMAL;
        }
    }

    /**
     * This is the inverse of getItem. Example: mEndTime 100000, d 3600, time 96400 gives 1.
     * Results past the last block are clamped. A time more than one block after mEndTime gives a
     * negative position.
     */
    public int getItemPositionByTime(long dateTime) {
        int itemPosition = (int) ((mEndTime - dateTime) / (ScaleView.timeScale.getLongTimeDuration()));
        if (itemPosition >= mTotalTimeScaleNum) {
            itemPosition = mTotalTimeScaleNum - 1;
        }
        return itemPosition;
    }

    @Override
    public void onBindViewHolder(SimpleHolder holder, int position) {
        TimeScaleItemView timeScaleItemView = holder.getTimeScaleItemView();
        TimeScaleRecyclerView.isHor = false;
        // The height must be set before the layout type and labels so the recycled view measures
        // at the current pinch height.
        timeScaleItemView.setHeight(mNewItemHeight);
        timeScaleItemView.setLayoutType(getItemViewType(position), mViewGroup.getHeight() / 2, mViewGroup.getHeight() / 2);
        long startTime = getItem(position)[0];
        long endTime = getItem(position)[1];

        // The last flag is true once the height is at most three quarters of the default, for
        // example 135 or less for 180.
        timeScaleItemView.setTvTextTime(0L,
                startTime, endTime, position, mNewItemHeight > 0 && mNewItemHeight <= 3 * getTimeScaleDefaultItemHeight(getTimeScale()) / 4);

        // These bounds come from the start time that setTvTextTime just stored, so the label call
        // must come first.
        List<CameraEvent> normalCurrentList = EventTimeComputeTool.findEventTimeList(timeScaleItemView.getCurrentScaleStartTime(), timeScaleItemView.getCurrentScaleEndTime(), mNormalCameraEventList);
        List<CameraEvent> alarmCurrentList = EventTimeComputeTool.findEventTimeList(timeScaleItemView.getCurrentScaleStartTime(), timeScaleItemView.getCurrentScaleEndTime(), mAlarmCameraEventList);

        timeScaleItemView.setEvent(normalCurrentList, alarmCurrentList);
    }

    /**
     * The factor a is relative to the gesture start, and a call with 1.0f must come first. Without
     * it, mOldItemHeight is still -1 and the product goes negative. Above 1 uses order 0 and below
     * 1 uses order 1. The scale switches once the height crosses fitHeight, and the height then
     * resets to the default. Example: if the next multiple were half the current one, fitHeight =
     * 180 / 0.5 = 360, so zooming in from 180 switches at a ≥ 2. Returns the new height, or -1
     * when nothing changes.
     */
    public int setScaleFactor(float a) {
        final TimeScale defTimeScale = getTimeScale();
        int defScaleHeight = getTimeScaleDefaultItemHeight(defTimeScale);

        if (a == 1.0f) {
            mOldItemHeight = mNewItemHeight == -1 ? defScaleHeight : mNewItemHeight;
            return -1;
        }
        int order = a > 1.0f ? 0 : 1;
        final TimeScale nextTimeScale = TimeScale.getNextTimeScaleByOrder(defTimeScale, order);
        //已无下一个尺度且高度为默认高度时不处理
        if (defTimeScale == nextTimeScale && mNewItemHeight == defScaleHeight) {
            return -1;
        }
        int nextScaleHeight = getTimeScaleDefaultItemHeight(nextTimeScale);

        mNewItemHeight = (int) (mOldItemHeight * a);
        final int fitHeight = (int) (nextScaleHeight / ((float) nextTimeScale.getMultiple() / (float) defTimeScale.getMultiple()));
        if ((a > 1.0f && mNewItemHeight >= fitHeight) || (a < 1.0f && mNewItemHeight <= fitHeight)) {
            setTimeScale(nextTimeScale);
            mOldItemHeight = mNewItemHeight = nextScaleHeight;
        }

        notifyDataSetChanged();
        return mNewItemHeight;
    }

    public void setNewItemHeight(int itemHeight) {
        mNewItemHeight = itemHeight;
    }

    public int getTimeScaleDefaultItemHeight(TimeScale timeScale) {
        return mDefaultItemHeight;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    @Override
    public int getItemCount() {
        //mTotalTimeScaleNum 为总item数
        return mTotalTimeScaleNum;
    }

    /**
     * Sorts by start time ascending. Collections.sort is stable, so events with equal starts keep
     * their insertion order.
     */
    class CloudComparator implements Comparator<CameraEvent> {
        @Override
        public int compare(CameraEvent cameraEvent1, CameraEvent cameraEvent2) {
            long time1 = cameraEvent1.getStartTime();
            long time2 = cameraEvent2.getStartTime();
            if (time1 < time2) {
                return -1;
            } else if (time1 > time2) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * The cast in getTimeScaleItemView holds because onCreateViewHolder always builds a
     * TimeScaleItemView.
     */
    class SimpleHolder extends RecyclerView.ViewHolder {

        public SimpleHolder(View itemView) {
            super(itemView);
        }

        public TimeScaleItemView getTimeScaleItemView() {
            return (TimeScaleItemView) itemView;
        }
    }
}
