/*
 * Parses the iotDelTimeing reply into pinPort and timeID. The inherited gson decodes the JSON into
 * Response, Body and DeviceParam. When that chain is complete, parserJson reads PinPort and timeID
 * from DeviceParam into the public fields.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotDelTimeingResult
        extends DevResult {

    /**
     * 引脚编号
     */
    public int pinPort;

    /**
     * 定时时间索引
     */
    public int timeID;

    public IotDelTimeingResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.iotDelTimeing, netID, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response =  gson.fromJson(result, Response.class);
        // A null reply, Body or DeviceParam leaves both fields unchanged, which is 0 on a new
        // object, so pin 0 with index 0 can mean that nothing was parsed.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            Response.Param param = response.Body.DeviceParam;
            this.pinPort = param.PinPort;
            this.timeID = param.timeID;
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
             * PinPort and timeID are the reply's exact keys; renaming either one changes which key
             * is bound and leaves the field at 0.
             */
            public int PinPort;
            public int timeID;

        }
    }
}
