/*
 * Result type for the getTlightTime command. The constructor passes custom, netID, errorCode and
 * the raw reply to DevResult. Response declares the reply shape: Body, then DeviceParam holding
 * tlight_time, with tLightTime as the public field for the time.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取tlight时间
 */
public class GetTlightTimeResult
        extends DevResult {

    /**
     * 时间<br>
     */
    public int tLightTime;

    public GetTlightTimeResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.getTlightTime, netID, errorCode, result);
    }

    public class Response
            extends BaseResponse {
        public Response() {
        }

        public DevBody Body;

        public class DevBody
                extends BaseResponse.DevResponseBody {

            public DevBody() {
            }

            public Param DeviceParam;
        }

        public class Param
                extends DevResponse.ResponseDeviceParam {

            public Param() {
            }

            /**
             * Binds to the reply key tlight_time; renaming it changes which key is bound.
             */
            public int tlight_time;
        }
    }
}
