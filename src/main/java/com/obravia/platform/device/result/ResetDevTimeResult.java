/*
 * Tags the reply with DevCmd.resetDevTime; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to resetDevTime; resultCode is the device's own result.
 */
public class ResetDevTimeResult extends DevResult {
    public int resultCode;

    public ResetDevTimeResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.resetDevTime, eventType, responseCode, json);
    }
}
