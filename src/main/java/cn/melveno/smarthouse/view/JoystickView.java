/*
 * Turns touches into a knob position and reports it to the listener on a fixed timer. ACTION_DOWN
 * starts a self-reposting Runnable that calls notifyMove every mInterval ms while isPressed is
 * true. ACTION_MOVE only moves the knob, so a move reaches the listener on the next tick.
 * onSizeChanged must run before touches make sense, because it sets the centre and the radii that
 * moveKnob clamps to and notifyMove scales by.
 */
package cn.melveno.smarthouse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * PTZ joystick: a round pad with a knob that follows the finger inside it.
 * <p>
 * While pressed, the listener gets (angle, power, direction) at once and then every interval:
 * angle in degrees counter-clockwise from the right (0..359), power the knob's distance from the
 * centre in percent of the radius (0..100), direction 1..8 for the eight 45-degree sectors counted
 * counter-clockwise from 45 degrees, so 1/2 is up, 3/4 left, 5/6 down and 7/8 right. On release
 * it gets (-1, 0, 0).
 */
public class JoystickView extends View {

    public interface OnJoystickMoveListener {
        void onValueChanged(int angle, int power, int direction);
    }

    private final Paint mPadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mKnobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnJoystickMoveListener mListener;
    private long mInterval = 100;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    private float mKnobRadius;
    private float mKnobX;
    private float mKnobY;
    private boolean isPressed;

    /**
     * Stops reposting once isPressed is false; removeCallbacks on release and on detach also drops
     * the pending post.
     */
    private final Runnable mRepeat = new Runnable() {
        @Override
        public void run() {
            if (isPressed) {
                notifyMove();
                postDelayed(this, mInterval);
            }
        }
    };

    public JoystickView(Context context) {
        this(context, null);
    }

    public JoystickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoystickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPadPaint.setColor(Color.argb(80, 0, 0, 0));
        mKnobPaint.setColor(Color.argb(200, 255, 255, 255));
    }

    /**
     * A new interval is used from the next post, so a change made while pressed waits out the
     * current delay.
     */
    public void setOnJoystickMoveListener(OnJoystickMoveListener listener, long intervalMs) {
        this.mListener = listener;
        this.mInterval = intervalMs;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2f;
        mCenterY = h / 2f;
        // A 300 x 200 view gives size 100, knob radius 33.3 and travel radius 66.7, so the pad
        // circle drawn at mRadius + mKnobRadius = 100 fills the shorter side.
        float size = Math.min(w, h) / 2f;
        mKnobRadius = size / 3f;
        mRadius = size - mKnobRadius;
        mKnobX = mCenterX;
        mKnobY = mCenterY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mCenterX, mCenterY, mRadius + mKnobRadius, mPadPaint);
        canvas.drawCircle(mKnobX, mKnobY, mKnobRadius, mKnobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                isPressed = true;
                moveKnob(event.getX(), event.getY());
                // Clears any earlier chain so only one repeat runs at a time.
                removeCallbacks(mRepeat);
                notifyMove();
                postDelayed(mRepeat, mInterval);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release resets the knob and reports (-1, 0, 0) directly, without going through
                // notifyMove.
                isPressed = false;
                removeCallbacks(mRepeat);
                mKnobX = mCenterX;
                mKnobY = mCenterY;
                invalidate();
                if (mListener != null) {
                    mListener.onValueChanged(-1, 0, 0);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending repeat, which would otherwise keep reposting after the view leaves the
        // window while isPressed is still true.
        removeCallbacks(mRepeat);
        super.onDetachedFromWindow();
    }

    /**
     * The knob follows the finger but stays inside the pad.
     */
    private void moveKnob(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        double distance = Math.sqrt(dx * dx + dy * dy);
        // The distance > 0 test avoids dividing by zero. With a radius of 66.7 and the finger at
        // dx 100, dy 0, dx becomes 66.7.
        if (distance > mRadius && distance > 0) {
            dx = (float) (dx * mRadius / distance);
            dy = (float) (dy * mRadius / distance);
        }
        mKnobX = mCenterX + dx;
        mKnobY = mCenterY + dy;
        invalidate();
    }

    private void notifyMove() {
        if (mListener == null) {
            return;
        }
        float dx = mKnobX - mCenterX;
        // Screen y grows downward, so it is flipped to make up positive for atan2.
        float dy = mCenterY - mKnobY;
        // A knob exactly at the centre is reported the same way as a release.
        if (dx == 0 && dy == 0) {
            mListener.onValueChanged(-1, 0, 0);
            return;
        }
        // Clamped and guarded because mRadius is 0 before layout. A knob 50 from the centre with a
        // radius of 66.7 gives 75.
        int power = mRadius <= 0 ? 0 : (int) Math.min(100, Math.round(100 * Math.sqrt(dx * dx + dy * dy) / mRadius));
        int angle = (int) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // Sector 1 starts at 45 degrees, so the pairs 1/2, 3/4, 5/6 and 7/8 are the quarters
        // centred on up, left, down and right.
        int direction = ((angle - 45 + 360) % 360) / 45 + 1;
        // Angle 100 gives (100 - 45 + 360) % 360 = 55 and 55 / 45 = 1, so direction 2. Angle 10
        // gives 325 / 45 = 7, so direction 8.
        mListener.onValueChanged(angle, power, direction);
    }
}
