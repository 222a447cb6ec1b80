// Stand-in for DialogX's WaitDialog; the app only uses its TYPE, the kind of result a TipDialog
// shows.
package com.kongzue.dialogx.dialogs;

public class WaitDialog {

    public enum TYPE {
        /**
         * DialogX also has NONE, WARNING and ERROR.
         */
        SUCCESS
    }

    protected WaitDialog() {
    }
}
