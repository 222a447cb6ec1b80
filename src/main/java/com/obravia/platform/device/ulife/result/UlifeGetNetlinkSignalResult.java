/*
 * Decodes a network link signal reply and stores its netlink_signal value in level. Channel, event
 * type and code are passed to the base class unchanged. If the reply, Body or DeviceParam is
 * missing, level keeps its previous value.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetNetlinkSignalResult;
import com.obravia.platform.device.ulife.response.GetNetlinkSignalResponse;

public class UlifeGetNetlinkSignalResult extends GetNetlinkSignalResult
{
    public UlifeGetNetlinkSignalResult(int channel, int eventType, int code, String json) {
        super(channel, eventType, code, json);
    }

    @Override
    protected void parserJson(String json)
    {
        GetNetlinkSignalResponse response = gson.fromJson(json, GetNetlinkSignalResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            GetNetlinkSignalResponse.Param param = response.Body.DeviceParam;
            level = param.netlink_signal;
        }
    }
}
