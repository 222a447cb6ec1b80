/*
 * Decodes the reply to an update request with SetUpdateResponse and stores its result field in
 * resultCode. It passes 0 ahead of event type and code to the base constructor. If the reply, Body
 * or DeviceParam is missing, resultCode is left unchanged.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.SetUpdateResult;
import com.obravia.platform.device.ulife.response.SetUpdateResponse;

public class UlifeSetUpdateResult extends SetUpdateResult {

    public UlifeSetUpdateResult(int eventType, int code, String json) {
        super(0,eventType, code, json);
    }

    @Override
    protected void parserJson(String json)
    {
        SetUpdateResponse response = gson.fromJson(json, SetUpdateResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            SetUpdateResponse.Param param = response.Body.DeviceParam;
            resultCode = param.result;
        }
    }
}
