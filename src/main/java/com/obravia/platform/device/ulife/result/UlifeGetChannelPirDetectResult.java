/*
 * Fills the PIR detection settings (sensitivity, delay, switch, channel and alarm ring) from a
 * JSON reply.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.GetChannelPirDetectResult;
import com.obravia.platform.device.ulife.response.GetChannelPirDetectResponse;

public class UlifeGetChannelPirDetectResult extends GetChannelPirDetectResult {

    public UlifeGetChannelPirDetectResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetChannelPirDetectResponse response = gson.fromJson(json, GetChannelPirDetectResponse.class);
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        GetChannelPirDetectResponse.Param param = response.Body.DeviceParam;
        // Values are copied as given, with no range checks.
        sensitivity = param.un_sensitivity;
        delay = param.un_delay;
        onOff = param.un_switch;
        // The channel is taken from the reply itself, so the result reports whichever channel the
        // device answered for.
        channel = param.channel;
        alarmRing = param.un_alarm_ring;
    }
}
