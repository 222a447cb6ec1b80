/*
 * Adds no field: only the DevCmd.getLightState tag and the passed channel, event type and code set
 * it apart.
 */
package com.obravia.platform.device.result;

/**
 * Reply to the light-state query; the raw reply stays in the base.
 */
public class GetLightStateResult extends DevResult {
    public GetLightStateResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getLightState, eventType, responseCode, json);
    }
}
