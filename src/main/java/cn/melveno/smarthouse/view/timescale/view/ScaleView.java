/*
 * Draws a vertical time ruler: a baseline down the left content edge and evenly spaced horizontal
 * ticks reaching left from the right edge. The tick count comes from the static timeScale, which
 * is shared by every instance, so a change affects all rulers on their next draw. onMeasure fixes
 * the width to fit the longest tick, layout stores the padded content box, and onDraw draws the
 * baseline and then the ticks with the paint set up in the constructor.
 */
package cn.melveno.smarthouse.view.timescale.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.timescale.entity.TimeScale;

/**
 * 刻度显示
 */

public class ScaleView extends View {
    static final String Tag = ScaleView.class.getSimpleName();

    private Paint mPaint;
    private float mLeft;
    private float mTop;
    private float mRight;
    private float mBottom;

    private int mLineColor;
    private float mLineWidth;

    private float mShortScaleHeight;
    private float mMediumScaleHeight;
    private float mLongScaleHeight;

    /**
     * Static, so there is one setting for all instances; nothing here triggers a redraw when it
     * changes.
     */
    public static TimeScale timeScale = TimeScale.TwoHour;

    //region 构造相关
    public ScaleView(Context ctx) {
        this(ctx, null);
    }

    public ScaleView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public ScaleView(Context ctx, AttributeSet attrs, int defStyle) {
        super(ctx, attrs, defStyle);
        initView(ctx, attrs);
    }

    /**
     * Line colour, stroke and the three tick lengths are read by attribute index. Without
     * attributes the defaults give ticks of 30, 45 and 60 pixels and a 3-pixel stroke, and the
     * colour and stroke are set on the paint once.
     */
    private void initView(Context ctx, AttributeSet attrs) {
        TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.ScaleView);
        this.mLineColor = typedArray.getColor(0, getResources().getColor(android.R.color.darker_gray));
        this.mLineWidth = typedArray.getDimension(1, 3f);
        this.mShortScaleHeight = typedArray.getDimension(4, 30f);
        this.mMediumScaleHeight = typedArray.getDimension(3, 45f);
        this.mLongScaleHeight = typedArray.getDimension(2, 60f);
        typedArray.recycle();
        mPaint = new Paint();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(mLineWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the long tick plus one stroke. With the defaults this is 60 + 3 = 63, so a long
        // tick drawn from the right edge ends at x 3, the right side of the 3-wide baseline
        // centred at 1.5.
        setMeasuredDimension((int) (mLongScaleHeight + mLineWidth), heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        computeLayout();
    }

    private void computeLayout() {
        mLeft = getPaddingLeft();
        mTop = getPaddingTop();
        mRight = getMeasuredWidth() - getPaddingRight();
        mBottom = getMeasuredHeight() - getPaddingBottom();
    }
    //endregion

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBaseLine(canvas);
        drawScaleLine(canvas);
    }

    /**
     * Horizontal counterpart of the baseline, along the top edge; onDraw calls the vertical
     * version instead.
     */
    private void drawBaseLine_(Canvas canvas) {
        canvas.drawLine(mLeft, mTop + mLineWidth / 2f, mRight, mTop + mLineWidth / 2f, mPaint);
    }

    private void drawBaseLine(Canvas canvas) {
        // Vertical baseline down the left content edge, shifted right by half the stroke width.
        canvas.drawLine(mLeft + mLineWidth / 2f, mTop, mLeft + mLineWidth / 2f, mBottom, mPaint);
    }

    /**
     * Horizontal layout: ticks hang down from the top edge and are spaced across the width.
     */
    private void drawScaleLine_(Canvas canvas) {
        float widthStep = (mRight - mLeft) / (float) timeScale.getIntervalNum();
        float startX = mLeft;
        float startY = mTop;
        for (int i = 0; i <= timeScale.getIntervalNum(); i++) {
            float lineScale;
            if (i == 0 || i == timeScale.getIntervalNum()) {
                lineScale = mLongScaleHeight;
            } else if (i == (timeScale.getIntervalNum() / 2)) {
                lineScale = mMediumScaleHeight;
            } else {
                lineScale = mShortScaleHeight;
            }
            canvas.drawLine(startX, startY, startX, startY + lineScale, mPaint);
            startX += widthStep;
        }
    }

    private void drawScaleLine(Canvas canvas) {
        // intervalNum intervals give intervalNum + 1 ticks, the first on the top edge and the last
        // on the bottom edge.
        float heightStep = (mBottom - mTop) / (float) timeScale.getIntervalNum();
        float startX = mRight;
        float startY = mTop;
        for (int i = 0; i <= timeScale.getIntervalNum(); i++) {
            float lineScale;
            // If getIntervalNum returned 12, ticks 0 and 12 would be long and tick 6 medium. For
            // an odd count such as 5, integer division makes tick 2 the medium one.
            if (i == 0 || i == timeScale.getIntervalNum()) {
                lineScale = mLongScaleHeight;
            } else if (i == (timeScale.getIntervalNum() / 2)) {
                lineScale = mMediumScaleHeight;
            } else {
                lineScale = mShortScaleHeight;
            }
            canvas.drawLine(startX - lineScale, startY, startX, startY, mPaint);
            startY += heightStep;
        }
    }
}
