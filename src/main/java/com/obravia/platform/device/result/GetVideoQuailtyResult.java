/*
 * Tags the reply with DevCmd.getStreamQuailty; videoQuality is a plain int defaulting to 0 until
 * set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getStreamQuailty.
 */
public class GetVideoQuailtyResult extends DevResult {
    public int videoQuality;

    public GetVideoQuailtyResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getStreamQuailty, eventType, responseCode, json);
    }
}
