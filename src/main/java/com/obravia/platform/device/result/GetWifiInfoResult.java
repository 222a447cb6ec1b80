/*
 * Tags the reply with DevCmd.getWifiInfo for the given channel; wifiInfo stays null until a
 * DevWifiInfo is set.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.DevWifiInfo;

/**
 * Reply to getWifiInfo.
 */
public class GetWifiInfoResult extends DevResult {
    public DevWifiInfo wifiInfo;

    public GetWifiInfoResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getWifiInfo, eventType, responseCode, json);
    }
}
