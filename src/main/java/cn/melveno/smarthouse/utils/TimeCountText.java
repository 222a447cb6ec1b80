/*
 * Drives a countdown on a TextView: each tick disables the view and shows the whole seconds left
 * in the tips colour, and on finish the view is re-enabled with resend text in blue. Counting
 * begins only when start() is called.
 */
package cn.melveno.smarthouse.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.Utils;

public class TimeCountText extends CountDownTimer {

    private TextView codeText;
    private int type;

    public TimeCountText(long millisInFuture, long countDownInterval, TextView codeText) {
        super(millisInFuture, countDownInterval);

        this.codeText = codeText;
        // Enabled at construction so the view stays clickable until the first tick.
        this.codeText.setEnabled(true);

    }

    public TimeCountText(long millisInFuture, long countDownInterval, TextView codeText, int type) {
        super(millisInFuture, countDownInterval);

        this.codeText = codeText;
        this.type = type;
        this.codeText.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        codeText.setEnabled(false);
        // Integer division truncates, so 4999 ms remaining shows 4.
        String str = millisUntilFinished / 1000 + "";
        codeText.setText(String.valueOf(str));
        codeText.setTextColor(Utils.getApp().getResources().getColor(R.color.color_tips));
    }

    @Override
    public void onFinish() {
        codeText.setEnabled(true);
        codeText.setText("重新发送");
        codeText.setTextColor(Utils.getApp().getResources().getColor(R.color.color_blue));
    }


}
