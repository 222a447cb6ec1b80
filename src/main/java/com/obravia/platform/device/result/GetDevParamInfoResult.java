/*
 * Tags the reply with DevCmd.getDevParamInfo for the given channel; info stays null until a
 * DevParamInfo is set.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.DevParamInfo;

/**
 * Reply to getDevParamInfo.
 */
public class GetDevParamInfoResult extends DevResult {
    public DevParamInfo info;

    public GetDevParamInfoResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getDevParamInfo, eventType, responseCode, json);
    }
}
