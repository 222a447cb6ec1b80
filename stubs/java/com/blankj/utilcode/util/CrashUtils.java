// Stand-in for blankj utilcode's CrashUtils: an uncaught-exception handler that reports the
// crash text to a listener, then hands on to the previous handler.
package com.blankj.utilcode.util;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashUtils {

    private CrashUtils() {
    }

    public static void init(OnCrashListener onCrashListener) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        // Saves no crash file, unlike utilcode's CrashUtils, which also writes each report to
        // disk.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            StringWriter sw = new StringWriter();
            throwable.printStackTrace(new PrintWriter(sw));
            String info = TimeUtils.millis2String(TimeUtils.getNowMills()) + " thread " + thread.getName() + "\n" + sw;
            if (onCrashListener != null) onCrashListener.onCrash(info);
            if (previous != null) previous.uncaughtException(thread, throwable);
        });
    }

    public interface OnCrashListener {
        void onCrash(String crashInfo);
    }
}
