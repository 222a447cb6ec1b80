/*
 * Parses the iotDelCountdown reply into pinPort and time. The inherited gson decodes the JSON into
 * Response, Body and DeviceParam. When that chain is complete, parserJson reads both values from
 * DeviceParam and stores them in the public fields.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotDelCountdownResult
        extends DevResult {

    /**
     * 引脚编号
     */
    public int pinPort;

    /**
     * 倒计时时间
     */
    public int time;

    public IotDelCountdownResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.iotDelCountdown, netID, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response =  gson.fromJson(result, Response.class);
        // A null reply, Body or DeviceParam leaves both fields unchanged, which is 0 on a new
        // object, so pin 0 with time 0 can mean that nothing was parsed.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            Response.Param param = response.Body.DeviceParam;
            this.pinPort = param.PinPort;
            this.time = param.time;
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
             * PinPort is capitalised as the reply's key and copied into the lower-case pinPort
             * field; renaming either Param field breaks its binding.
             */
            public int PinPort;
            public int time;
        }
    }
}
