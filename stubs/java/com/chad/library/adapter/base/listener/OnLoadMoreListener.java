// Stand-in for BaseRecyclerViewAdapterHelper's OnLoadMoreListener: asks the app for the next page.
package com.chad.library.adapter.base.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
