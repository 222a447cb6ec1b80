/*
 * Reads the result code of a motion detection change: the reply is parsed as
 * SetMotionDetectResponse, and Body.DeviceParam.result goes into the inherited resultCode, for
 * channel 0. A reply missing those parts leaves resultCode unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.SetMotionDetectResult;
import com.obravia.platform.device.ulife.response.SetMotionDetectResponse;

public class UlifeSetMotionDetectResult extends SetMotionDetectResult {

    public UlifeSetMotionDetectResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        SetMotionDetectResponse response = gson.fromJson(json, SetMotionDetectResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        resultCode = response.Body.DeviceParam.result;
    }
}
