/*
 * Reads the signo value from the device reply. The base constructor calls parserJson, which parses
 * the JSON with Gson and copies Body.DeviceParam.signo.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetCameraSignoResult extends DevResult {

    /**
     * Stays 0 if the JSON is null or Body or DeviceParam is missing.
     */
    public int signo;

    public GetCameraSignoResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getCameraSigno, eventType, responseCode, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (null == response) {
            return;
        }

        if (null == response.Body || null == response.Body.DeviceParam) {
            return;
        }

        signo = response.Body.DeviceParam.signo;

    }

    protected class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            /**
             * Gson fills this by name, so it must match the JSON key signo.
             */
            public int signo;
        }
    }

}
