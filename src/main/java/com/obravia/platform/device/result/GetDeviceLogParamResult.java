/*
 * Turns a device's log-parameter reply into a single int, level, read from the nested
 * Body.DeviceParam object of the JSON; the result always reports logical channel 0.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetDeviceLogParamResult extends DevResult {
    public int level;

    public GetDeviceLogParamResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getDeviceLogParam, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        // If the reply, its Body or its DeviceParam is missing, level keeps its previous value,
        // which is 0 on a new object.
        Response response = gson.fromJson(retParams, Response.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            level = response.Body.DeviceParam.level;
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int level;
        }
    }
}
