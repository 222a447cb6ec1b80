/*
 * Decodes a stream password reply and copies its passwd field into streamPsw. Channel, event type
 * and code are passed to the base class unchanged. If the reply, Body or DeviceParam is missing,
 * streamPsw keeps its previous value.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetStreamPswResult;
import com.obravia.platform.device.ulife.response.GetStreamPswResponse;

public class UlifeGetStreamPswResult extends GetStreamPswResult {

    public UlifeGetStreamPswResult(int channel, int eventType, int code, String json)
    {
        super(channel,eventType, code, json);
    }

    @Override
    protected void parserJson(String json)
    {
        GetStreamPswResponse response = gson.fromJson(json, GetStreamPswResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            GetStreamPswResponse.Param param = response.Body.DeviceParam;
            streamPsw = param.passwd;
        }
    }
}
