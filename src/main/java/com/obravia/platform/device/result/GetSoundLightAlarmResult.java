/*
 * Decodes the getSoundLightAlarm reply into three public ints: soundSwitch, lightSwitch and
 * alarmTime. parserJson uses the inherited gson to map the JSON to the nested Response, Body and
 * DeviceParam types. When that chain is complete, it copies un_sound_switch, un_light_switch and
 * un_alarm_time across.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetSoundLightAlarmResult extends DevResult {
    public int soundSwitch;
    public int lightSwitch;
    public int alarmTime;

    public GetSoundLightAlarmResult(int custom, int netId, int errorCode, String result) {
        super(custom, DevCmd.getSoundLightAlarm, netId, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response = gson.fromJson(result, Response.class);
        // If any link is null, all three fields keep their earlier values, which are 0 on a new
        // object; a single missing key gives 0 for that field only.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            Response.Param param = response.Body.DeviceParam;
            this.soundSwitch = param.un_sound_switch;
            this.lightSwitch = param.un_light_switch;
            this.alarmTime = param.un_alarm_time;
        }
    }

    protected class Response extends BaseResponse {
        public Response() {
        }

        public DevBody Body;

        public class DevBody extends BaseResponse.DevResponseBody {
            public DevBody() {
            }

            public GetSoundLightAlarmResult.Response.Param DeviceParam;
        }

        /**
         * These field names set which JSON keys are bound, so renaming one breaks its mapping.
         */
        public class Param extends DevResponse.ResponseDeviceParam {
            public Param() {
            }

            public int un_sound_switch;
            public int un_light_switch;
            public int un_alarm_time;
        }
    }
}
