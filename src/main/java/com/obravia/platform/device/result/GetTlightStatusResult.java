/*
 * Result type for the getTlightStatus command. The constructor passes custom, netID, errorCode and
 * the raw reply to DevResult. Response declares the reply shape: Body, then DeviceParam holding
 * tlight_status, with tLightStatus as the public field for the status.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取tlight状态<br>
 */
public class GetTlightStatusResult
        extends DevResult {

    /**
     * 状态<br>
     */
    public int tLightStatus;

    public GetTlightStatusResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.getTlightStatus, netID, errorCode, result);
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
             * Binds to the reply key tlight_status; renaming it changes which key is bound.
             */
            public int tlight_status;
        }
    }
}
