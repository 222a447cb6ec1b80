// Stand-in for blankj utilcode's ResourceUtils: loads a drawable resource of the app.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

public final class ResourceUtils {

    private ResourceUtils() {
    }

    public static Drawable getDrawable(int id) {
        return Utils.getApp().getDrawable(id);
    }
}
