/*
 * Shows a vertical, scrollable timeline whose items come from a TimeScaleAdapter, and draws a
 * short horizontal marker at the vertical middle of the view. The time under that marker is kept
 * in mCenterLineIndicateTime, in seconds. When a scroll settles, the item view under the marker
 * converts the middle y into a time, the view may auto-move, and then an OnTimeIndicateListener is
 * told. Pinch gestures go to a ScaleGestureDetector, which rescales the adapter and re-anchors the
 * marker time. One java.util.Timer runs delayed tasks that post back to the UI thread. Most public
 * methods do nothing until an adapter is set.
 */
package cn.melveno.smarthouse.view.timescale.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.entity.EventType;
import cn.melveno.smarthouse.view.timescale.entity.TimeScale;
import cn.melveno.smarthouse.view.timescale.interfaces.OnTimeIndicateListener;
import cn.melveno.smarthouse.view.timescale.interfaces.OnTimedRefreshListener;

import com.blankj.utilcode.util.ConvertUtils;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The view is its own scale listener: initData hands `this` to the ScaleGestureDetector, so
 * onScale, onScaleBegin and onScaleEnd receive pinch events fed from onTouchEvent.
 */
public class TimeScaleRecyclerView extends RecyclerView implements ScaleGestureDetector.OnScaleGestureListener {
    static final String Tag = "TimeScaleRecyclerView";

    private ScaleGestureDetector mScaleGestureDetector;
    private TimeScaleAdapter mTimeScaleAdapter;
    private LinearLayoutManager mLayoutManager;


    /**
     * Static, so the value is shared by every instance; initData and drawCenterLine both set it
     * back to false.
     */
    public static boolean isHor = false;//是否是横屏

    private RecyclerView.OnScrollListener mOnScrollListener;
    private OnTimeIndicateListener mOnTimeIndicateListener;


    /**
     * Seconds since the epoch, the same unit as System.currentTimeMillis() / 1000 used for
     * comparisons. The settled scroll listener, scrollToTimePosition and setTimeScaleAdapter write
     * it.
     */
    private long mCenterLineIndicateTime = 0;//当前时间指示器中线对应的时间

    /**
     * stopAutoMove clears both flags and reset restores both to true.
     */
    private boolean mAutoMoveToCurrentTime = true;//有数据后是否自动滑动到当前时间（优先级高）
    private boolean mAutoMoveToNextTime = true;//有数据后是否自动滑动到下个日期（没有滑动到当前时间的条件下执行）


    private boolean mTimedRefresh = false;
    /**
     * In milliseconds, because it is passed straight to Timer.schedule; the default is one minute.
     */
    private long mRefreshTime = 60 * 1000;//刷新间隔


    /**
     * Holds the ACTION_DOWN time in seconds until ACTION_UP, then holds the elapsed seconds; a
     * touch from 100 s to 103 s leaves 3.
     */
    private long mTouchTime = 0L;//表示滑动屏幕的时长

    private TimerTask mRefreshTask;

    private TimerTask mAutoMoveTask;

    /**
     * The only timer for this view, created once in initData; every task scheduled on it runs once
     * and must post to the UI thread before touching views.
     */
    private Timer mTimer;


    private int mCenterLineColor;//中线颜色
    private int mCenterLineWidth;//中线宽度
    private int mCenterLineHeight;//中线高度

    /**
     * The content bounds inside padding, taken from the measured size in computeLayout after each
     * layout; they stay 0 until the first layout.
     */
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    /**
     * The y of the marker line. The settled scroll listener ignores the scroll while this is still
     * 0.
     */
    private int mYCenter;


    /**
     * Set by onConfigurationChanged and consumed by the next dispatchDraw, which rebinds and
     * scrolls back to the marker time.
     */
    private boolean mOrientationChanged = false;

    /**
     * Driven scrolling only moves the view while this is true; any change in scroll state clears
     * it.
     */
    private boolean mDrivenScrollFlag = false;
    /**
     * Goes false when a pinch finger lifts, so the remaining finger's MOVE and UP events are
     * consumed instead of scrolling; the next single-pointer UP sets it back to true.
     */
    private boolean mCanTouchScrollFlag = true;
    private Paint mPaint;

    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

