/*
 * Result type for the getTlightSwitch command. The constructor passes custom, netID, errorCode and
 * the raw reply to DevResult. Response declares the reply shape: Body, then DeviceParam holding
 * tlight_switch, with tLightSwitch as the public field for the switch.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取tlight开关<br>
 */
public class GetTlightSwitchResult
        extends DevResult {

    /**
     * 开关<br>
     */
    public int tLightSwitch;

    public GetTlightSwitchResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.getTlightSwitch, netID, errorCode, result);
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
             * Binds to the reply key tlight_switch; renaming it changes which key is bound.
             */
            public int tlight_switch;
        }
    }
}
