/*
 * Extracts the door camera status from a JSON reply into camStatus; unlike most results here, the
 * base constructor gets no leading 0 argument.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.CheckDoorCamStatusResult;
import com.obravia.platform.device.ulife.response.CheckDoorCamStatusResponse;

public class UlifeCheckDoorCamStatusResult extends CheckDoorCamStatusResult {

    public UlifeCheckDoorCamStatusResult(int eventType, int code, String json){
        super(eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        CheckDoorCamStatusResponse response = gson.fromJson(json, CheckDoorCamStatusResponse.class);
        // Any missing level of the reply returns early, so camStatus keeps its prior value.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        camStatus = response.Body.DeviceParam.camera_status;
    }
}
