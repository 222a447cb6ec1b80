/*
 * Reads the PIR detection switch for the caller's logical channel, taking un_switch from
 * Body.DeviceParam in the device reply and storing it in pirSwitch.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetPirDetectResult extends DevResult {
    public int pirSwitch;

    public GetPirDetectResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getPirDetect, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        // A reply without Body or DeviceParam skips the assignment, so pirSwitch keeps its earlier
        // value, 0 for a new object.
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            pirSwitch = response.Body.DeviceParam.un_switch;
        }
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
