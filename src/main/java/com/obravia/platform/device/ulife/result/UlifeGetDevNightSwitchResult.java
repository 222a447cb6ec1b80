/*
 * Reads the night vision mode out of a reply parsed as GetDevNightSwitchResponse, copying un_auto
 * into auto and un_day_night into dayNight, with channel 0 and command DevCmd.getDevNightSwitch.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.ulife.response.GetDevNightSwitchResponse;

public class UlifeGetDevNightSwitchResult extends DevResult {
    public int auto; //0 not set, 1 manual, 2 automatic night vision
    public int dayNight; //1 day, 2 night

    public UlifeGetDevNightSwitchResult(int eventType, int code, String json) {
        super(0, DevCmd.getDevNightSwitch, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetDevNightSwitchResponse response = gson.fromJson(json, GetDevNightSwitchResponse.class);
        // A reply lacking Body or DeviceParam leaves both fields at 0, which for auto is the
        // not-set value.
        if (response == null || response.Body == null || response.Body.DeviceParam == null) {
            return;
        }
        GetDevNightSwitchResponse.Param param = response.Body.DeviceParam;
        auto = param.un_auto;
        dayNight = param.un_day_night;
    }
}
