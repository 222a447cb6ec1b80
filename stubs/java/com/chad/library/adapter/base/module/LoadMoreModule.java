// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule: an adapter that implements it gets a
// BaseLoadMoreModule (paging footer).
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
