/*
 * Reads the human-tracking switch from a device reply on logical channel 0, copying the JSON field
 * un_switch of Body.DeviceParam into hSwitch.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetHumanTrackingResult extends DevResult {
    /**
     * Holds the raw integer from un_switch; no mapping to on or off is applied here.
     */
    public int hSwitch;

    public GetHumanTrackingResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getHumanTracking, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        // A missing reply, Body or DeviceParam skips the copy, so hSwitch keeps its previous
        // value, 0 when newly built.
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            Response.Param param = response.Body.DeviceParam;
            hSwitch = param.un_switch;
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
