/*
 * Adds no field: only the DevCmd.recStreamCtrl tag and the passed channel, event type and code set
 * it apart.
 */
package com.obravia.platform.device.result;

/**
 * Reply to a record stream control; the raw reply stays in the base.
 */
public class RecStreamCtrlResult extends DevResult {
    public RecStreamCtrlResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.recStreamCtrl, eventType, responseCode, json);
    }
}
