// Stand-in for DialogX's PopTip: a small tip near the bottom of the top activity that goes away by
// itself after two seconds; with DialogX.onlyOnePopTip a new tip replaces the one showing.
package com.kongzue.dialogx.dialogs;

import android.view.Gravity;

import com.kongzue.dialogx.DialogX;

public class PopTip {

    private static PopTip sShowing;

    private final Overlay overlay;

    private PopTip(Overlay overlay) {
        this.overlay = overlay;
    }

    public static PopTip show(CharSequence message) {
        if (DialogX.onlyOnePopTip && sShowing != null && sShowing.overlay != null) {
            sShowing.overlay.dismiss();
        }
        sShowing = new PopTip(Overlay.show(message, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 2000));
        return sShowing;
    }

    public PopTip iconWarning() {
        if (overlay != null) overlay.setIcon(android.R.drawable.ic_dialog_alert);
        return this;
    }
}
