/*
 * Modal dialog with the BaseDialogTheme style that shows the dialog_loading layout.
 */
package cn.melveno.smarthouse.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.melveno.smarthouse.R;

public class LoadingDialog extends Dialog {

    private String mTitle;

    public LoadingDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    /**
     * Unlike the one-argument form, this one stops taps outside the dialog from closing it. The
     * message is only stored in mTitle.
     */
    public LoadingDialog(Context context,String msg) {
        super(context, R.style.BaseDialogTheme);
        this.mTitle = msg;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loading);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Because this takes a String, a call with a String argument resolves here rather than to
     * Dialog.setTitle(CharSequence), so it only updates mTitle.
     */
    public void setTitle(String title){
        this.mTitle = title;
    }
}
