/*
 * Reads push-message settings from a device reply on logical channel 0: a seconds value and six
 * switches named for motion, voice, crying, human, temperature and PIR events. Gson fills the
 * nested Response, then parserJson copies each Param field to the public field of the same name.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetPushMessagesParamsResult extends DevResult {
    public int second;
    public int moveSwitch;
    public int voiceSwitch;
    public int crySwitch;
    public int humanSwitch;
    public int temperatureSwitch;
    public int pirSwitch;

    public GetPushMessagesParamsResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getPushMessagesParams, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        // All seven fields are assigned together or not at all; if the reply, Body or DeviceParam
        // is missing, every field keeps its previous value.
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            Response.Param param = response.Body.DeviceParam;
            // A key absent from DeviceParam arrives here as Gson's int default, 0.
            second = param.second;
            moveSwitch = param.moveSwitch;
            voiceSwitch = param.voiceSwitch;
            crySwitch = param.crySwitch;
            humanSwitch = param.humanSwitch;
            temperatureSwitch = param.temperatureSwitch;
            pirSwitch = param.pirSwitch;
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int second;
            public int moveSwitch;
            public int voiceSwitch;
            public int crySwitch;
            public int humanSwitch;
            public int temperatureSwitch;
            public int pirSwitch;
        }
    }
}
