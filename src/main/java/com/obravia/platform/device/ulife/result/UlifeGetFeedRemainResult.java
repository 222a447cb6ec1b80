/*
 * Reads the remaining feed amount from a JSON reply into feedRemain.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetFeedRemainResult;
import com.obravia.platform.device.ulife.response.GetFeedRemainResponse;

public class UlifeGetFeedRemainResult extends GetFeedRemainResult {

    public UlifeGetFeedRemainResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetFeedRemainResponse response = gson.fromJson(json, GetFeedRemainResponse.class);
        // Null, empty or partial replies return here, so feedRemain keeps its prior value.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        // The value is copied as given, with no range check.
        feedRemain = response.Body.DeviceParam.feed_remain;
    }
}
