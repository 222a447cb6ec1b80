/*
 * Stand-in for androidx.recyclerview's RecyclerView, for the app's lists, which all run down the
 * screen. It asks its Adapter for a holder per item, binds it and stacks the rows: one item a row,
 * or for a grid the items side by side in equal cells. Only the rows that fall inside the list are
 * bound and kept as its children (every row when its height follows its content without a limit,
 * as inside a NestedScrollView); the holders of rows that leave are kept for reuse. It binds again
 * after the adapter's notify calls, scrolls when a finger drags it or the app jumps to a position,
 * and tells its OnScrollListener when a drag starts and ends.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    /** Room for rows when the list's height has no limit. */
    private static final int NO_LIMIT = Integer.MAX_VALUE / 4;

    private Adapter adapter;
    private LayoutManager layout;
    private OnScrollListener scrollListener;
    private int scrollState = SCROLL_STATE_IDLE;
    /** The bound holders that are children now, and the spare ones by view type. */
    private final List<ViewHolder> shown = new ArrayList<>();
    private final SparseArray<List<ViewHolder>> spare = new SparseArray<>();
    /** The first row on screen, and where its top lies: at or above the padded top of the list. */
    private int topRow;
    private int topRowY;
    private boolean moreBelow;
    /** During a pass: the first position of each row (and the item count last), and row heights. */
    private int[] rowStarts = {0};
    private final SparseIntArray rowHeights = new SparseIntArray();
    private boolean arranging;
    /** The room for rows at the last measure: no limit, or the most the list may take, when its height follows its content. */
    private int measuredRoom;
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** A layout may name the layout manager (a class with a Context constructor) in its layoutManager attribute. */
    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (!"layoutManager".equals(attrs.getAttributeName(i))) continue;
            try {
                // The value is taken as a full class name with a Context constructor. androidx
                // also resolves a name that starts with a dot against the app's package, and a
                // bare name against its own package. It builds the manager with a (Context,
                // AttributeSet, int, int) constructor, or else one with no arguments.
                setLayoutManager((LayoutManager) Class.forName(attrs.getAttributeValue(i))
                        .getConstructor(Context.class).newInstance(context));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot make the layout manager " + attrs.getAttributeValue(i), e);
            }
        }
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            for (ViewHolder holder : new ArrayList<>(shown)) putAway(holder);
            // androidx also calls the old adapter's onDetachedFromRecyclerView; this Adapter has
            // no such method.
            this.adapter.lists.remove(this);
        }
        spare.clear();
        topRow = 0;
        topRowY = 0;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.lists.add(this);
            adapter.onAttachedToRecyclerView(this);
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (this.layout != null) this.layout.list = null;
        this.layout = layout;
        // A manager already set on another list is moved over here, and that list still holds it;
        // androidx throws IllegalArgumentException instead.
        if (layout != null) layout.list = this;
        topRow = 0;
        topRowY = 0;
        requestLayout();
    }

    /** The one listener the app sets, told of drags. */
    @Deprecated
    public void setOnScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    private void setScrollState(int state) {
        if (state == scrollState) return;
        scrollState = state;
        if (scrollListener != null) scrollListener.onScrollStateChanged(this, state);
    }

    /** Shows the item: at once, at the top of the list if it is not wholly shown yet. */
    public void smoothScrollToPosition(int position) {
        if (layout == null) return;
        for (ViewHolder holder : shown) {
            View v = holder.itemView;
            if (holder.position == position && v.getTop() >= getPaddingTop() && v.getBottom() <= getHeight() - getPaddingBottom()) return;
        }
        // androidx scrolls there over time rather than jumping.
        layout.jump(position, 0);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (layout == null || !layout.canScrollVertically() || shown.isEmpty()) return false;
        return direction < 0 ? topRow > 0 || topRowY < 0 : moreBelow;
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) return child;
        }
        return null;
    }

    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof Cell ? ((Cell) lp).holder : null;
    }

    // ----- holders -----

    /** The bound holder for the position, made or reused and added as a child if need be. */
    @SuppressWarnings("unchecked")
    private ViewHolder holderFor(int position) {
        int type = adapter.getItemViewType(position);
        ViewHolder holder = null;
        for (ViewHolder h : shown) {
            if (h.position == position && h.type == type) holder = h;
        }
        if (holder != null) {
            if (holder.stale) bind(holder, position);
            return holder;
        }
        List<ViewHolder> kept = spare.get(type);
        holder = kept != null && !kept.isEmpty() ? kept.remove(kept.size() - 1) : null;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, type);
            holder.type = type;
        }
        bind(holder, position);
        View view = holder.itemView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        Cell cell = lp instanceof Cell ? (Cell) lp
                : lp instanceof MarginLayoutParams ? new Cell((MarginLayoutParams) lp)
                : new Cell(lp != null ? lp : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        cell.holder = holder;
        addViewInLayout(view, -1, cell, true);
        shown.add(holder);
        adapter.onViewAttachedToWindow(holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position) {
        holder.list = this;
        holder.position = position;
        holder.stale = false;
        adapter.onBindViewHolder(holder, position);
    }

    /** Takes the holder's view out of the list and keeps the holder for another row of its type. */
    @SuppressWarnings("unchecked")
    private void putAway(ViewHolder holder) {
        shown.remove(holder);
        removeViewInLayout(holder.itemView);
        if (adapter != null) adapter.onViewDetachedFromWindow(holder);
        holder.list = null;
        holder.position = -1;
        List<ViewHolder> kept = spare.get(holder.type);
        if (kept == null) spare.put(holder.type, kept = new ArrayList<>());
        // There is no cap on spares per type here; androidx's pool keeps five per view type by
        // default.
        kept.add(holder);
    }

    void changed(int from, int count, int shift) {
        for (ViewHolder holder : shown) {
            if (count < 0 || holder.position >= from && holder.position < from + count) {
                holder.stale = true;
                if (shift != 0) holder.position = -1;
            } else if (holder.position >= from + count) {
                holder.position += shift;
            }
        }
        // changed by a bind of the pass under way: lay out again once it is over
        if (arranging) post(this::requestLayout);
        else requestLayout();
    }

    // ----- measuring and placing -----

    @Override
    public void requestLayout() {
        // the rows' views ask for layout while they are bound; the pass under way places them
        if (!arranging) super.requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int padding = getPaddingTop() + getPaddingBottom();
        int height = MeasureSpec.getSize(heightSpec);
        measuredRoom = height - padding;
        if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
            boolean limited = MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST;
            if (!limited) measuredRoom = NO_LIMIT;
            int rows = arrange(width, measuredRoom, false);
            height = limited ? Math.min(height, rows + padding) : rows + padding;
        }
        setMeasuredDimension(width, Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // rows that take no height yet (a picture still loading) stay when the height follows the content
        arrange(r - l, Math.max(b - t - getPaddingTop() - getPaddingBottom(), measuredRoom), true);
    }

    /** Moves the rows up by dy (down if negative), as far as there are rows to show. */
    private void scrollRows(int dy) {
        topRowY -= dy;
        if (getWidth() == 0) return;
        arrange(getWidth(), getHeight() - getPaddingTop() - getPaddingBottom(), true);
        invalidate();
    }

    /**
     * Binds the rows that fall inside the room (from the first row on screen, which moves so that
     * no room is left at either end while rows remain), puts the other holders away and, if
     * place, lays the rows out. Returns how far the rows reach below the padded top.
     */
    private int arrange(int width, int room, boolean place) {
        int count = adapter == null || layout == null ? 0 : adapter.getItemCount();
        arranging = true;
        try {
            rowStarts = rowStarts(count);
            rowHeights.clear();
            int rows = rowStarts.length - 1;
            int cellWidth = (width - getPaddingLeft() - getPaddingRight()) / (layout == null ? 1 : layout.spans());
            if (layout != null && layout.jumpTo >= 0 && count > 0) {
                topRow = rowOf(Math.min(layout.jumpTo, count - 1));
                topRowY = layout.jumpOffset;
                if (place) layout.jumpTo = -1;
            }
            if (room >= NO_LIMIT || rows == 0) {
                topRow = 0;
                topRowY = 0;
            }
            int bottom = 0;
            int last = topRow;
            for (int pass = 0; pass < 2 && rows > 0; pass++) {
                topRow = Math.max(0, Math.min(topRow, rows - 1));
                while (topRowY > 0 && topRow > 0) topRowY -= height(--topRow, cellWidth);
                if (topRow == 0) topRowY = Math.min(topRowY, 0);
                // a row that starts at the top stays, even one that takes no height yet
                while (topRow < rows - 1 && topRowY < 0 && topRowY + height(topRow, cellWidth) <= 0) topRowY += height(topRow++, cellWidth);
                bottom = topRowY;
                for (last = topRow; last < rows && bottom < room; last++) bottom += height(last, cellWidth);
                // the rows end above the bottom while some are hidden above: bring them down
                if (last < rows || bottom >= room || topRow == 0 && topRowY == 0) break;
                topRowY += room - bottom;
            }
            moreBelow = last < rows || bottom > room;
            List<ViewHolder> keep = new ArrayList<>();
            int y = getPaddingTop() + topRowY;
            for (int row = topRow; row < last; row++) {
                int x = getPaddingLeft();
                for (int position = rowStarts[row]; position < rowStarts[row + 1]; position++) {
                    ViewHolder holder = holderFor(position);
                    keep.add(holder);
                    View v = holder.itemView;
                    Cell cell = (Cell) v.getLayoutParams();
                    if (place) {
                        v.layout(x + cell.leftMargin, y + cell.topMargin,
                                x + cell.leftMargin + v.getMeasuredWidth(), y + cell.topMargin + v.getMeasuredHeight());
                    }
                    x += cellWidth * layout.spanOf(position);
                }
                y += height(row, cellWidth);
            }
            for (ViewHolder holder : new ArrayList<>(shown)) {
                if (!keep.contains(holder)) putAway(holder);
            }
            return Math.max(0, bottom);
        } finally {
            arranging = false;
        }
    }

    /** Groups the positions into rows of the layout's cells; the item count closes the list. */
    private int[] rowStarts(int count) {
        List<Integer> starts = new ArrayList<>();
        int used = Integer.MAX_VALUE / 2;
        for (int position = 0; position < count; position++) {
            int span = layout.spanOf(position);
            // An item with more spans than the row has gets a row of its own and runs past the
            // right edge. androidx's GridLayoutManager throws IllegalArgumentException for it.
            if (used + span > layout.spans()) {
                starts.add(position);
                used = 0;
            }
            used += span;
        }
        int[] result = new int[starts.size() + 1];
        for (int i = 0; i < starts.size(); i++) result[i] = starts.get(i);
        result[starts.size()] = count;
        return result;
    }

    private int rowOf(int position) {
        int row = 0;
        while (row < rowStarts.length - 2 && rowStarts[row + 1] <= position) row++;
        return row;
    }

    /** Binds and measures the row's items (each in its cells); the row is as high as its highest. */
    private int height(int row, int cellWidth) {
        int known = rowHeights.get(row, -1);
        if (known >= 0) return known;
        int height = 0;
        for (int position = rowStarts[row]; position < rowStarts[row + 1]; position++) {
            View v = holderFor(position).itemView;
            Cell cell = (Cell) v.getLayoutParams();
            int across = MeasureSpec.makeMeasureSpec(Math.max(0, cellWidth * layout.spanOf(position)), MeasureSpec.EXACTLY);
            int down = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            v.measure(getChildMeasureSpec(across, cell.leftMargin + cell.rightMargin, cell.width),
                    cell.height >= 0 ? MeasureSpec.makeMeasureSpec(cell.height, MeasureSpec.EXACTLY) : down);
            height = Math.max(height, v.getMeasuredHeight() + cell.topMargin + cell.bottomMargin);
        }
        rowHeights.put(row, height);
        return height;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof Cell;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new Cell(new MarginLayoutParams(getContext(), attrs));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new Cell(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new Cell((MarginLayoutParams) p) : new Cell(p);
    }

    // ----- a finger's drag -----

    private boolean draggable() {
        return layout != null && layout.canScrollVertically() && adapter != null;
    }

    /** Takes the gesture from the rows once the finger has moved far enough up or down. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!draggable()) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            dragging = false;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            follow(e.getY());
        }
        return dragging;
    }

    /**
     * Only the first pointer is followed here; androidx tracks the active pointer across
     * ACTION_POINTER_DOWN and ACTION_POINTER_UP.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!draggable()) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                follow(e.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // There is no fling: the rows stop where the finger left them and the state goes
                // straight to idle. androidx may fling on release and pass through a settling
                // state first.
                if (dragging) setScrollState(SCROLL_STATE_IDLE);
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    /** The finger is at y: a drag starts past the touch slop, and then the rows move with it. */
    private void follow(float y) {
        float moved = lastY - y;
        if (!dragging) {
            if (Math.abs(moved) <= touchSlop || !canScrollVertically(moved > 0 ? 1 : -1)) return;
            dragging = true;
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
            setScrollState(SCROLL_STATE_DRAGGING);
            moved -= Math.signum(moved) * touchSlop;
        }
        lastY = y;
        if ((int) moved != 0) scrollRows((int) moved);
    }

    // ----- nested types -----

    /** The layout parameters of a row's view, which carry its holder. */
    private static final class Cell extends MarginLayoutParams {
        ViewHolder holder;

        Cell(MarginLayoutParams source) {
            super(source);
        }

        Cell(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        RecyclerView list;
        int position = -1;
        int type;
        boolean stale;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Where the item is in the adapter now; -1 while the holder is in no list. */
        public final int getAdapterPosition() {
            return list == null ? -1 : position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        public final int getItemViewType() {
            return type;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> lists = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView list : lists) list.changed(0, -1, 0);
        }

        public final void notifyItemChanged(int position) {
            for (RecyclerView list : lists) list.changed(position, 1, 0);
        }

        /** The item is gone: its row's holder is dropped and the items after it move up one. */
        public final void notifyItemRemoved(int position) {
            // No animation follows here; androidx animates the removal with its default item
            // animator.
            for (RecyclerView list : lists) list.changed(position, 1, -1);
        }
    }

    /**
     * androidx's listener also has onScrolled, called as the list moves; here only the changes of
     * the scroll state reach it.
     */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /**
     * Says how the items share the rows: how many cells a row has and how many of them an item
     * takes, and whether the list may scroll. The RecyclerView does the placing.
     */
    public abstract static class LayoutManager {
        RecyclerView list;
        /** A position to bring to the top at the next layout, and where its top goes. */
        int jumpTo = -1;
        int jumpOffset;

        public boolean canScrollVertically() {
            return true;
        }

        void jump(int position, int offset) {
            jumpTo = position;
            jumpOffset = offset;
            if (list != null) list.requestLayout();
        }

        int spans() {
            return 1;
        }

        int spanOf(int position) {
            return 1;
        }
    }
}
