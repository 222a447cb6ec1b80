/*
 * Reads and writes app-wide settings in one private preferences file named by SP_NAME. Every call
 * fetches that file from the application context.
 */
package cn.melveno.smarthouse.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.melveno.smarthouse.MyApplication;

/**
 * App-wide preferences in one file, reached through the application context so it works from
 * Application.onCreate on.
 */
public class SharedPreferencesUtil {

    private static final String SP_NAME = "smart_house_sp";

    public static class SpreContant {
        //隐私协议未同意，默认true
        public static final String SP_IS_PRIVACY = "sp_is_privacy";
    }

    private static SharedPreferences getSp() {
        // Android keeps one instance per file name, so fetching it on each call returns the same
        // object.
        return MyApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean def) {
        return getSp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // already sees the new value.
        getSp().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String def) {
        return getSp().getString(key, def);
    }

    /**
     * A null value removes the key.
     */
    public static void putString(String key, String value) {
        if (value == null) {
            // After removal, getString returns the caller's default.
            getSp().edit().remove(key).apply();
        } else {
            getSp().edit().putString(key, value).apply();
        }
    }
}
