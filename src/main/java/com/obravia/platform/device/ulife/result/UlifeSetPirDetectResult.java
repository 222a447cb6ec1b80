/*
 * Reads the result code of a PIR change: the reply is parsed as SetPirDetectResponse, and
 * Body.DeviceParam.result goes into the inherited resultCode, for channel 0. A reply missing those
 * parts leaves resultCode unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.SetPirDetectResult;
import com.obravia.platform.device.ulife.response.SetPirDetectResponse;

public class UlifeSetPirDetectResult extends SetPirDetectResult {

    public UlifeSetPirDetectResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        SetPirDetectResponse response = gson.fromJson(json, SetPirDetectResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        resultCode = response.Body.DeviceParam.result;
    }
}
