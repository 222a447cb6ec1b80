/*
 * Tags the reply with DevCmd.getNetlinkSignal; level is a plain int defaulting to 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getNetlinkSignal.
 */
public class GetNetlinkSignalResult extends DevResult {
    public int level;

    public GetNetlinkSignalResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getNetlinkSignal, eventType, responseCode, json);
    }
}
