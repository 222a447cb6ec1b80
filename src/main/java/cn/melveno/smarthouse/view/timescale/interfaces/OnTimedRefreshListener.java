/*
 * Interface for a callback that takes no arguments and returns nothing.
 */
package cn.melveno.smarthouse.view.timescale.interfaces;

/**
 * 定时刷新事件
 */
public interface OnTimedRefreshListener {
    public void onTimedRefresh();
}
