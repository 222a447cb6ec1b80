// Stand-in for blankj utilcode's CleanUtils: empties the app's cache directories.
package com.blankj.utilcode.util;

import android.os.Environment;

public final class CleanUtils {

    private CleanUtils() {
    }

    public static boolean cleanInternalCache() {
        return FileUtils.deleteAllInDir(Utils.getApp().getCacheDir());
    }

    public static boolean cleanExternalCache() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && FileUtils.deleteAllInDir(Utils.getApp().getExternalCacheDir());
    }
}
