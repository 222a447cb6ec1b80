/*
 * Tags the reply with DevCmd.setWifiInfo; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setWifiInfo; resultCode is the device's own result.
 */
public class SetWifiInfoResult extends DevResult {
    public int resultCode;

    public SetWifiInfoResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setWifiInfo, eventType, responseCode, json);
    }
}
