/*
 * Stand-in for androidx.viewpager's ViewPager: a ViewGroup that asks its PagerAdapter for the
 * current page and the pages within the offscreen limit on each side, lays the pages side by
 * side with the current one in view, and turns one page on a horizontal swipe, telling its
 * listeners.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends ViewGroup {
    /** Told which page is shown when a swipe turns the page. */
    public interface OnPageChangeListener {
        /**
         * The library's listener also has onPageScrolled and onPageScrollStateChanged, but only
         * onPageSelected is declared here.
         */
        void onPageSelected(int position);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
        }
    }

    private static final class Page {
        final Object object;
        int position;

        Page(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    private PagerAdapter adapter;
    private final ArrayList<Page> pages = new ArrayList<>();
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private int current;
    private int keepAround = 1;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean swiping;
    private final DataSetObserver watcher = new DataSetObserver() {
        @Override
        public void onChanged() {
            // pages keep their positions; the pager asks for the pages it now lacks
            populate();
        }
    };

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(watcher);
            for (Page page : pages) {
                this.adapter.destroyItem(this, page.position, page.object);
            }
            this.adapter.finishUpdate(this);
            pages.clear();
            current = 0;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(watcher);
            populate();
        }
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        // At least one page on each side is kept, as in the library.
        limit = Math.max(1, limit);
        if (limit != keepAround) {
            keepAround = limit;
            populate();
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    private Page pageAt(int position) {
        for (Page page : pages) {
            if (page.position == position) return page;
        }
        return null;
    }

    private void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        if (count > 0) current = Math.max(0, Math.min(current, count - 1));
        int first = Math.max(0, current - keepAround);
        int last = Math.min(count - 1, current + keepAround);
        for (Page page : new ArrayList<>(pages)) {
            if (page.position < first || page.position > last) {
                pages.remove(page);
                adapter.destroyItem(this, page.position, page.object);
            }
        }
        for (int position = first; position <= last; position++) {
            if (pageAt(position) == null) {
                pages.add(new Page(adapter.instantiateItem(this, position), position));
            }
        }
        // The library also calls startUpdate before it adds or removes pages, and setPrimaryItem
        // for the current page. Here only finishUpdate is called.
        adapter.finishUpdate(this);
        requestLayout();
    }

    private Page pageForChild(View child) {
        for (Page page : pages) {
            if (adapter.isViewFromObject(child, page.object)) return page;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) child.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Page page = adapter == null ? null : pageForChild(child);
            // A view that is no page of the adapter is kept out of sight to the right.
            int offset = (page == null ? adapter == null ? 1 : adapter.getCount() + 1 : page.position - current) * width;
            int left = getPaddingLeft() + offset;
            child.layout(left, getPaddingTop(), left + width, getPaddingTop() + height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Unlike the library, this does not check whether a child can scroll sideways
                // itself, so the pager takes any wide enough horizontal drag.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) swiping = true;
                break;
            default:
                break;
        }
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null || adapter.getCount() == 0) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!swiping && Math.abs(ev.getX() - downX) > touchSlop) swiping = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    float dx = ev.getX() - downX;
                    // A swipe over a third of the page width turns the page.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) {
                        turnTo(current + (dx < 0 ? 1 : -1));
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void turnTo(int item) {
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == current) return;
        current = item;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) l.onPageSelected(item);
    }
}
