/*
 * Draws event spans as coloured horizontal bands, with a current-time indicator bar on top. The
 * constructors read colours and the indicator width from styled attributes. Each layout pass
 * recomputes the padded content box, and onDraw paints normal events, then alarm events, then the
 * indicator. setEvent copies new positions without redrawing; setCurrentTimeIndicator stores the
 * mode and position and requests a redraw.
 */
package cn.melveno.smarthouse.view.timescale.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.timescale.entity.EventPosition;
import cn.melveno.smarthouse.view.timescale.entity.IndicatorMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件条显示
 */

public class EventView extends View {
    static final String Tag = EventView.class.getSimpleName();

    private Paint mPaint;
    private float mLeft;
    private float mTop;
    private float mRight;
    private float mBottom;

    /**
     * These lists are owned by the view; setEvent replaces their contents, so later changes to the
     * caller's lists do not reach the drawing.
     */
    private List<EventPosition> mNormalEventPositionList = new ArrayList<>();
    private List<EventPosition> mAlarmEventPositionList = new ArrayList<>();
    /**
     * With None and an x of -1, no indicator is drawn until setCurrentTimeIndicator is called.
     */
    private IndicatorMode mIndicatorMode = IndicatorMode.None;
    private float mIndicatorX = -1;

    private int mNormalEventColor;
    private int mAlarmEventColor;
    private int mIndicatorColor;
    /**
     * Full indicator width; onDraw passes half of it to drawIndicator.
     */
    private float mIndicatorWidth = -1;

    public int getNormalEventColor() {
        return mNormalEventColor;
    }

    public void setNormalEventColor(int mNormalEventColor) {
        this.mNormalEventColor = mNormalEventColor;
    }

    public int getAlarmEventColor() {
        return mAlarmEventColor;
    }

    public void setAlarmEventColor(int mAlarmEventColor) {
        this.mAlarmEventColor = mAlarmEventColor;
    }

    public int getIndicatorColor() {
        return mIndicatorColor;
    }

    public void setIndicatorColor(int mIndicatorColor) {
        this.mIndicatorColor = mIndicatorColor;
    }

    //region 构造相关
    public EventView(Context ctx) {
        this(ctx, null);
    }

    public EventView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public EventView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        initView(ctx, attrs);
    }

    /**
     * Reads four attributes of R.styleable.EventView by index, falling back to platform colours
     * and a width of 3. The TypedArray is recycled before the antialiased, dithered paint is
     * built.
     */
    private void initView(Context ctx, AttributeSet attrs) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.EventView);
        this.mNormalEventColor = typedArray.getColor(3, getResources().getColor(android.R.color.darker_gray));
        this.mAlarmEventColor = typedArray.getColor(0, getResources().getColor(android.R.color.holo_orange_light));
        this.mIndicatorColor = typedArray.getColor(1, getResources().getColor(android.R.color.holo_green_dark));
        this.mIndicatorWidth = typedArray.getColor(2, 3);
        typedArray.recycle();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeWidth(0.1f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeLayout();
    }

    /**
     * Content box inside the padding, taken from the measured size and refreshed on each layout so
     * drawing follows resizes.
     */
    private void computeLayout() {
        mLeft = getPaddingLeft();
        mTop = getPaddingTop();
        mRight = getMeasuredWidth() - getPaddingRight();
        mBottom = getMeasuredHeight() - getPaddingBottom();
    }

    /**
     * 设置事件位置
     *
     * @param normalEventPositionList
     * @param alarmEventPositionList
     */
    public void setEvent(List<EventPosition> normalEventPositionList, List<EventPosition> alarmEventPositionList) {
        // Clearing first makes each call replace the previous events instead of appending. There
        // is no invalidate here, so the new bands appear on the next redraw, for example after
        // setCurrentTimeIndicator.
        mNormalEventPositionList.clear();
        mNormalEventPositionList.addAll(normalEventPositionList);
        mAlarmEventPositionList.clear();
        mAlarmEventPositionList.addAll(alarmEventPositionList);
    }

    /**
     * 设置当前时间指示位置
     *
     * @param indicateMode
     * @param indicateY
     */
    public void setCurrentTimeIndicator(IndicatorMode indicateMode, float indicateY) {
        // The stored value is used as the horizontal coordinate of the indicator bar.
        mIndicatorMode = indicateMode;
        mIndicatorX = indicateY;
        invalidate();
    }
    //endregion

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order decides stacking: alarm bands cover overlapping normal bands, and the
        // indicator covers both.
        drawEvent(canvas, mNormalEventColor, mNormalEventPositionList);
        drawEvent(canvas, mAlarmEventColor, mAlarmEventPositionList);
        drawIndicator(canvas, mIndicatorMode, mIndicatorColor, mIndicatorX, mIndicatorWidth / 2f);
    }

    private void drawEvent(Canvas canvas, int defaultColor, List<EventPosition> positionList) {
        for (EventPosition pos : positionList) {
            // An event type colour of -1 means the list's default colour is used; any other value
            // overrides it for that event.
            mPaint.setColor(pos.getEventType().getColor() == -1
                    ? defaultColor : pos.getEventType().getColor());
            // Each band spans the full content width, with the position's start and end values
            // used as its top and bottom edges.
            canvas.drawRect(mLeft, pos.getStartX(), mRight, pos.getEndX(), mPaint);
        }
    }

    private void drawIndicator(Canvas canvas, IndicatorMode mode,
                               int color, float indicateY, float indicatorWidth) {
        mPaint.setColor(color);
        // With the default width 3, half is 1.5. At x 100, Left fills 98.5 to 100, Right fills 100
        // to 101.5 and Among fills 98.5 to 101.5. None has no case, so nothing is drawn.
        switch (mode) {
            case Left:
                canvas.drawRect(indicateY - indicatorWidth, mTop, indicateY, mBottom, mPaint);
                break;
            case Right:
                canvas.drawRect(indicateY, mTop, indicateY + indicatorWidth, mBottom, mPaint);
                break;
            case Among:
                canvas.drawRect(indicateY - indicatorWidth, mTop, indicateY + indicatorWidth, mBottom, mPaint);
                break;
        }
    }
}
