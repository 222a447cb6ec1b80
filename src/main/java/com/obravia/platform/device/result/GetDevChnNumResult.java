/*
 * Adds no field: only the DevCmd.getDevChnNum tag and the passed channel, event type and code set
 * it apart.
 */
package com.obravia.platform.device.result;

/**
 * Reply to the channel-count query; the raw reply stays in the base.
 */
public class GetDevChnNumResult extends DevResult {
    public GetDevChnNumResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getDevChnNum, eventType, responseCode, json);
    }
}
