/*
 * Passes lines to Android's Log only while isPrint is true; a null msg is logged as the text null.
 */
package com.obravia.platform.device.util;

import android.util.Log;

/**
 * Log output of the SDK, switched by Gos.setDebugenble.
 */
public class LogUtil {
	public static boolean isPrint;

	public static void d(String tag, String msg) {
		if (isPrint) {
			Log.d(tag, String.valueOf(msg));
		}
	}

	public static void e(String tag, String msg) {
		if (isPrint) {
			Log.e(tag, String.valueOf(msg));
		}
	}
}
