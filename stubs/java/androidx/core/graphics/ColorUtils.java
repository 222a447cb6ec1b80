/*
 * Stand-in for androidx.core's graphics ColorUtils: colour arithmetic on ARGB ints.
 */
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** Mixes two colours channel by channel: ratio 0 gives color1, ratio 1 gives color2. */
    public static int blendARGB(int color1, int color2, float ratio) {
        float keep = 1f - ratio;
        // Rounds each channel where androidx truncates, so 0 and 255 at ratio 0.5 give 128 here,
        // not 127.
        int a = Math.round(Color.alpha(color1) * keep + Color.alpha(color2) * ratio);
        int r = Math.round(Color.red(color1) * keep + Color.red(color2) * ratio);
        int g = Math.round(Color.green(color1) * keep + Color.green(color2) * ratio);
        int b = Math.round(Color.blue(color1) * keep + Color.blue(color2) * ratio);
        return Color.argb(a, r, g, b);
    }
}
