/*
 * Tags the reply with DevCmd.getTimeInfo for the given channel; timeInfo stays null until a
 * DevTimeInfo is set.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.DevTimeInfo;

/**
 * Reply to getTimeInfo.
 */
public class GetTimeInfoResult extends DevResult {
    public DevTimeInfo timeInfo;

    public GetTimeInfoResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getTimeInfo, eventType, responseCode, json);
    }
}
