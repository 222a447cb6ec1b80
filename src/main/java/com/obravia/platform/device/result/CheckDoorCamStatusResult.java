/*
 * Passes event type, response code and JSON to DevResult with the channel fixed at 0; camStatus
 * stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to checkDoorCamStatus, always on channel 0.
 */
public class CheckDoorCamStatusResult extends DevResult {
    public int camStatus;

    public CheckDoorCamStatusResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.checkDoorCamStatus, eventType, responseCode, json);
    }
}
