/*
 * Stand-in for androidx.recyclerview's GridLayoutManager: rows of spanCount equal cells, each item
 * taking as many cells as its SpanSizeLookup says (one without a lookup); an item that does not
 * fit in what is left of a row starts the next one.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;
    private SpanSizeLookup lookup;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // spanCount is not checked here; androidx throws IllegalArgumentException for a spanCount
        // below 1.
        this.spanCount = spanCount;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        this.lookup = lookup;
        if (list != null) list.requestLayout();
    }

    @Override
    int spans() {
        return spanCount;
    }

    @Override
    int spanOf(int position) {
        return lookup == null ? 1 : lookup.getSpanSize(position);
    }

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
