// Stand-in for StickyHeaders' StickyHeadersGridLayoutManager: a GridLayoutManager for an adapter
// that marks its section headers (the app gives them the full row through its SpanSizeLookup).
// The headers scroll with the list: pinning the current one to the top needs a layout callback
// that the RecyclerView stand-in does not give.
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersGridLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends GridLayoutManager {

    public StickyHeadersGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
