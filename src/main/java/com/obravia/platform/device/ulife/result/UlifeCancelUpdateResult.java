/*
 * Turns a cancel-update reply into the inherited resultCode by parsing the JSON and copying
 * DeviceParam.result.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.CancelUpdateResult;
import com.obravia.platform.device.ulife.response.CancelUpdateResponse;

public class UlifeCancelUpdateResult extends CancelUpdateResult {

    public UlifeCancelUpdateResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        CancelUpdateResponse response = gson.fromJson(json, CancelUpdateResponse.class);
        // Gson gives null for null or empty input, so this check also covers those cases, and
        // resultCode then stays unchanged.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        resultCode = response.Body.DeviceParam.result;
    }

}
