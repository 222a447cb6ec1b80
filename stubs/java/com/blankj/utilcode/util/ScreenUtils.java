// Stand-in for blankj utilcode's ScreenUtils: the screen height in pixels.
package com.blankj.utilcode.util;

import android.content.Context;
import android.view.WindowManager;

public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);
        // Without a WindowManager this stub gives the display metrics height; the library returns
        // -1.
        if (wm == null) return Utils.getApp().getResources().getDisplayMetrics().heightPixels;
        return wm.getMaximumWindowMetrics().getBounds().height();
    }
}
