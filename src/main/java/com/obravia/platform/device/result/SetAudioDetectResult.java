/*
 * Tags the reply with DevCmd.setAudioDetect; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setAudioDetect; resultCode is the device's own result.
 */
public class SetAudioDetectResult extends DevResult {
    public int resultCode;

    public SetAudioDetectResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setAudioDetect, eventType, responseCode, json);
    }
}
