// Part of the DialogX stand-in: a short-lived text box laid over the top activity's content and
// removed after a delay (used by PopTip and TipDialog).
package com.kongzue.dialogx.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kongzue.dialogx.DialogX;

class Overlay {

    private final TextView view;
    private final ViewGroup parent;

    /**
     * Null when no activity is on top.
     */
    static Overlay show(CharSequence message, int gravity, long durationMs) {
        Activity top = DialogX.getTopActivity();
        if (top == null) {
            Log.w("DialogX", "No activity to show \"" + message + "\" on");
            return null;
        }
        return new Overlay(top, message, gravity, durationMs);
    }

    private Overlay(Activity activity, CharSequence message, int gravity, long durationMs) {
        parent = activity.findViewById(android.R.id.content);
        float dp = activity.getResources().getDisplayMetrics().density;
        view = new TextView(activity);
        view.setText(message);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (12 * dp);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        view.setCompoundDrawablePadding(pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE6333333);
        bg.setCornerRadius(8 * dp);
        view.setBackground(bg);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        lp.bottomMargin = (int) (80 * dp);
        parent.addView(view, lp);
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, durationMs);
    }

    void setIcon(int drawableRes) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    void dismiss() {
        if (view.getParent() == parent) parent.removeView(view);
    }
}
