/*
 * Reads the result code of a video mode change: the reply is parsed as SetVideoModeResponse, and
 * Body.DeviceParam.result goes into the inherited resultCode, for channel 0. A reply missing those
 * parts leaves resultCode unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.SetVideoModeResult;
import com.obravia.platform.device.ulife.response.SetVideoModeResponse;

public class UlifeSetVideoModeResult extends SetVideoModeResult {

    public UlifeSetVideoModeResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        SetVideoModeResponse response = gson.fromJson(json, SetVideoModeResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        resultCode = response.Body.DeviceParam.result;
    }
}
