// Stand-in for blankj utilcode's NumberUtils: fixed fraction digits, rounded half up.
package com.blankj.utilcode.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class NumberUtils {

    private NumberUtils() {
    }

    public static String format(double value, int fractionDigits) {
        return new BigDecimal(Double.toString(value)).setScale(fractionDigits, RoundingMode.HALF_UP).toPlainString();
    }
}
