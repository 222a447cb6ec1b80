/*
 * Tags the reply with DevCmd.getDevInfo without taking a channel; devInfo stays null until a
 * parsed DevInfo is set.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.DevInfo;

/**
 * Reply to getDevInfo, always on channel 0.
 */
public class GetDevInfoResult extends DevResult {
    public DevInfo devInfo;

    public GetDevInfoResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.getDevInfo, eventType, responseCode, json);
    }
}
