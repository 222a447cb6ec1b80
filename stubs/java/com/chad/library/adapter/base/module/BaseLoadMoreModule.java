// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule: a footer row after the data
// that asks the listener for the next page when it is bound, shows the paging state, and retries
// on a tap after a failure.
package com.chad.library.adapter.base.module;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {

    private static final int COMPLETE = 0;
    private static final int LOADING = 1;
    private static final int FAIL = 2;
    private static final int END = 3;

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private int status = COMPLETE;
    private boolean endGone;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
        adapter.notifyDataSetChanged();
    }

    /**
     * The page came in; the footer may ask for the next one.
     */
    public void loadMoreComplete() {
        status = COMPLETE;
        adapter.notifyDataSetChanged();
    }

    /**
     * No more pages: gone removes the footer, else it says so.
     */
    public void loadMoreEnd(boolean gone) {
        status = END;
        endGone = gone;
        adapter.notifyDataSetChanged();
    }

    public void loadMoreFail() {
        status = FAIL;
        adapter.notifyDataSetChanged();
    }

    public void reset() {
        status = COMPLETE;
        endGone = false;
    }

    public boolean hasFooter() {
        return listener != null && !(status == END && endGone);
    }

    /**
     * A plain TextView with fixed texts, unlike the library, where a custom load-more view can be
     * set.
     */
    public View createView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (status == FAIL && listener != null) {
                status = LOADING;
                ((TextView) v).setText("正在加载中...");
                listener.onLoadMore();
            }
        });
        return view;
    }

    public void bind(View footer) {
        // The next page is requested only when this footer row is bound. The library can request
        // it earlier, a preloadNumber of rows before the end, and can turn automatic loading off.
        if (status == COMPLETE && listener != null) {
            status = LOADING;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (status == LOADING && listener != null) listener.onLoadMore();
            });
        }
        String text;
        switch (status) {
            case FAIL:
                text = "加载失败，点击重试";
                break;
            case END:
                text = "没有更多数据了";
                break;
            default:
                text = "正在加载中...";
                break;
        }
        ((TextView) footer).setText(text);
    }
}
