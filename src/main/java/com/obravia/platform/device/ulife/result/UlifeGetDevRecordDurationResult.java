/*
 * Reads the device's recording duration from a JSON reply into duration.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetDevRecordDurationResult;
import com.obravia.platform.device.ulife.response.GetDevRecordDurationResponse;

public class UlifeGetDevRecordDurationResult extends GetDevRecordDurationResult {

    public UlifeGetDevRecordDurationResult(int eventType, int code, String json){
        super(eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevRecordDurationResponse response = gson.fromJson(json, GetDevRecordDurationResponse.class);
        // Gson returns null for null or empty input, and a reply lacking Body or DeviceParam also
        // returns here, leaving duration unchanged.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        duration = response.Body.DeviceParam.un_duration;
    }
}
