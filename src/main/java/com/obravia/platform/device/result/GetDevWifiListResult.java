/*
 * Tags the reply with DevCmd.getDevWifiList for the given channel; devWifiInfoList stays null
 * until set, with one DevWifiInfo per network.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.DevWifiInfo;

import java.util.List;

/**
 * Reply to getDevWifiList: the networks the device sees.
 */
public class GetDevWifiListResult extends DevResult {
    public List<DevWifiInfo> devWifiInfoList;

    public GetDevWifiListResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getDevWifiList, eventType, responseCode, json);
    }
}
