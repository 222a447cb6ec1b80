// Stand-in for DialogX's CustomDialog: shows the bound layout in an android.app.Dialog on an
// activity, over a full-screen mask of the given colour, placed by its ALIGN; a tap on the mask or
// Back closes it while it is cancelable.
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.interfaces.OnBindView;

public class CustomDialog {

    /**
     * Only three placements. DialogX's own ALIGN also has top, left and right placements.
     */
    public enum ALIGN {
        CENTER,
        BOTTOM_CENTER,
        BOTTOM
    }

    private final OnBindView<CustomDialog> onBindView;
    private ALIGN align = ALIGN.CENTER;
    private int maskColor = Color.TRANSPARENT;
    private boolean cancelable = true;
    private Dialog dialog;
    private Activity activity;
    private FrameLayout mask;
    private View content;

    protected CustomDialog(OnBindView<CustomDialog> onBindView) {
        this.onBindView = onBindView;
    }

    public static CustomDialog build(OnBindView<CustomDialog> onBindView) {
        return new CustomDialog(onBindView);
    }

    public static CustomDialog show(OnBindView<CustomDialog> onBindView) {
        return new CustomDialog(onBindView).show();
    }

    /**
     * Shows on the activity on top.
     */
    public CustomDialog show() {
        Activity top = DialogX.getTopActivity();
        if (top == null) {
            Log.w("DialogX", "No activity to show the dialog on");
            return this;
        }
        return show(top);
    }

    /**
     * Shows on the given activity; a dialog already showing there stays as it is, one showing on
     * another activity moves.
     */
    public CustomDialog show(Activity activity) {
        if (dialog != null && dialog.isShowing()) {
            if (this.activity == activity) return this;
            dialog.dismiss();
        }
        this.activity = activity;
        // A separate android.app.Dialog window with no enter or exit animation, unlike DialogX,
        // which by default adds its views to the activity's own window and animates them in and
        // out.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mask = new FrameLayout(activity);
        mask.setOnClickListener(v -> {
            if (cancelable) dismiss();
        });
        content = onBindView.createView(activity, mask);
        content.setClickable(true);
        mask.addView(content);
        dialog.setContentView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        applyStyle();
        onBindView.onBind(this, content);
        dialog.show();
        return this;
    }

    private void applyStyle() {
        if (dialog == null) return;
        dialog.setCancelable(cancelable);
        mask.setBackgroundColor(maskColor);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getLayoutParams();
        switch (align) {
            case BOTTOM:
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case BOTTOM_CENTER:
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                break;
            default:
                lp.gravity = Gravity.CENTER;
                break;
        }
        content.setLayoutParams(lp);
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        applyStyle();
        return this;
    }

    public CustomDialog setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        applyStyle();
        return this;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        applyStyle();
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // the activity's window is already gone
            }
        }
    }
}
