/*
 * Tags the reply with DevCmd.setDevRecord; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setDevRecord; resultCode is the device's own result.
 */
public class SetRecordResult extends DevResult {
    public int resultCode;

    public SetRecordResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setDevRecord, eventType, responseCode, json);
    }
}
