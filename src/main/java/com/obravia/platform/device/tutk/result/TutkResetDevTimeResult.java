/*
 * Reports the outcome of calibrating the device clock, taking resultCode from the JSON result
 * field.
 */
package com.obravia.platform.device.tutk.result;

import com.obravia.platform.device.result.ResetDevTimeResult;

/**
 * 校准设备时间结果
 */

public class TutkResetDevTimeResult extends ResetDevTimeResult {

    public TutkResetDevTimeResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // The field is read only when the response code is zero; any other code leaves resultCode
        // untouched here.
        if (responseCode == 0) {
            resultCode = gson.fromJson(json, Response.class).result;
        }
    }

    class Response {
        public int result;
    }
}
