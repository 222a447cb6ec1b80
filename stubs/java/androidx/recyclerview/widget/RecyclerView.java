/*
 * Stand-in for androidx.recyclerview's RecyclerView: a ViewGroup that asks its Adapter for view
 * holders, binds them and lays their item views out in rows (one item per row for a linear
 * layout manager, spanCount cells per row for the grid ones; columns when horizontal). Only the
 * rows inside the view are bound and kept as children (all rows when its size wraps its content
 * without a limit, e.g. inside a NestedScrollView); holders of rows that leave are recycled. It
 * re-binds on the adapter's notify calls, scrolls by touch, by scrollBy and to a position, and
 * reports scroll state changes and scrolls to its OnScrollListeners.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private static final int UNBOUNDED = Integer.MAX_VALUE / 2;
    private static final int MAX_POOLED_PER_TYPE = 10;

    Adapter mAdapter;
    LayoutManager mLayout;
    private final ArrayList<ViewHolder> mAttached = new ArrayList<>();
    private final SparseArray<ArrayList<ViewHolder>> mPool = new SparseArray<>();
    private final DataObserver mObserver = new DataObserver();
    private OnScrollListener mScrollListener;
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private int mScrollState = SCROLL_STATE_IDLE;
    /** First laid-out row, and the offset of its start from the padded start of the view. */
    private int mAnchorRow;
    private int mAnchorOffset;
    private int mLastRow = -1;
    private int mContentEnd;
    private int[] mRowStarts = new int[]{0};
    private final SparseArray<Integer> mRowExtents = new SparseArray<>();
    private boolean mInLayout;
    private final int mTouchSlop;
    private float mInitialX;
    private float mInitialY;
    private float mLastX;
    private float mLastY;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        String layoutManager = LayoutManager.stringAttribute(attrs, "layoutManager");
        if (layoutManager != null && !layoutManager.trim().isEmpty()) {
            createLayoutManager(context, layoutManager.trim(), attrs, defStyleAttr);
        }
    }

    /** The layout manager named by the layout's app:layoutManager (a class name, may start with "."). */
    private void createLayoutManager(Context context, String name, AttributeSet attrs, int defStyleAttr) {
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        } else if (!name.contains(".")) {
            name = RecyclerView.class.getPackage().getName() + "." + name;
        }
        try {
            Class<? extends LayoutManager> type = Class.forName(name, false, getClass().getClassLoader())
                    .asSubclass(LayoutManager.class);
            LayoutManager layout;
            try {
                layout = type.getConstructor(Context.class, AttributeSet.class, int.class, int.class)
                        .newInstance(context, attrs, defStyleAttr, 0);
            } catch (NoSuchMethodException e) {
                layout = type.getConstructor().newInstance();
            }
            setLayoutManager(layout);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Unable to create layout manager " + name, e);
        }
    }

    // ----- adapter and layout manager -----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            for (ViewHolder holder : new ArrayList<>(mAttached)) {
                recycle(holder);
            }
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mPool.clear();
        mAnchorRow = 0;
        mAnchorOffset = 0;
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (layout == mLayout) return;
        if (mLayout != null) mLayout.mRecyclerView = null;
        for (ViewHolder holder : new ArrayList<>(mAttached)) {
            recycle(holder);
        }
        mAnchorRow = 0;
        mAnchorOffset = 0;
        mLayout = layout;
        if (layout != null) {
            if (layout.mRecyclerView != null) {
                throw new IllegalArgumentException("LayoutManager " + layout + " is already attached to a RecyclerView");
            }
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    // ----- scroll listeners -----

    /** @deprecated use addOnScrollListener; this one replaces the listener set here before. */
    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        mScrollListener = listener;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public void clearOnScrollListeners() {
        mScrollListeners.clear();
    }

    public int getScrollState() {
        return mScrollState;
    }

    void setScrollState(int state) {
        if (state == mScrollState) return;
        mScrollState = state;
        onScrollStateChanged(state);
        if (mScrollListener != null) mScrollListener.onScrollStateChanged(this, state);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
            l.onScrollStateChanged(this, state);
        }
    }

    public void onScrollStateChanged(int state) {
    }

    public void onScrolled(int dx, int dy) {
    }

    private void dispatchOnScrolled(int dx, int dy) {
        onScrolled(dx, dy);
        if (mScrollListener != null) mScrollListener.onScrolled(this, dx, dy);
        for (OnScrollListener l : new ArrayList<>(mScrollListeners)) {
            l.onScrolled(this, dx, dy);
        }
    }

    // ----- scrolling -----

    public void scrollToPosition(int position) {
        if (mLayout != null) mLayout.scrollToPosition(position);
    }

    /** Brings the item to the start of the view (or as near as the end of the list allows). */
    public void smoothScrollToPosition(int position) {
        if (mLayout == null) return;
        if (mAdapter == null || getWidth() == 0 || getHeight() == 0) {
            scrollToPosition(position);
            return;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        mLayout.setPending(position, 0);
        relayoutNow();
        dispatchOnScrolled(0, 0);
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public void scrollBy(int x, int y) {
        if (mLayout == null || mAdapter == null) return;
        boolean vertical = mLayout.isVerticalLayout();
        int delta = vertical ? (mLayout.canScrollVertically() ? y : 0) : (mLayout.canScrollHorizontally() ? x : 0);
        if (delta != 0) scrollContent(delta);
    }

    @Override
    public void scrollTo(int x, int y) {
        // The content moves by rows, not by the view's own scroll position.
    }

    private void scrollContent(int delta) {
        mAnchorOffset -= delta;
        if (getWidth() == 0 && getHeight() == 0) {
            requestLayout();
            return;
        }
        relayoutNow();
        boolean vertical = mLayout.isVerticalLayout();
        dispatchOnScrolled(vertical ? 0 : delta, vertical ? delta : 0);
    }

    private void relayoutNow() {
        mInLayout = true;
        try {
            fill(crossSpace(getWidth(), getHeight()), scrollSpace(getWidth(), getHeight()), true);
        } finally {
            mInLayout = false;
        }
        invalidate();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mLayout != null && mLayout.isVerticalLayout() && mLayout.canScrollVertically() && canScrollOn(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return mLayout != null && !mLayout.isVerticalLayout() && mLayout.canScrollHorizontally() && canScrollOn(direction);
    }

    private boolean canScrollOn(int direction) {
        if (mAdapter == null || mAttached.isEmpty()) return false;
        if (direction < 0) return mAnchorRow > 0 || mAnchorOffset < 0;
        int space = scrollSpace(getWidth(), getHeight());
        return mLastRow < mRowStarts.length - 2 || mContentEnd > space;
    }

    // ----- children and holders -----

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();
            if (x >= child.getLeft() + tx && x <= child.getRight() + tx
                    && y >= child.getTop() + ty && y <= child.getBottom() + ty) {
                return child;
            }
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        if (child.getParent() != this) {
            throw new IllegalArgumentException("View " + child + " is not a direct child of " + this);
        }
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        for (ViewHolder holder : mAttached) {
            if (holder.mPosition == position && !holder.mRemoved) return holder;
        }
        return null;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    @Override
    public void requestLayout() {
        // Item views ask for layout while they are bound; the pass under way places them anyway.
        if (!mInLayout) super.requestLayout();
    }

    private void dataChanged() {
        if (mInLayout) {
            // Changed by a bind of the pass under way: lay out again once it is over.
            post(this::requestLayout);
        } else {
            requestLayout();
        }
    }

    private ViewHolder obtain(int position) {
        int type = mAdapter.getItemViewType(position);
        for (ViewHolder holder : mAttached) {
            if (holder.mPosition == position && !holder.mRemoved) {
                if (holder.mItemViewType == type) {
                    if (holder.mNeedsBind) bind(holder, position);
                    return holder;
                }
                holder.mRemoved = true;
                break;
            }
        }
        ViewHolder holder = null;
        ArrayList<ViewHolder> pooled = mPool.get(type);
        if (pooled != null && !pooled.isEmpty()) holder = pooled.remove(pooled.size() - 1);
        if (holder == null) holder = mAdapter.createViewHolder(this, type);
        bind(holder, position);
        View view = holder.itemView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        LayoutParams rlp;
        if (lp == null) {
            rlp = (LayoutParams) generateDefaultLayoutParams();
        } else if (lp instanceof LayoutParams) {
            rlp = (LayoutParams) lp;
        } else {
            rlp = (LayoutParams) generateLayoutParams(lp);
        }
        rlp.mViewHolder = holder;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addViewInLayout(view, -1, rlp, true);
        mAttached.add(holder);
        mAdapter.onViewAttachedToWindow(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.mOwner = this;
        holder.mPosition = position;
        holder.mRemoved = false;
        holder.mNeedsBind = false;
        mAdapter.bindViewHolder(holder, position);
    }

    @SuppressWarnings("unchecked")
    private void recycle(ViewHolder holder) {
        mAttached.remove(holder);
        removeViewInLayout(holder.itemView);
        Adapter adapter = mAdapter;
        if (adapter != null) {
            adapter.onViewDetachedFromWindow(holder);
            adapter.onViewRecycled(holder);
        }
        holder.mPosition = NO_POSITION;
        holder.mOwner = null;
        holder.mNeedsBind = true;
        ArrayList<ViewHolder> pooled = mPool.get(holder.mItemViewType);
        if (pooled == null) {
            pooled = new ArrayList<>();
            mPool.put(holder.mItemViewType, pooled);
        }
        if (pooled.size() < MAX_POOLED_PER_TYPE) pooled.add(holder);
    }

    // ----- measuring and layout -----

    private int crossSpace(int width, int height) {
        return mLayout != null && mLayout.isVerticalLayout()
                ? width - getPaddingLeft() - getPaddingRight()
                : height - getPaddingTop() - getPaddingBottom();
    }

    private int scrollSpace(int width, int height) {
        return mLayout != null && mLayout.isVerticalLayout()
                ? height - getPaddingTop() - getPaddingBottom()
                : width - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null || mAdapter == null) {
            // Nothing to show: as small as the padding allows, unless the size is fixed.
            setMeasuredDimension(emptySize(widthSpec, getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth()),
                    emptySize(heightSpec, getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight()));
            return;
        }
        boolean vertical = mLayout.isVerticalLayout();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int scrollSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int scrollPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossSpec);
        int cross = crossMode == MeasureSpec.UNSPECIFIED ? -1 : MeasureSpec.getSize(crossSpec) - crossPadding;
        int scrollMode = MeasureSpec.getMode(scrollSpec);
        int scroll;
        mInLayout = true;
        try {
            if (scrollMode == MeasureSpec.EXACTLY) {
                scroll = MeasureSpec.getSize(scrollSpec);
                if (cross < 0) fill(cross, scroll - scrollPadding, false);
            } else {
                int limit = scrollMode == MeasureSpec.AT_MOST ? MeasureSpec.getSize(scrollSpec) - scrollPadding : UNBOUNDED;
                int content = fill(cross, limit, false);
                scroll = Math.min(content, limit) + scrollPadding;
            }
        } finally {
            mInLayout = false;
        }
        if (cross < 0) {
            int widest = 0;
            for (ViewHolder holder : mAttached) {
                View v = holder.itemView;
                LayoutParams lp = (LayoutParams) v.getLayoutParams();
                widest = Math.max(widest, vertical ? v.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                        : v.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
            cross = widest * Math.max(1, mLayout.getSpanCountInternal());
        }
        int crossSize = Math.max(cross + crossPadding, vertical ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
        int scrollSize = Math.max(scroll, vertical ? getSuggestedMinimumHeight() : getSuggestedMinimumWidth());
        if (vertical) {
            setMeasuredDimension(crossSize, scrollSize);
        } else {
            setMeasuredDimension(scrollSize, crossSize);
        }
    }

    private static int emptySize(int spec, int padding, int minimum) {
        int wanted = Math.max(padding, minimum);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST:
                return Math.min(MeasureSpec.getSize(spec), wanted);
            default:
                return wanted;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null || mAdapter == null) return;
        mInLayout = true;
        try {
            fill(crossSpace(r - l, b - t), scrollSpace(r - l, b - t), true);
        } finally {
            mInLayout = false;
        }
    }

    /** Groups the adapter positions into rows; row r holds positions rowStarts[r] until rowStarts[r + 1]. */
    private int[] computeRowStarts(int count) {
        int spans = Math.max(1, mLayout.getSpanCountInternal());
        int[] starts = new int[count + 1];
        int rows = 0;
        int used = spans;
        for (int position = 0; position < count; position++) {
            int size = Math.max(1, Math.min(spans, mLayout.getSpanSizeInternal(position)));
            if (used + size > spans) {
                starts[rows++] = position;
                used = 0;
            }
            used += size;
        }
        starts[rows] = count;
        int[] result = new int[rows + 1];
        System.arraycopy(starts, 0, result, 0, rows + 1);
        return result;
    }

    private void measureItem(View view, int cell, int scrollSpace) {
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        boolean vertical = mLayout.isVerticalLayout();
        int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
        int scrollMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
        int crossParent = cell < 0 ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
        int scrollParent = scrollSpace >= UNBOUNDED || scrollSpace <= 0
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(scrollSpace, MeasureSpec.EXACTLY);
        int crossDimension = vertical ? lp.width : lp.height;
        int scrollDimension = vertical ? lp.height : lp.width;
        int crossSpec = getChildMeasureSpec(crossParent, crossMargins, crossDimension);
        // Along the scrolling direction an item may be as long as it likes.
        int scrollSpec = scrollDimension == ViewGroup.LayoutParams.WRAP_CONTENT
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : getChildMeasureSpec(scrollParent, scrollMargins, scrollDimension);
        if (vertical) {
            view.measure(crossSpec, scrollSpec);
        } else {
            view.measure(scrollSpec, crossSpec);
        }
    }

    private int cellSize(int cross, int spans, int span) {
        return cross < 0 ? -1 : cross * span / spans;
    }

    /** Binds and measures the items of a row; returns its length along the scrolling direction. */
    private int rowExtent(int row, int cross, int scrollSpace) {
        Integer known = mRowExtents.get(row);
        if (known != null) {
            for (int position = mRowStarts[row]; position < mRowStarts[row + 1]; position++) {
                obtain(position);
            }
            return known;
        }
        int spans = Math.max(1, mLayout.getSpanCountInternal());
        boolean vertical = mLayout.isVerticalLayout();
        int extent = 0;
        for (int position = mRowStarts[row]; position < mRowStarts[row + 1]; position++) {
            int size = Math.max(1, Math.min(spans, mLayout.getSpanSizeInternal(position)));
            View view = obtain(position).itemView;
            measureItem(view, cellSize(cross, spans, size), scrollSpace);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            extent = Math.max(extent, vertical ? view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                    : view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
        }
        mRowExtents.put(row, extent);
        return extent;
    }

    private void placeRow(int row, int start, int cross, ArrayList<ViewHolder> placed) {
        int spans = Math.max(1, mLayout.getSpanCountInternal());
        boolean vertical = mLayout.isVerticalLayout();
        int span = 0;
        for (int position = mRowStarts[row]; position < mRowStarts[row + 1]; position++) {
            int size = Math.max(1, Math.min(spans, mLayout.getSpanSizeInternal(position)));
            ViewHolder holder = obtain(position);
            View view = holder.itemView;
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            int crossStart = cross < 0 ? 0 : cross * span / spans;
            int left;
            int top;
            if (vertical) {
                left = getPaddingLeft() + crossStart + lp.leftMargin;
                top = getPaddingTop() + start + lp.topMargin;
            } else {
                left = getPaddingLeft() + start + lp.leftMargin;
                top = getPaddingTop() + crossStart + lp.topMargin;
            }
            view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
            placed.add(holder);
            span += size;
        }
    }

    /**
     * Binds the rows that fall inside {@code space} (from the anchor row on), keeps the content
     * between its start and end, recycles the holders of the other rows and, if {@code place},
     * lays the kept items out. Returns where the last kept row ends.
     */
    private int fill(int cross, int space, boolean place) {
        int count = mAdapter == null || mLayout == null ? 0 : mAdapter.getItemCount();
        mRowExtents.clear();
        if (count <= 0) {
            for (ViewHolder holder : new ArrayList<>(mAttached)) {
                recycle(holder);
            }
            mRowStarts = new int[]{0};
            mAnchorRow = 0;
            mAnchorOffset = 0;
            mLastRow = -1;
            mContentEnd = 0;
            return 0;
        }
        mRowStarts = computeRowStarts(count);
        int rows = mRowStarts.length - 1;
        if (mLayout.mPendingPosition != NO_POSITION) {
            int position = Math.max(0, Math.min(count - 1, mLayout.mPendingPosition));
            mAnchorRow = rowOf(position);
            mAnchorOffset = mLayout.mPendingOffset;
            if (place) mLayout.mPendingPosition = NO_POSITION;
        }
        mAnchorRow = Math.max(0, Math.min(rows - 1, mAnchorRow));
        if (space >= UNBOUNDED) {
            mAnchorRow = 0;
            mAnchorOffset = 0;
        }
        // Room before the anchor row: step back.
        while (mAnchorOffset > 0 && mAnchorRow > 0) {
            mAnchorRow--;
            mAnchorOffset -= rowExtent(mAnchorRow, cross, space);
        }
        if (mAnchorRow == 0 && mAnchorOffset > 0) mAnchorOffset = 0;
        // Rows wholly before the view: step over.
        while (mAnchorRow < rows - 1) {
            int extent = rowExtent(mAnchorRow, cross, space);
            if (mAnchorOffset >= 0 || mAnchorOffset + extent > 0) break;
            mAnchorOffset += extent;
            mAnchorRow++;
        }
        int end = mAnchorOffset;
        int row = mAnchorRow;
        while (row < rows && end < space) {
            end += rowExtent(row, cross, space);
            row++;
        }
        // The content ends before the view does: move it back towards its start.
        if (row == rows && end < space && (mAnchorRow > 0 || mAnchorOffset < 0)) {
            mAnchorOffset += space - end;
            while (mAnchorOffset > 0 && mAnchorRow > 0) {
                mAnchorRow--;
                mAnchorOffset -= rowExtent(mAnchorRow, cross, space);
            }
            if (mAnchorRow == 0 && mAnchorOffset > 0) mAnchorOffset = 0;
            end = mAnchorOffset;
            row = mAnchorRow;
            while (row < rows && end < space) {
                end += rowExtent(row, cross, space);
                row++;
            }
        }
        mLastRow = row - 1;
        mContentEnd = end;
        ArrayList<ViewHolder> kept = new ArrayList<>();
        int start = mAnchorOffset;
        for (int r = mAnchorRow; r < row; r++) {
            int extent = rowExtent(r, cross, space);
            if (place) {
                placeRow(r, start, cross, kept);
            } else {
                for (int position = mRowStarts[r]; position < mRowStarts[r + 1]; position++) {
                    kept.add(obtain(position));
                }
            }
            start += extent;
        }
        for (ViewHolder holder : new ArrayList<>(mAttached)) {
            if (!kept.contains(holder)) recycle(holder);
        }
        return end;
    }

    private int rowOf(int position) {
        for (int r = 0; r < mRowStarts.length - 1; r++) {
            if (position < mRowStarts[r + 1]) return r;
        }
        return Math.max(0, mRowStarts.length - 2);
    }

    int findVisiblePosition(boolean first, boolean completely) {
        int space = scrollSpace(getWidth(), getHeight());
        boolean vertical = mLayout != null && mLayout.isVerticalLayout();
        int result = NO_POSITION;
        for (ViewHolder holder : mAttached) {
            if (holder.mRemoved || holder.mPosition == NO_POSITION) continue;
            View v = holder.itemView;
            int start = vertical ? v.getTop() - getPaddingTop() : v.getLeft() - getPaddingLeft();
            int end = vertical ? v.getBottom() - getPaddingTop() : v.getRight() - getPaddingLeft();
            boolean visible = completely ? start >= 0 && end <= space : end > 0 && start < space;
            if (!visible) continue;
            if (result == NO_POSITION || (first ? holder.mPosition < result : holder.mPosition > result)) {
                result = holder.mPosition;
            }
        }
        return result;
    }

    // ----- touch scrolling -----

    private boolean canScrollEitherWay() {
        return mLayout != null && mAdapter != null
                && (mLayout.isVerticalLayout() ? mLayout.canScrollVertically() : mLayout.canScrollHorizontally());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!canScrollEitherWay()) return false;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = mLastX = e.getX();
                mInitialY = mLastY = e.getY();
                mDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(e);
                return mDragging;
            default:
                return mDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!canScrollEitherWay()) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialX = mLastX = e.getX();
                mInitialY = mLastY = e.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(e);
                if (mDragging) {
                    boolean vertical = mLayout.isVerticalLayout();
                    int delta = vertical ? Math.round(mLastY - e.getY()) : Math.round(mLastX - e.getX());
                    mLastX = e.getX();
                    mLastY = e.getY();
                    if (delta != 0) scrollContent(delta);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    setScrollState(SCROLL_STATE_IDLE);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfMoved(MotionEvent e) {
        if (mDragging) return;
        boolean vertical = mLayout.isVerticalLayout();
        float moved = vertical ? e.getY() - mInitialY : e.getX() - mInitialX;
        // A drag this list cannot follow is left to the views around it.
        int direction = moved < 0 ? 1 : -1;
        boolean canFollow = vertical ? canScrollVertically(direction) : canScrollHorizontally(direction);
        if (Math.abs(moved) > mTouchSlop && canFollow) {
            mDragging = true;
            mLastX = e.getX();
            mLastY = e.getY();
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
            setScrollState(SCROLL_STATE_DRAGGING);
        }
    }

    // ----- nested types -----

    public static class LayoutParams extends MarginLayoutParams {
        ViewHolder mViewHolder;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public int getViewAdapterPosition() {
            return mViewHolder == null ? NO_POSITION : mViewHolder.getAdapterPosition();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        boolean mNeedsBind = true;
        boolean mRemoved;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mOwner == null || mRemoved ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

        @Override
        public String toString() {
            return getClass().getSimpleName() + "{position=" + mPosition + " type=" + mItemViewType + "}";
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            if (holder.itemView.getParent() != null) {
                throw new IllegalStateException("ViewHolder views must not be attached when created.");
            }
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onViewRecycled(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            if (!mObservers.contains(observer)) mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** Keeps the bound holders' positions in step with the adapter and lays out again. */
    private final class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            for (ViewHolder holder : mAttached) {
                holder.mNeedsBind = true;
            }
            dataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (ViewHolder holder : mAttached) {
                if (holder.mPosition >= positionStart && holder.mPosition < positionStart + itemCount) {
                    holder.mNeedsBind = true;
                }
            }
            dataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            for (ViewHolder holder : mAttached) {
                if (holder.mPosition >= positionStart) holder.mPosition += itemCount;
            }
            // Grid rows regroup around an insertion, so the items after it are bound again.
            if (mLayout != null && mLayout.getSpanCountInternal() > 1) markFrom(positionStart);
            dataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            for (ViewHolder holder : mAttached) {
                if (holder.mPosition >= positionStart + itemCount) {
                    holder.mPosition -= itemCount;
                } else if (holder.mPosition >= positionStart) {
                    holder.mRemoved = true;
                }
            }
            if (mLayout != null && mLayout.getSpanCountInternal() > 1) markFrom(positionStart);
            dataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (ViewHolder holder : mAttached) {
                int p = holder.mPosition;
                if (p >= fromPosition && p < fromPosition + itemCount) {
                    holder.mPosition = toPosition + (p - fromPosition);
                } else if (fromPosition < toPosition && p >= fromPosition + itemCount && p < toPosition + itemCount) {
                    holder.mPosition -= itemCount;
                } else if (toPosition < fromPosition && p >= toPosition && p < fromPosition) {
                    holder.mPosition += itemCount;
                }
            }
            dataChanged();
        }

        private void markFrom(int position) {
            for (ViewHolder holder : mAttached) {
                if (holder.mPosition >= position) holder.mNeedsBind = true;
            }
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Says how items are arranged: along which direction the list runs, how many cells a row
     * has and how many of them each item takes. The RecyclerView does the placing.
     */
    public abstract static class LayoutManager {
        /** What a layout's attributes say about a layout manager. */
        public static class Properties {
            public int orientation = VERTICAL;
            public int spanCount = 1;
            public boolean reverseLayout;
            public boolean stackFromEnd;
        }

        /** Reads android:orientation, app:spanCount, app:reverseLayout and app:stackFromEnd. */
        public static Properties getProperties(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            Properties properties = new Properties();
            String orientation = stringAttribute(attrs, "orientation");
            if (orientation != null) {
                properties.orientation = "horizontal".equals(orientation) ? HORIZONTAL : VERTICAL;
                try {
                    if (Integer.decode(orientation) == HORIZONTAL) properties.orientation = HORIZONTAL;
                } catch (NumberFormatException e) {
                    // a name, read above
                }
            }
            String spanCount = stringAttribute(attrs, "spanCount");
            if (spanCount != null) {
                try {
                    properties.spanCount = Math.max(1, Integer.decode(spanCount));
                } catch (NumberFormatException e) {
                    properties.spanCount = 1;
                }
            }
            properties.reverseLayout = "true".equals(stringAttribute(attrs, "reverseLayout"));
            properties.stackFromEnd = "true".equals(stringAttribute(attrs, "stackFromEnd"));
            return properties;
        }

        static String stringAttribute(AttributeSet attrs, String name) {
            if (attrs == null) return null;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
            }
            return null;
        }

        RecyclerView mRecyclerView;
        int mPendingPosition = NO_POSITION;
        int mPendingOffset;

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public void scrollToPosition(int position) {
            setPending(position, 0);
        }

        void setPending(int position, int offset) {
            mPendingPosition = position;
            mPendingOffset = offset;
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        public int getChildCount() {
            return mRecyclerView == null ? 0 : mRecyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return mRecyclerView == null ? null : mRecyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        public View findViewByPosition(int position) {
            if (mRecyclerView == null) return null;
            ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        }

        public void requestLayout() {
            if (mRecyclerView != null) mRecyclerView.requestLayout();
        }

        boolean isVerticalLayout() {
            return true;
        }

        int getSpanCountInternal() {
            return 1;
        }

        int getSpanSizeInternal(int position) {
            return 1;
        }
    }
}
