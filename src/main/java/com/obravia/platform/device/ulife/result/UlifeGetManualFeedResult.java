/*
 * Reads manual_feed from a reply parsed as GetManualFeedResponse into manualFeed, with channel 0
 * and command DevCmd.getManualFeed; a reply without Body or DeviceParam leaves manualFeed at 0.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.GetManualFeedResponse;

public class UlifeGetManualFeedResult extends DevResult {
    public int manualFeed;

    public UlifeGetManualFeedResult(int eventType, int code, String json) {
        super(0, DevCmd.getManualFeed, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetManualFeedResponse response = gson.fromJson(json, GetManualFeedResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetManualFeedResponse.Param param = response.Body.DeviceParam;
        manualFeed = param.manual_feed;
    }
}
