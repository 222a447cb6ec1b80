// Stand-in for the device SDK's echo-cancelling helper (com.icare.echo, not rebuilt): audio passes
// through unchanged; only the routing to the loudspeaker is real.
package com.icare.echo;

import android.content.Context;
import android.media.AudioManager;

public class EchoCancel {

    /**
     * Plays call audio through the loudspeaker.
     */
    public static void setplayertospeaker(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(true);
        }
    }
}
