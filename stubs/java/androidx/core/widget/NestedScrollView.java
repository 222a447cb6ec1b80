/*
 * Stand-in for androidx.core's NestedScrollView: a FrameLayout whose child may be as tall as it
 * likes and is scrolled vertically (by touch, scrollTo or smoothScrollTo), within the child's
 * height; each scroll change goes to its OnScrollChangeListener.
 */
package androidx.core.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Unlike androidx's NestedScrollView, this stub takes no part in nested scrolling and has no
 * fling, no overscroll edge glow and no fillViewport.
 */
public class NestedScrollView extends FrameLayout {
    public interface OnScrollChangeListener {
        void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private OnScrollChangeListener mOnScrollChangeListener;
    private ValueAnimator mScroller;
    private final int mTouchSlop;
    private float mDownY;
    private float mLastY;
    private boolean mDragging;

    public NestedScrollView(Context context) {
        this(context, null);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        mOnScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangeListener != null) mOnScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
    }

    @Override
    protected void measureChild(View child, int parentWidthMeasureSpec, int parentHeightMeasureSpec) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
        child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
            int parentHeightMeasureSpec, int heightUsed) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int widthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
                getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed, lp.width);
        child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The child may have shrunk: keep the scroll position inside it.
        scrollTo(getScrollX(), getScrollY());
    }

    private int maxScrollY() {
        if (getChildCount() == 0) return 0;
        View child = getChildAt(0);
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        int content = child.getHeight() + lp.topMargin + lp.bottomMargin;
        return Math.max(0, content - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public void scrollTo(int x, int y) {
        // Only y is clamped to the scroll range; x goes through as given, whereas androidx clamps
        // both to the child.
        int clamped = Math.max(0, Math.min(y, maxScrollY()));
        if (x != getScrollX() || clamped != getScrollY()) super.scrollTo(x, clamped);
    }

    @Override
    protected int computeVerticalScrollRange() {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return getChildCount() == 0 ? height : Math.max(height, getChildAt(0).getBottom());
    }

    /** Scrolls to (x, y) over durationMs milliseconds. */
    public void smoothScrollTo(int x, int y, int durationMs) {
        if (mScroller != null) mScroller.cancel();
        if (durationMs <= 0) {
            scrollTo(x, y);
            return;
        }
        final int startX = getScrollX();
        final int startY = getScrollY();
        mScroller = ValueAnimator.ofFloat(0f, 1f);
        mScroller.setDuration(durationMs);
        mScroller.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            scrollTo(Math.round(startX + (x - startX) * f), Math.round(startY + (y - startY) * f));
        });
        mScroller.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                mDragging = false;
                if (mScroller != null) mScroller.cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop && maxScrollY() > 0) {
                    startDrag(ev);
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = ev.getY();
                // A child no taller than the view leaves the gesture unclaimed in this stub, while
                // androidx claims any touch once it has a child.
                return maxScrollY() > 0;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(ev.getY() - mDownY) > mTouchSlop) startDrag(ev);
                if (mDragging) {
                    scrollTo(getScrollX(), getScrollY() + Math.round(mLastY - ev.getY()));
                    mLastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger only ends the drag in this stub, while androidx flings on
                // with the release velocity.
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mLastY = ev.getY();
        ViewParent parent = getParent();
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
    }
}
