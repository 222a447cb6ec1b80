/*
 * Reads the result code of a sound detection change: the reply is parsed as
 * SetAudioDetectResponse, and Body.DeviceParam.result goes into the inherited resultCode, for
 * channel 0. A reply missing those parts leaves resultCode unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.SetAudioDetectResult;
import com.obravia.platform.device.ulife.response.SetAudioDetectResponse;

public class UlifeSetAudioDetectResult extends SetAudioDetectResult {

    public UlifeSetAudioDetectResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        SetAudioDetectResponse response = gson.fromJson(json, SetAudioDetectResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        resultCode = response.Body.DeviceParam.result;
    }
}
