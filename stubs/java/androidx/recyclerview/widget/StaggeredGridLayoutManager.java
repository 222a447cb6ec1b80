/*
 * Stand-in for androidx.recyclerview's StaggeredGridLayoutManager: the app's staggered lists run
 * down, and here they are laid out as a plain grid, spanCount equal cells a row, each row as high
 * as its highest item, rather than as columns of their own.
 */
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int spanCount;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
        // Unlike the library, which also lays out horizontal staggered grids, any other
        // orientation throws here.
        if (orientation != VERTICAL) throw new UnsupportedOperationException("only lists that run down");
        this.spanCount = spanCount;
    }

    @Override
    int spans() {
        return spanCount;
    }
}
