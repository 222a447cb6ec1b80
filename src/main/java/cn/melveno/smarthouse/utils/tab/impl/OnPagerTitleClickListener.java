/*
 * Callback receiving a context and the clicked title's index.
 */
package cn.melveno.smarthouse.utils.tab.impl;

import android.content.Context;

/**
 * 指示器标题点击
 */
public interface OnPagerTitleClickListener {
    void OnPagerTitleClickListener(Context context, int index);
}
