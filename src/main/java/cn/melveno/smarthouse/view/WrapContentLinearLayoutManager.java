/*
 * Adds nothing to LinearLayoutManager; the single constructor keeps its default vertical
 * orientation.
 */
package cn.melveno.smarthouse.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 列表的竖向LinearLayoutManager
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
