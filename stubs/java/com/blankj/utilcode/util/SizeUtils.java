// Stand-in for blankj utilcode's SizeUtils: dp to pixels (same rule as ConvertUtils).
package com.blankj.utilcode.util;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
