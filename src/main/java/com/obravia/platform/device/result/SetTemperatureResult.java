/*
 * Tags the reply with DevCmd.setDevTemperature; resultCode is kept apart from the constructor's
 * responseCode and stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to setDevTemperature; resultCode is the device's own result.
 */
public class SetTemperatureResult extends DevResult {
    public int resultCode;

    public SetTemperatureResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.setDevTemperature, eventType, responseCode, json);
    }
}
