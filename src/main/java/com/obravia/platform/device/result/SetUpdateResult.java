/*
 * Tags the reply with DevCmd.setUpdate; resultCode is kept apart from the constructor's
 * responseCode and defaults to 0.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setUpdate; resultCode is the device's own result.
 */
public class SetUpdateResult extends DevResult {
    public int resultCode;

    public SetUpdateResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setUpdate, eventType, responseCode, json);
    }
}
