/*
 * Reads the result code of a Wi-Fi change: the reply is parsed as SetWifiInfoResponse, and
 * Body.DeviceParam.result goes into the inherited resultCode, for channel 0. A reply missing those
 * parts leaves resultCode unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.SetWifiInfoResult;
import com.obravia.platform.device.ulife.response.SetWifiInfoResponse;

public class UlifeSetWifiInfoResult extends SetWifiInfoResult {

    public UlifeSetWifiInfoResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        SetWifiInfoResponse response = gson.fromJson(json, SetWifiInfoResponse.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        resultCode = response.Body.DeviceParam.result;
    }
}
