/*
 * Stand-in for androidx.recyclerview's LinearLayoutManager: one item a row, the rows running down
 * the RecyclerView, which does the placing. The app's lists all run down, so that is the one
 * orientation there is.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // androidx also lays out horizontal and reversed lists; this throws instead.
        if (orientation != VERTICAL || reverseLayout) throw new UnsupportedOperationException("only lists that run down");
    }

    /** Puts the item's top offset pixels below the list's padded top, at the next layout. */
    public void scrollToPositionWithOffset(int position, int offset) {
        jump(position, offset);
    }
}
