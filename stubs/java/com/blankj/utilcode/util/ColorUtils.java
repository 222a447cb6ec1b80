// Stand-in for blankj utilcode's ColorUtils: reads a colour resource of the app.
package com.blankj.utilcode.util;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int getColor(int colorRes) {
        return Utils.getApp().getColor(colorRes);
    }
}
