/*
 * Checks user-entered names for bad characters and finds a duplicate device name in the shared
 * FList list. It also keeps a per-install id in the preferences through SharedPreferencesUtil.
 */
package cn.melveno.smarthouse.utils;

import android.text.TextUtils;

import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.bean.DeviceInfo;

import java.util.UUID;
import java.util.regex.Pattern;

public class HelpUtil {

    /**
     * Preference key under which getDeviceId stores the generated id.
     */
    private static final String SP_DEVICE_ID = "sp_app_device_id";

    /**
     * False for names holding a character that a file name cannot carry.
     */
    public static boolean isFileNameValid(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // The class covers backslash, slash, colon, asterisk, question mark, double quote, angle
        // brackets and the vertical bar.
        return !Pattern.compile("[\\\\/:*?\"<>|]").matcher(name).find();
    }

    /**
     * True when the text holds anything besides Chinese characters, letters, digits, spaces, '-'
     * and '_'.
     */
    public static boolean inputJudge(String str) {
        if (TextUtils.isEmpty(str)) {
            // Empty text counts as having no disallowed character.
            return false;
        }
        // The range 4E00 to 9FA5 covers the common CJK ideographs. For example, "客厅 1" passes,
        // while "a.b" is flagged because of the dot.
        return !Pattern.matches("^[\\u4e00-\\u9fa5a-zA-Z0-9 _\\-]*$", str);
    }

    /**
     * True when the text holds an emoji or another character outside the basic plane.
     */
    public static boolean isEmoji(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            // A surrogate appears for every character above U+FFFF. 2600 to 27BF covers the
            // symbols and dingbats blocks, and FE00 to FE0F covers the variation selectors.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0xFE00 && c <= 0xFE0F)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when another device in the list already has this name; the device itself is skipped.
     */
    public static boolean checkNameRepeat(String name, String deviceId) {
        for (DeviceInfo info : FList.getInstance().getList()) {
            // The names are compared exactly, including case and spaces.
            if (name.equals(info.DeviceName) && !info.DeviceId.equals(deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An id made once per install and kept in the preferences.
     */
    public static String getDeviceId() {
        String id = SharedPreferencesUtil.getString(SP_DEVICE_ID, null);
        // An empty stored value is treated as missing and replaced.
        if (TextUtils.isEmpty(id)) {
            // A UUID without its dashes is 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            SharedPreferencesUtil.putString(SP_DEVICE_ID, id);
        }
        return id;
    }
}
