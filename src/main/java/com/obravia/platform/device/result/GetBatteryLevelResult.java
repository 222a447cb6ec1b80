/*
 * Tags the reply with DevCmd.getBatteryLevel; level is a plain int that stays 0 until set.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getBatteryLevel.
 */
public class GetBatteryLevelResult extends DevResult {
    public int level;

    public GetBatteryLevelResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getBatteryLevel, eventType, responseCode, json);
    }
}
