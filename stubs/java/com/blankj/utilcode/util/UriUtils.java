// Stand-in for blankj utilcode's UriUtils: a shareable content Uri for a file, through the app's
// FileProvider (authority "<package>.fileprovider" of the manifest).
package com.blankj.utilcode.util;

import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UriUtils {

    private UriUtils() {
    }

    public static Uri file2Uri(File file) {
        if (file == null) return null;
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(Utils.getApp(), authority, file);
    }
}
