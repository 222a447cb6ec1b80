/*
 * Decodes the reply with the Response type visible to this class and copies tlight_status into
 * tLightStatus. It passes 0 ahead of event type and code to the base constructor. Nothing changes
 * if the reply, Body or DeviceParam is missing.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetTlightStatusResult;

public class UlifeGetTlightStatusResult extends GetTlightStatusResult
{
    public UlifeGetTlightStatusResult(int eventType, int code, String json) {
        super(0,eventType, code, json);
    }

    @Override
    protected void parserJson(String json)
    {
        Response response = gson.fromJson(json, Response.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            Response.Param param = response.Body.DeviceParam;
            tLightStatus = param.tlight_status;
        }
    }
}
