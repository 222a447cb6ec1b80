/*
 * Turns the JSON reply to the getSnapDistance device command into one public int, distance.
 * parserJson uses the inherited gson to decode the reply into Response, then Body, then
 * DeviceParam, and copies DeviceParam.distance out only when every level of that chain is present.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class GetSnapDistanceResult
        extends DevResult {
    public int distance;

    /**
     * Hands custom, netId, errorCode and the raw reply to DevResult, with the command fixed to
     * getSnapDistance.
     */
    public GetSnapDistanceResult(int custom, int netId, int errorCode, String result){
        super(custom, DevCmd.getSnapDistance, netId, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response = gson.fromJson(result, Response.class);
        // A null reply, Body or DeviceParam leaves distance at 0 on a new object, so 0 can also
        // mean that nothing was parsed.
        if ((response != null) && (response.Body != null)
                && (response.Body.DeviceParam != null)) {
            distance = response.Body.DeviceParam.distance;
        }
    }

    protected class Response
            extends BaseResponse {
        public Response() {
        }
        public DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public Param DeviceParam;

        }

        public class Param
                extends DevResponse.ResponseDeviceParam {
            public int distance;
        }
    }
}
