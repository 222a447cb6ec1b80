/*
 * Tags the reply with DevCmd.setMotionDetect; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setMotionDetect; resultCode is the device's own result.
 */
public class SetMotionDetectResult extends DevResult {
    public int resultCode;

    public SetMotionDetectResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setMotionDetect, eventType, responseCode, json);
    }
}