    public TimeScaleRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public TimeScaleRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Minimum sizes are in pixels. Style defaults are a dark orange colour, a 3 px width and a 180
     * px height; the TypedArray must be recycled once it has been read. The paint's stroke width
     * equals the line width.
     */
    private void initView(Context context, AttributeSet attrs) {
        setMinimumHeight(100);
        setMinimumWidth(200);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeScaleRecyclerView);
        mCenterLineColor = a.getColor(R.styleable.TimeScaleRecyclerView_center_line_color, getResources().getColor(android.R.color.holo_orange_dark));
        mCenterLineWidth = a.getDimensionPixelSize(R.styleable.TimeScaleRecyclerView_center_line_width, 3);
        mCenterLineHeight = a.getDimensionPixelSize(R.styleable.TimeScaleRecyclerView_center_line_height, 180);
        a.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(mCenterLineColor);
        mPaint.setStrokeWidth(mCenterLineWidth);

        initData();
    }

    /**
     * Keeps the caller's listener rather than registering it. The listener installed in initData
     * forwards only onScrollStateChanged to it, so the caller never receives onScrolled.
     */
    @Override
    public void setOnScrollListener(RecyclerView.OnScrollListener l) {
        mOnScrollListener = l;
    }

    /**
     * 停止移动时间刻度条到当前日期
     */
    public synchronized void removeReturnCurrentBackPlayTimeTask() {
        // Cancelling a task that is pending stops its runnable from being posted; a task already
        // running is not affected.
        if (null != mReturnCurrentBackPlayTimeTask) {
            mReturnCurrentBackPlayTimeTask.cancel();
        }
        mReturnCurrentBackPlayTimeTask = null;
    }

    private TimerTask mReturnCurrentBackPlayTimeTask;

    /**
     * 延迟移动时间刻度条到当前日期
     *
     * @param runnable
     * @param delayTimeMs
     */
    public synchronized void startReturnCurrentBackPlayTimeTask(Runnable runnable, int delayTimeMs) {
        // Any earlier pending task is cancelled, so only the latest runnable runs. After the delay
        // the TimerTask posts the runnable to the UI thread. Once cancelTimer has cleared mTimer,
        // nothing is scheduled.
        if (null != mReturnCurrentBackPlayTimeTask) {
            mReturnCurrentBackPlayTimeTask.cancel();
        }
        mReturnCurrentBackPlayTimeTask = new TimerTask() {
            @Override
            public void run() {
                post(runnable);
            }
        };
        if (null != mTimer) {
            mTimer.schedule(mReturnCurrentBackPlayTimeTask, delayTimeMs);
        }
    }


    /**
     * Returns -1 when no adapter is set, as getEndTime does.
     */
    public long getStartTime() {
        if (null != mTimeScaleAdapter) {
            return mTimeScaleAdapter.getStartTime();
        }
        return -1;
    }

    public long getEndTime() {
        if (null != mTimeScaleAdapter) {
            return mTimeScaleAdapter.getEndTime();
        }
        return -1;
    }

    /**
     * Each of these three methods changes the adapter's day range and then rebinds every item with
     * notifyDataSetChanged.
     */
    public void addOneDay() {
        if (null != mTimeScaleAdapter) {
            mTimeScaleAdapter.addOneDay();
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    public void removeOneDay() {
        if (null != mTimeScaleAdapter) {
            mTimeScaleAdapter.removeOneDay();
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    public void addOneDayAndRemoveOneDay() {
        if (null != mTimeScaleAdapter) {
            mTimeScaleAdapter.addOneDayAndRemoveOneDay();
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reflection sets the detector's private minimum finger span to 1 pixel so that pinches with
     * close fingers still scale. If the field cannot be read or set, the exception is swallowed
     * and the platform default stays.
     */
    private void initData() {
        mScaleGestureDetector = new ScaleGestureDetector(getContext(), this);
        try {
            Field mMinSpan = mScaleGestureDetector.getClass().getDeclaredField("mMinSpan");
            mMinSpan.setAccessible(true);//跳过安全检查，强行反射
            mMinSpan.set(mScaleGestureDetector, 1);
        } catch (Exception e) {
        }

        isHor = false;
        // Vertical and not reversed, so adapter position 0 is at the top.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        setLayoutManager(mLayoutManager);


        // Calls the superclass method because this class's own setOnScrollListener only stores the
        // listener.
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A drag started by the user also passes through here, which stops any driven
                // scroll.
                mDrivenScrollFlag = false;
                removeAutoMoveTask();
                //在这里判断时间回放动作
                if (null != mTimeScaleAdapter && newState == SCROLL_STATE_IDLE && mYCenter > 0 && null != mOnTimeIndicateListener) {
                    // x = 0 is used because each item spans the full width; only the y at the
                    // marker line matters.
                    View childView = findChildViewUnder(0, mYCenter);
                    if (null == childView) {
                        return;
                    }
                    // Every child is cast to SimpleHolder, so the adapter must produce only that
                    // holder type.
                    TimeScaleAdapter.SimpleHolder holder = (TimeScaleAdapter.SimpleHolder) getChildViewHolder(childView);
                    if (null == holder) {
                        return;
                    }

                    TimeScaleItemView itemView = holder.getTimeScaleItemView();
                    int position = holder.getAdapterPosition();

                    // The item view turns a y inside the view into a time in seconds on its own
                    // scale.
                    mCenterLineIndicateTime = itemView.computePositionTime(mYCenter);
                    // If the auto-move scrolled, it has already told the listener about the new
                    // time, so the settled time is reported only when no move happened.
                    if (!autoMoveToNextTimePosition(mCenterLineIndicateTime, true)) {
                        CameraEvent[] center = itemView.getCenterEvent(mCenterLineIndicateTime);

                        // The first argument true marks this as coming from a scroll. The
                        // arguments that follow are the item position, the marker time, the item's
                        // scale start, the current long-scale duration and the two events that
                        // getCenterEvent returns.
                        mOnTimeIndicateListener.onTimeIndicate(true, false, position, mCenterLineIndicateTime, itemView.getCurrentScaleStartTime(),  ScaleView.timeScale.getLongTimeDuration(), center[0], center[1]);
                    }
                }
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollStateChanged(TimeScaleRecyclerView.this, newState);
                }
            }
        });

        mTimer = new Timer();
    }

    /**
     * 设置该接口查询当前时间指示器所在的时间刻度
     *
     * @param onTimeIndicateListener
     */
    public void setOnTimeIndicateListener(OnTimeIndicateListener onTimeIndicateListener) {
        mOnTimeIndicateListener = onTimeIndicateListener;
    }

    // 毫秒转化时分秒

    /**
     * @param time
     * @return
     */
    public static String stampToDate(long time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Returns true only when it scrolled the marker to nextTime and notified the listener. The
     * auto-current rule wins: a target later than now blocks the move. Otherwise the move needs
     * auto-next on and a target different from the marker time. For example, with now 1000,
     * nextTime 900, marker 800 and both flags on, it scrolls to 900.
     */
    private boolean autoMoveToNextTimePosition(final long nextTime, final boolean isScroll) {
        startAutoMoveTask();
        if (mAutoMoveToCurrentTime || mAutoMoveToNextTime) {
            if (null != mTimeScaleAdapter) {
                boolean isMove = false;

                long currentTime = System.currentTimeMillis() / 1000;

                //优先处理滑动到当前时间，其次处理滑动到下个日期

                if (mAutoMoveToCurrentTime && nextTime > currentTime) {
                    //禁止滑动事件回放时间超过当前时间
                } else if (!mAutoMoveToNextTime || nextTime == mCenterLineIndicateTime) {
                    //禁止滑动到下个日期或者下个回放时间与当前回放时间相同
                } else {
                    isMove = true;
                }
                if (isMove) {
                    // Before layout there may be no child under the marker line; then it returns
                    // false without scrolling.
                    TimeScaleItemView itemView = (TimeScaleItemView) findChildViewUnder(0, mYCenter);
                    if (null == itemView) {
                        return false;
                    }
                    scrollToTimePosition(nextTime, itemView.getLongScaleHeight());
                    if (null != mOnTimeIndicateListener) {

                        // The listener gets the adapter position holding nextTime and that item's
                        // start time from getItem(position)[0].
                        int position = mTimeScaleAdapter.getItemPositionByTime(nextTime);
                        CameraEvent[] center = ((TimeScaleItemView) findChildViewUnder(0, mYCenter)).getCenterEvent(nextTime);

                        mOnTimeIndicateListener.onTimeIndicate(isScroll, false, position, nextTime, mTimeScaleAdapter.getItem(position)[0],  ScaleView.timeScale.getLongTimeDuration(), center[0], center[1]);
                    }
                }

                return isMove;
            }
        }

        return false;//没有滑动
    }

    private synchronized void removeAutoMoveTask() {
    }

    private synchronized void startAutoMoveTask() {
    }

    /**
     * 根据当前时间显示指示器
     *
     * @param itemView
     * @return
     */
    private float showCurrentTimeIndicator(TimeScaleItemView itemView) {
        long now = System.currentTimeMillis() / 1000;
        return itemView.setIndicator(itemView.getIndicatorMode(now), now);
    }

    /**
     * 设置已设置适配器的天数，避免重新设置适配器，调换天数
     *
     * @param days
     */
    public void setDays(int days) {
        // The first call creates an adapter through setTimeScaleAdapter, which also runs the
        // initial auto-move. Later calls change the days in place. If some other adapter type was
        // attached, nothing happens.
        if (null == getAdapter()) {
            setTimeScaleAdapter(new TimeScaleAdapter(days));
        } else if (null != mTimeScaleAdapter) {
            mTimeScaleAdapter.setDays(days);
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置已设置适配器的开始时间和结束时间，避免重新设置适配器，调换时间
     *
     * @param startTime
     * @param endTime
     */
    public void setTime(long startTime, long endTime) {
        // Works like setDays: the first call builds the adapter and later calls keep it and only
        // rebind.
        if (null == getAdapter()) {
            setTimeScaleAdapter(new TimeScaleAdapter(startTime, endTime));
        } else if (null != mTimeScaleAdapter) {
            mTimeScaleAdapter.setTime(startTime, endTime);
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    public CameraEvent getCameraEventByTime(EventType type, long time) {
        if (null != mTimeScaleAdapter) {
            return mTimeScaleAdapter.getCameraEventByTime(type, time);
        }
        return null;
    }

    public CameraEvent getCameraEventNearByTime(EventType type, long time) {
        if (null != mTimeScaleAdapter) {
            return mTimeScaleAdapter.getCameraEventNearByTime(type, time);
        }
        return null;
    }

    /**
     * Each setData call builds a new adapter, so the scroll position resets and the initial
     * auto-move in setTimeScaleAdapter runs again.
     */
    public void setData(long startTime, long endTime, List<CameraEvent> normalEvents, List<CameraEvent> alarmEvents) {
        setTimeScaleAdapter(new TimeScaleAdapter(startTime, endTime, normalEvents, alarmEvents));
    }

    public void setData(int days, List<CameraEvent> normalEvents, List<CameraEvent> alarmEvents) {
        setTimeScaleAdapter(new TimeScaleAdapter(days, normalEvents, alarmEvents));
    }

    public void setAutoMoveToCurrentTime(boolean autoMoveToCurrentTime) {
        mAutoMoveToCurrentTime = autoMoveToCurrentTime;
    }

    public void setAutoMoveToNextTime(boolean autoMoveToNextTime) {
        mAutoMoveToNextTime = autoMoveToNextTime;
    }

    /**
     * Sets both auto-move flags so that the next settled scroll or newly set adapter can move the
     * marker.
     */
    public void startAutoMove() {
        setAutoMoveToCurrentTime(true);
        setAutoMoveToNextTime(true);
        removeAutoMoveTask();
        startAutoMoveTask();
    }

    public void stopAutoMove() {
        setAutoMoveToCurrentTime(false);
        setAutoMoveToNextTime(false);
        removeAutoMoveTask();
    }

    private OnTimedRefreshListener mOnTimedRefreshListener;

    public void setOnTimedRefreshListener(OnTimedRefreshListener onTimedRefreshListener) {
        mOnTimedRefreshListener = onTimedRefreshListener;
    }

    public void setRefreshTime(int refreshSeconds) {
        // The multiplication is done in int before it is stored as a long, so values above 2147483
        // seconds wrap around.
        mRefreshTime = refreshSeconds * 1000;
    }

    public void stopTimedRefresh() {
        // Clearing the flag also stops a task that has already fired: its posted runnable checks
        // mTimedRefresh before it reschedules.
        mTimedRefresh = false;
        if (null != mRefreshTask) {
            mRefreshTask.cancel();
        }
        mRefreshTask = null;
    }

    public void startTimedRefresh() {
        // Cancels the previous task so that two refresh chains never run at once.
        if (null != mRefreshTask) {
            mRefreshTask.cancel();
        }
        mTimedRefresh = true;
        doRefresh();
    }

    /**
     * Each task is one-shot. When it fires, the UI-thread runnable schedules the next task before
     * calling the listener, so refreshes repeat every mRefreshTime. The listener is skipped while
     * no adapter is set, but the chain goes on. The chain ends once mTimer is null.
     */
    private synchronized void doRefresh() {
        if (mTimedRefresh) {
            mRefreshTask = new TimerTask() {
                @Override
                public void run() {
                    //视图更新的操作必须通过post放到主线程执行
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (mTimedRefresh) {
                                doRefresh();
                                if (null != mOnTimedRefreshListener && null != mTimeScaleAdapter) {
                                    mOnTimedRefreshListener.onTimedRefresh();
                                }
                            }
                        }
                    });
                }
            };
            if (null != mTimer) {
                mTimer.schedule(mRefreshTask, mRefreshTime);
            }
        }
    }

    /**
     * The adapter must not be null, because its end time is read at once. For an adapter range of
     * 1000–5000 s with now at 3000 and auto-current on, the move to now + 1 is attempted after 500
     * ms. With now at 6000 and auto-next on, the view scrolls to 1000 and the marker becomes 1000.
     * With neither, the marker is set to 1000 without scrolling.
     */
    public void setTimeScaleAdapter(TimeScaleAdapter adapter) {
        mTimeScaleAdapter = adapter;
        setAdapter(mTimeScaleAdapter);
        mCenterLineIndicateTime = mTimeScaleAdapter.getEndTime();
        //当前时间处于适配器时间范围内时自动滑动到当前时间
        long now = System.currentTimeMillis() / 1000;
        if (mAutoMoveToCurrentTime && now >= mTimeScaleAdapter.getStartTime() && now <= mTimeScaleAdapter.getEndTime()) {
            // Delayed because the move needs laid-out children under the marker line, and these do
            // not exist just after setAdapter.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    autoMoveToNextTimePosition(System.currentTimeMillis() / 1000 + 1, false);
                }
            }, 500);
        } else if (mAutoMoveToNextTime) {
            //延迟0.5秒滑动视图
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The adapter may have been cleared by reset during the 500 ms wait.
                    if (null == mTimeScaleAdapter) {
                        return;
                    }
                    long startTime = mTimeScaleAdapter.getStartTime();
                    autoMoveToNextTimePosition(startTime, false);
                    mCenterLineIndicateTime = startTime;
                }
            }, 500);
        } else {
            mCenterLineIndicateTime = mTimeScaleAdapter.getStartTime();
        }
    }

    /**
     * The event setters below all do nothing without an adapter; each one rebinds every item
     * afterwards.
     */
    public void setEventList(List<CameraEvent> normalEvents, List<CameraEvent> alarmEvents) {
        if (null != mTimeScaleAdapter) {

            mTimeScaleAdapter.setEventList(normalEvents, alarmEvents);
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    public void setNormalEventList(List<CameraEvent> normalEvents) {
        if (null != mTimeScaleAdapter) {
            mTimeScaleAdapter.setNormalEventList(normalEvents);
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    public void setAlarmEventList(List<CameraEvent> alarmEvents) {
        if (null != mTimeScaleAdapter) {
            mTimeScaleAdapter.setAlarmEventList(alarmEvents);
            mTimeScaleAdapter.notifyDataSetChanged();
        }
    }

    public void addCameraEvent(List<CameraEvent> normalEvents, List<CameraEvent> alarmEvents) {
        if (null == mTimeScaleAdapter) {
            return;
        }

        mTimeScaleAdapter.addEventList(normalEvents, alarmEvents);
        mTimeScaleAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeLayout();
    }

    /**
     * For a top padding of 10, a measured height of 410 and no bottom padding, the bounds are 10
     * and 410 and mYCenter is 210.
     */
    private void computeLayout() {
        mLeft = getPaddingLeft();
        mTop = getPaddingTop();
        mRight = getMeasuredWidth() - getPaddingRight();
        mBottom = getMeasuredHeight() - getPaddingBottom();

        mYCenter = mTop + (mBottom - mTop) / 2;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only flags the change; the rebind and re-scroll happen in dispatchDraw, after the new
        // layout has set mYCenter.
        if (null != mTimeScaleAdapter) {
            mOrientationChanged = true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children are drawn first so that the marker line is painted over them.
        super.dispatchDraw(canvas);
        drawCenterLine(canvas);
        if (mOrientationChanged) {
            if (null != mTimeScaleAdapter) {
                mOrientationChanged = false;
                mTimeScaleAdapter.notifyDataSetChanged();
                // Scrolls using the long-scale height of the item now under the marker, which puts
                // the time that was shown before the rotation back on the marker.
                scrollToTimePosition(mCenterLineIndicateTime);
            }
        }
    }

    private void drawCenterLine(Canvas canvas) {
        if (null == mTimeScaleAdapter) {
            return;
        }
        isHor = false;
        int rightLineHeightMax = ConvertUtils.dp2px(30);
        int rightLineWidthMax = ConvertUtils.dp2px(5);

        canvas.drawLine(mRight - rightLineHeightMax, mYCenter, mRight, mYCenter, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction() is compared without masking, so the pointer-specific constants below match
        // only for the pointer index they encode. Events with more than two pointers, or a
        // two-pointer cancel, go to RecyclerView.
        if (e.getPointerCount() == 1) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mTouchTime = System.currentTimeMillis() / 1000;
                    removeAutoMoveTask();
                    break;
                case MotionEvent.ACTION_UP:
                    mTouchTime = System.currentTimeMillis() / 1000 - mTouchTime;
                    startAutoMoveTask();
                    if (!mCanTouchScrollFlag) {
                        mCanTouchScrollFlag = true;
                        return true;
                    }
                    break;
                // When touch scrolling is allowed, MOVE falls through to default and then to the
                // superclass, which scrolls.
                case MotionEvent.ACTION_MOVE:
                    if (!mCanTouchScrollFlag) {
                        return true;
                    }
                default:
                    break;
            }
        } else if (e.getPointerCount() == 2 && e.getAction() != MotionEvent.ACTION_CANCEL) {
            if (null == mScaleGestureDetector) {
                return false;
            }
            switch (e.getAction()) {
                case MotionEvent.ACTION_POINTER_DOWN:
                case MotionEvent.ACTION_POINTER_2_DOWN:
                case MotionEvent.ACTION_POINTER_3_DOWN:
                    if (null != mTimeScaleAdapter) {
                        // Sets the adapter's scale factor to 1 when a second finger goes down, so
                        // that onScale starts from a neutral factor.
                        mTimeScaleAdapter.setScaleFactor(1);
                    }
                    return mScaleGestureDetector.onTouchEvent(e);

                case MotionEvent.ACTION_POINTER_2_UP:
                case MotionEvent.ACTION_POINTER_3_UP:
                    mCanTouchScrollFlag = false;
                    return mScaleGestureDetector.onTouchEvent(e);

                case MotionEvent.ACTION_POINTER_1_UP:
                    mCanTouchScrollFlag = false;
                    return mScaleGestureDetector.onTouchEvent(e);

                default:
                    return mScaleGestureDetector.onTouchEvent(e);
            }
        }
        return super.onTouchEvent(e);
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        if (null == mTimeScaleAdapter) {
            return false;
        }
        float factor = scaleGestureDetector.getScaleFactor();
        if (factor == 1) {
            mTimeScaleAdapter.setScaleFactor(factor);
        } else {
            float scaleFactor = mTimeScaleAdapter.setScaleFactor(factor);
            if (scaleFactor > 0) {
                //获取中线时间所在的条目位置
                int position = mTimeScaleAdapter.getItemPositionByTime(mCenterLineIndicateTime);
                String dataS = simpleDateFormat.format(new Date(mTimeScaleAdapter.getItem(position)[0]*1000L));
                String dataE = simpleDateFormat.format(new Date(mTimeScaleAdapter.getItem(position)[1]*1000L));
                long timeDuration = ScaleView.timeScale.getLongTimeDuration();
                float pastHeight = (mTimeScaleAdapter.getItem(position)[1] - mCenterLineIndicateTime) * scaleFactor / timeDuration;
                int top = (int) (mYCenter - pastHeight);
                if(position==0){ //position为0时偏移再减去mYCenter
                    top += -mYCenter;
                }
                mLayoutManager.scrollToPositionWithOffset(position, top);
            }
        }
        return false;
    }

    /**
     * Moves one step through the TimeScale order: order 0 when zooming in (ratio > 1), order 1
     * otherwise. Nothing is redrawn when there is no next scale.
     */
    private void zoom(float ratio) {
        if (ratio == 1) {
            return;
        }
        TimeScale timeScale = mTimeScaleAdapter.getTimeScale();
        TimeScale newTimeScale = TimeScale.getNextTimeScaleByOrder(timeScale, ratio > 1 ? 0 : 1);
        if (timeScale == newTimeScale) {
            return;
        }
        refreshView(0, newTimeScale, null, null);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        // Returning true lets the detector begin delivering onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }


    /**
     * Does nothing when no adapter is set or when the scale is unchanged. Otherwise refreshView
     * keeps the marker time in place under the new scale.
     */
    public void setTimeScale(TimeScale timeScale) {
        if (null == mTimeScaleAdapter) {
            return;
        }

        TimeScale oldTimeScale = mTimeScaleAdapter.getTimeScale();
        if (oldTimeScale == timeScale) {
            return;
        }
        refreshView(0, timeScale, null, null);
    }

    public void refreshLastEventList(List<CameraEvent> normalEvents, List<CameraEvent> alarmEvents) {
        refreshView(1, null, normalEvents, alarmEvents);
    }

    /**
     * Delegates to the adapter and rebinds; without an adapter the call is ignored.
     */
    public void refreshOldestEvent(long oldestTime) {
        if (null == mTimeScaleAdapter) {
            return;
        }

        mTimeScaleAdapter.refreshOldestEvent(oldestTime);

        mTimeScaleAdapter.notifyDataSetChanged();
    }

    public void deleteEvent(CameraEvent cameraEvent) {
        if (null == mTimeScaleAdapter) {
            return;
        }

        mTimeScaleAdapter.deleteEvent(cameraEvent);

        mTimeScaleAdapter.notifyDataSetChanged();
    }

    /**
     * Type 0 switches the time scale, applies its default item height, rebinds, and re-anchors the
     * marker time at that height. Type 1 replaces the latest events and rebinds. Any other type
     * does nothing.
     */
    private void refreshView(int type, TimeScale newTimeScale, List<CameraEvent> normalEvents, List<CameraEvent> alarmEvents) {
        if (null == mTimeScaleAdapter) {
            return;
        }
        switch (type) {
            case 0:
                int newScaleHeight = mTimeScaleAdapter.getTimeScaleDefaultItemHeight(newTimeScale);

                mTimeScaleAdapter.setTimeScale(newTimeScale);
                mTimeScaleAdapter.setNewItemHeight(newScaleHeight);

                mTimeScaleAdapter.notifyDataSetChanged();
                scrollToTimePosition(mCenterLineIndicateTime, newScaleHeight);
                break;
            case 1:
                mTimeScaleAdapter.refreshLastEventList(normalEvents, alarmEvents);
                mTimeScaleAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * 将指定时间滚动到中线位置
     *
     * @param timeStamp
     * @param heightScale
     */
    public void scrollToTimePosition(long timeStamp, float heightScale) {
        if (null == mTimeScaleAdapter) {
            return;
        }
        if (timeStamp <= 0) {
            timeStamp = mTimeScaleAdapter.getStartTime();
        }
        int position = mTimeScaleAdapter.getItemPositionByTime(timeStamp);
        float pastHeight = (mTimeScaleAdapter.getItem(position)[1] - timeStamp) * heightScale / ScaleView.timeScale.getLongTimeDuration();
        int top = (int) (mYCenter - pastHeight);
        if(position==0){ //position为0时偏移再减去mYCenter
            top += -mYCenter;
        }
        mLayoutManager.scrollToPositionWithOffset(position, top);

        mCenterLineIndicateTime = timeStamp;

    }

    /**
     * @return 获取当前时间指示器中线所在的时间
     */
    public long getCenterLineIndicateTime() {
        return mCenterLineIndicateTime;
    }

    /**
     * 取中线对应的时间（类似于视图锁定中间刻度）
     *
     * @param timeStamp
     */
    public void scrollToTimePosition(long timeStamp) {
        // Before layout, or when no child lies under the marker line, the call is ignored and the
        // marker time stays the same.
        TimeScaleItemView itemView = (TimeScaleItemView) findChildViewUnder(0, mYCenter);
        if (null == itemView) {
            return;
        }
        scrollToTimePosition(timeStamp, itemView.getLongScaleHeight());
    }


    public void stopDrivenScroll() {
        mDrivenScrollFlag = false;
    }

    public void resumeDrivenScroll() {
        mDrivenScrollFlag = true;
    }


    public boolean isDrivenScroll() {
        return mDrivenScrollFlag;
    }

    public long getSimulateDrivenScrollTime() {
        return mSimulateDrivenScrollTime;
    }


    /**
     * The last time passed to drivenScrollToTimePosition, kept even when the view did not scroll
     * to it.
     */
    private long mSimulateDrivenScrollTime = -1;


    /**
     * Scrolls only while driven scrolling is on and the time is positive, and then returns that
     * time; otherwise it returns -1.
     */
    public long drivenScrollToTimePosition(long timeStamp) {
        mSimulateDrivenScrollTime = timeStamp;

        if (mDrivenScrollFlag) {
            if (timeStamp > 0) {
                scrollToTimePosition(timeStamp);
                return timeStamp;
            }
        }
        return -1;
    }


    /**
     * These three getters return -1 when no adapter is set.
     */
    public long getLastNormalEventStartTime() {
        if (null != mTimeScaleAdapter) {
            return mTimeScaleAdapter.getLastNormalEventStartTime();
        }
        return -1L;
    }

    public long getLastNormalEventEndTime() {
        if (null != mTimeScaleAdapter) {
            return mTimeScaleAdapter.getLastNormalEventEndTime();
        }
        return -1L;
    }

    public long getLastAlarmEventEndTime() {
        if (null != mTimeScaleAdapter) {
            return mTimeScaleAdapter.getLastAlarmEventEndTime();
        }
        return -1L;
    }

    /**
     * 还原视图
     */
    public void reset() {
        if (null != mTimeScaleAdapter) {
            stopAutoMove();
            stopTimedRefresh();
            mAutoMoveToCurrentTime = true;
            mAutoMoveToNextTime = true;
            setAdapter(null);
            mTimeScaleAdapter = null;
        }
    }

    /**
     * mTimer is created only in initData, so after this every scheduling method skips its work for
     * the rest of this view's life.
     */
    private synchronized void cancelTimer() {
        if (null != mTimer) {
            mTimer.cancel();
            mTimer.purge();
        }
        mTimer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending tasks are cancelled before the timer itself is cancelled and cleared, and the
        // superclass detach runs last.
        stopAutoMove();

        stopTimedRefresh();

        removeReturnCurrentBackPlayTimeTask();

        cancelTimer();

        super.onDetachedFromWindow();
    }

}
