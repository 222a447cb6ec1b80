/*
 * Tags the reply with DevCmd.setVideoMode; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setVideoMode; resultCode is the device's own result.
 */
public class SetVideoModeResult extends DevResult {
    public int resultCode;

    public SetVideoModeResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setVideoMode, eventType, responseCode, json);
    }
}
