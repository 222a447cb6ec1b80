/*
 * Reads the device's on/off state from a reply parsed as GetDevSwitchResponse, copying
 * device_switch into devSwitch, with channel 0 and command DevCmd.getDevSwitch.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.GetDevSwitchResponse;

public class UlifeGetDevSwitchResult extends DevResult {
    public int devSwitch; //1 means on

    public UlifeGetDevSwitchResult(int eventType, int code, String json) {
        super(0, DevCmd.getDevSwitch, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevSwitchResponse response = gson.fromJson(json, GetDevSwitchResponse.class);
        // With no Body or DeviceParam, devSwitch stays 0, which reads as not on.
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetDevSwitchResponse.Param param = response.Body.DeviceParam;
        devSwitch = param.device_switch;
    }
}
