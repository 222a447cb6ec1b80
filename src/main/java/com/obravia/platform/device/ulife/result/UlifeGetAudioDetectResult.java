/*
 * Reads the sound detection settings out of a device reply: parserJson parses the json as
 * GetAudioDetectResponse and copies un_switch into audioSwitch and un_sensitivity into
 * sensitivity. The channel is always 0 and the command is DevCmd.getAudioDetect.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.GetAudioDetectResponse;

public class UlifeGetAudioDetectResult extends DevResult {
    public int audioSwitch;
    public int sensitivity;

    public UlifeGetAudioDetectResult(int eventType, int code, String json) {
        super(0, DevCmd.getAudioDetect, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetAudioDetectResponse response = gson.fromJson(json, GetAudioDetectResponse.class);
        // Without Body or DeviceParam, both fields keep 0.
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetAudioDetectResponse.Param param = response.Body.DeviceParam;
        audioSwitch = param.un_switch;
        sensitivity = param.un_sensitivity;
    }
}
