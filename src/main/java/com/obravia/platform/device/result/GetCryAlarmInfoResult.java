/*
 * Reads the cry-alarm switch from the device reply. parserJson, run by the base constructor,
 * parses the JSON with Gson and copies DeviceParam.un_switch into crySwitch.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetCryAlarmInfoResult extends DevResult {

    public int crySwitch;

    public GetCryAlarmInfoResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getCryAlarmInfo, eventType, responseCode, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);

        if (null == response) {
            return;
        }

        // A missing Body or DeviceParam leaves crySwitch at 0.
        if (null == response.Body || null == response.Body.DeviceParam) {
            return;
        }

        // The JSON key is un_switch, and its value is exposed under the name crySwitch.
        crySwitch = response.Body.DeviceParam.un_switch;
    }

    protected class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int un_switch;
        }
    }
}
