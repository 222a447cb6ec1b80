// Stand-in for StickyHeaders' StickyHeadersLinearLayoutManager: a LinearLayoutManager for an
// adapter that marks its section headers. The headers are laid out as ordinary rows and scroll
// with the list: pinning the current one to the top needs a layout callback that the
// RecyclerView stand-in does not give.
package com.jay.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersLinearLayoutManager<T extends RecyclerView.Adapter & StickyHeaders> extends LinearLayoutManager {

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }
}
