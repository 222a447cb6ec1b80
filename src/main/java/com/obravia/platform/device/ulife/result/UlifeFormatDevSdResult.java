/*
 * Turns the reply to an SD card format into a result code: parserJson reads the json as
 * FormatDevSdResponse and copies Body.DeviceParam.result into the inherited resultCode. The
 * constructor always passes channel 0, and a reply missing those parts leaves resultCode
 * unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.FormatDevSdResult;
import com.obravia.platform.device.ulife.response.FormatDevSdResponse;

public class UlifeFormatDevSdResult extends FormatDevSdResult {

    public UlifeFormatDevSdResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        FormatDevSdResponse response = gson.fromJson(json, FormatDevSdResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        resultCode = response.Body.DeviceParam.result;
    }
}
