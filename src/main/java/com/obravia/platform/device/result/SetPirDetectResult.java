/*
 * Tags the reply with DevCmd.setPirDetect; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setPirDetect; resultCode is the device's own result.
 */
public class SetPirDetectResult extends DevResult {
    public int resultCode;

    public SetPirDetectResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setPirDetect, eventType, responseCode, json);
    }
}
