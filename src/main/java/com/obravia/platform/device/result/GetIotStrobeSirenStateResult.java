/*
 * Reads the IoT strobe-siren state from a device reply on logical channel 0, taking
 * iot_strobe_siren_state from the nested Body.DeviceParam object.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetIotStrobeSirenStateResult extends DevResult {
    public int iotStrobeSirenState;

    public GetIotStrobeSirenStateResult(int reqId, int result, String retParams) {
        super(0, DevCmd.getIotStrobeSirenState, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        Response response = gson.fromJson(retParams, Response.class);
        // The three-level null check lets a reply without Body or DeviceParam leave
        // iotStrobeSirenState at its previous value rather than throwing.
        if (response != null && response.Body != null && response.Body.DeviceParam != null) {
            iotStrobeSirenState = response.Body.DeviceParam.iot_strobe_siren_state;
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int iot_strobe_siren_state;
        }
    }
}
