/*
 * Reads the result code of a time reset: the reply is parsed as ResetDevTimeResponse, and
 * Body.DeviceParam.result goes into the inherited resultCode, for channel 0. A reply missing those
 * parts leaves resultCode unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.ResetDevTimeResult;
import com.obravia.platform.device.ulife.response.ResetDevTimeResponse;

public class UlifeResetDevTimeResult extends ResetDevTimeResult {

    public UlifeResetDevTimeResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        ResetDevTimeResponse response = gson.fromJson(json, ResetDevTimeResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        resultCode = response.Body.DeviceParam.result;
    }
}
