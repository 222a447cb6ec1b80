/*
 * Tags the reply with DevCmd.formatDevSdCard; resultCode, separate from the constructor's
 * responseCode, stays 0 until something sets it.
 */
package com.obravia.platform.device.result;

/**
 * Reply to formatDevSdCard; resultCode is the device's own result.
 */
public class FormatDevSdResult extends DevResult {
    public int resultCode;

    public FormatDevSdResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.formatDevSdCard, eventType, responseCode, json);
    }
}
