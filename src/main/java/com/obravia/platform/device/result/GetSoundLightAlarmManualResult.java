/*
 * Reads the reply to the getSoundLightAlarmManual command into soundLightSwitch. parserJson
 * decodes the JSON through the inherited gson into Response, Body and DeviceParam, and copies the
 * un_manual_shock key into the public field when all three are non-null.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetSoundLightAlarmManualResult extends DevResult {
    public int soundLightSwitch;

    public GetSoundLightAlarmManualResult(int custom, int netId, int errorCode, String result) {
        super(custom, DevCmd.getSoundLightAlarmManual, netId, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response = gson.fromJson(result, Response.class);
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            // The field takes its value from the un_manual_shock key, not from a key named after
            // the switch; a reply without that key gives 0.
            this.soundLightSwitch =
                    response.Body.DeviceParam.un_manual_shock;
        }
    }

    protected class Response extends BaseResponse {
        public Response() {
        }

        public DevBody Body;

        public class DevBody extends BaseResponse.DevResponseBody {
            public DevBody() {
            }

            public GetSoundLightAlarmManualResult.Response.Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public Param() {
            }

            public int un_manual_shock;
        }
    }
}
