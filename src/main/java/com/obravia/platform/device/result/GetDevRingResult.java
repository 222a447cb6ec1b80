/*
 * Tags the reply with DevCmd.getDevRing; ringSrcNo and isPlaying default to 0 and false until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getDevRing, always on channel 0.
 */
public class GetDevRingResult extends DevResult {
    public int ringSrcNo;
    public boolean isPlaying;

    public GetDevRingResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.getDevRing, eventType, responseCode, json);
    }
}
