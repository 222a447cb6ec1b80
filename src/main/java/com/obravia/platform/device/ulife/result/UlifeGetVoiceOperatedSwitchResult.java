/*
 * Decodes the reply with the Response type visible to this class and copies voice_operated_switch
 * into voiceOperatedSwitch. It passes 0 ahead of the major and mini codes to the base constructor.
 * If the reply, Body or DeviceParam is missing, the field is left as it was.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetVoiceOperatedSwitchResult;

public class UlifeGetVoiceOperatedSwitchResult extends GetVoiceOperatedSwitchResult
{
    public UlifeGetVoiceOperatedSwitchResult(int major, int mini, String json) {
        super(0,major, mini, json);
    }

    @Override
    protected void parserJson(String json)
    {
        Response response = gson.fromJson(json, Response.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            Response.Param param = response.Body.DeviceParam;
            voiceOperatedSwitch = param.voice_operated_switch;
        }
    }
}
