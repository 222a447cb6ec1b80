/*
 * Tags the reply with DevCmd.cancelUpdate and passes channel, event type, response code and JSON
 * to DevResult; resultCode stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to cancelUpdate; resultCode is the device's own result.
 */
public class CancelUpdateResult extends DevResult {
    public int resultCode;

    public CancelUpdateResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.cancelUpdate, eventType, responseCode, json);
    }
}
