/*
 * Parses a bowl setting reply into an open flag and a time value.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetBowlSettingResult;
import com.obravia.platform.device.ulife.response.GetBowlSettingResponse;

public class UlifeGetBowlSettingResult extends GetBowlSettingResult {

    public UlifeGetBowlSettingResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetBowlSettingResponse response = gson.fromJson(json, GetBowlSettingResponse.class);
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        GetBowlSettingResponse.Param param = response.Body.DeviceParam;
        // Only a bowl_setting of exactly 1 counts as open; 0, 2 or any other value reads as
        // closed.
        isOpen = param.bowl_setting == 1;
        // The time is copied as the reply gives it, with no range check.
        time = param.time_setting;
    }
}
