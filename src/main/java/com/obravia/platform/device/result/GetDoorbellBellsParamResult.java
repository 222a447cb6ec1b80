/*
 * Reads a doorbell's volume and bells setting out of the Body.DeviceParam part of a device reply,
 * always on logical channel 0; the nested Response classes give Gson the shape of that reply to
 * fill.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetDoorbellBellsParamResult extends DevResult {
    public int volume;
    public int bells;

    public GetDoorbellBellsParamResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getDoorbellBellsParam, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        // Each level of the nesting is checked, so a reply lacking any of them leaves both fields
        // at their previous values instead of throwing.
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            Response.Param param = response.Body.DeviceParam;
            volume = param.Volume;
            bells = param.a_bells;
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int Volume;
            public int a_bells;
        }
    }
}
