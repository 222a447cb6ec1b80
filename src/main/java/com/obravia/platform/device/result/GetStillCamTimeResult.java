/*
 * Turns the getStillCamTime reply into stillCamTime. The inherited gson decodes the JSON into
 * Response, then Body, then DeviceParam, and the time key is copied to the public field only when
 * that whole chain exists.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取定时录像时长
 */
public class GetStillCamTimeResult
        extends DevResult {

    public int stillCamTime;

    public GetStillCamTimeResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.getStillCamTime, netID, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response =  gson.fromJson(result, Response.class);
        // Any null link leaves stillCamTime at 0 on a new object, which is the same value a reply
        // with time 0 gives.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            this.stillCamTime = response.Body.DeviceParam.time;
        }
    }

    protected class Response
            extends BaseResponse {
        public Response() {
        }

        public Response.DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public DevBody() {

            }

            public Response.Param DeviceParam;

        }

        public class Param
                extends DevResponse.ResponseDeviceParam {

            public Param() {
            }

            /**
             * Binds to the reply's time key; stillCamTime is the public name for the same value.
             */
            public int time;
        }
    }
}
