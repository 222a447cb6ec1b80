// Stand-in for DialogX's OnBindView: the layout of a custom dialog and the code that binds it once
// it is inflated.
package com.kongzue.dialogx.interfaces;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class OnBindView<D> {

    private final int layoutResId;

    public OnBindView(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract void onBind(D dialog, View v);

    /**
     * Inflates the layout into parent (not attached) for the dialog to place.
     */
    public View createView(Context context, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(layoutResId, parent, false);
    }
}
