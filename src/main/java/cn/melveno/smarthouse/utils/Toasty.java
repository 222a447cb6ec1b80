/*
 * Shows short text messages as Toast popups whose view is built in code: a dark, semi-transparent
 * rounded box holding white text. show places it near the bottom and showCenter slightly above the
 * middle; both build the view through createTextToastView and size it in dp converted by dp2px.
 * Each view and Toast is created from the application context returned by Utils.getApp().
 */
package cn.melveno.smarthouse.utils;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;

/**
 * @Description 吐司工具类
 */
public class Toasty {

    public static void show(String textStr) {

        // Null or empty text shows no toast here; the two-argument show and showCenter have no
        // such check.
        if (!ObjectUtils.isEmpty(textStr)) {
            show(textStr, Toast.LENGTH_SHORT);
        }
    }

    public static void show(String textStr, int duration) {

        Toast toast = new Toast(Utils.getApp());
        toast.setDuration(duration);
        // The y offset lifts the toast 50 dp above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, dp2px(50));
        toast.setView(createTextToastView(textStr));
        toast.show();
    }

    public static void showCenter(String textStr) {

        Toast toast = new Toast(Utils.getApp());
        toast.setDuration(Toast.LENGTH_SHORT);
        // A negative y offset moves the toast 20 dp above the centre.
        toast.setGravity(Gravity.CENTER, 0, -dp2px(20));
        toast.setView(createTextToastView(textStr));
        toast.show();
    }

    private static View createTextToastView(String textStr) {

        int rx = dp2px(8);
        // RoundRectShape takes eight radii, an x and y pair for each of the four corners, so all
        // corners get the same 8 dp radius.
        float[] rids = {rx, rx, rx, rx, rx, rx, rx, rx};
        RoundRectShape roundRect = new RoundRectShape(rids, null, null);
        ShapeDrawable shape = new ShapeDrawable(roundRect);
        // Alpha 145 of 255 gives partly transparent black.
        shape.getPaint().setColor(Color.argb(145, 0, 0, 0));
        shape.getPaint().setStyle(Paint.Style.FILL);
        shape.getPaint().setAntiAlias(true);
        shape.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);

        FrameLayout toastLayout = new FrameLayout(Utils.getApp());
        ViewGroup.LayoutParams vl = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                               ViewGroup.LayoutParams.WRAP_CONTENT);
        toastLayout.setLayoutParams(vl);
        toastLayout.setPadding(dp2px(18), dp2px(14), dp2px(18), dp2px(14));
        toastLayout.setBackground(shape);

        TextView textView = new TextView(Utils.getApp());
        FrameLayout.LayoutParams tv = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                                                   ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(tv);
        textView.setTextSize(15);
        textView.setText(textStr);
        textView.setLineSpacing(dp2px(4), 1);
        textView.setTextColor(Color.WHITE);
        toastLayout.addView(textView);
        return toastLayout;

    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 50 dp gives 137.5 + 0.5 = 138 px.
     */
    private static int dp2px(float dp) {

        final float scale = Utils.getApp().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
