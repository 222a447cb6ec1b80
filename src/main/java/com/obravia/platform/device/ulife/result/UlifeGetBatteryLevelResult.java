/*
 * Reads the battery level from a JSON reply into level; the caller's channel is passed through to
 * the base constructor.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetBatteryLevelResult;
import com.obravia.platform.device.ulife.response.GetBatteryLevelResponse;

public class UlifeGetBatteryLevelResult extends GetBatteryLevelResult {

    public UlifeGetBatteryLevelResult(int channel, int eventType, int code, String json){
        super(channel, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetBatteryLevelResponse response = gson.fromJson(json, GetBatteryLevelResponse.class);
        // Stops early with level untouched if the reply, Body or DeviceParam is missing.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        level = response.Body.DeviceParam.battery_level;
    }
}
