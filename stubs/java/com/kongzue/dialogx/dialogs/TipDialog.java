// Stand-in for DialogX's TipDialog: a centred result box (text with a mark for its type) on the top
// activity that closes itself after a moment.
package com.kongzue.dialogx.dialogs;

import android.view.Gravity;

public class TipDialog {

    private TipDialog() {
    }

    public static void show(CharSequence message, WaitDialog.TYPE type) {
        // Success shows as a text mark, not DialogX's icon.
        CharSequence text = type == WaitDialog.TYPE.SUCCESS ? "\u2714 " + message : message;
        Overlay.show(text, Gravity.CENTER, 1500);
    }
}
