/*
 * Reads a single switch value for SMD object alarms on logical channel 0, copying un_switch from
 * Body.DeviceParam into smdSwitch.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetSmdObjAlarmResult extends DevResult {
    /**
     * Raw integer from the device; no mapping to on or off happens here.
     */
    public int smdSwitch;

    public GetSmdObjAlarmResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getSmdObjAlarm, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        // Missing reply levels skip the copy, so smdSwitch keeps its previous value, 0 on a new
        // instance.
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            Response.Param param = response.Body.DeviceParam;
            smdSwitch = param.un_switch;
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int un_switch;
        }
    }
}
