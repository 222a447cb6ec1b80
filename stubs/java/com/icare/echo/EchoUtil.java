// Stand-in for the device SDK's echo-cancelling helper (com.icare.echo, not rebuilt): no echo is
// cancelled, audio passes through, so the playback volume level is the one that changes nothing.
package com.icare.echo;

import android.app.Activity;

public class EchoUtil {

    public static boolean isFullDuplex;

    public static void volumeLevel(boolean fullDuplex, String firmwareVersion) {
    }

    /**
     * 1: the player's volume is left as it is.
     */
    public static int getVolumeLevel() {
        return 1;
    }

    public static void init(Activity activity, String firmwareVersion) {
    }

    public static void destroy(Activity activity) {
    }
}
