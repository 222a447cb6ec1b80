/*
 * Tags the reply with DevCmd.getBowlSetting; isOpen and time hold the setting and default to false
 * and 0.
 */
package com.obravia.platform.device.result;

/**
 * Reply to getBowlSetting.
 */
public class GetBowlSettingResult extends DevResult {
    public boolean isOpen;
    public int time;

    public GetBowlSettingResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getBowlSetting, eventType, responseCode, json);
    }
}
