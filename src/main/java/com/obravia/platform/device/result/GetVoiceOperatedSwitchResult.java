/*
 * Result type for the getVoiceOperatedSwitch command. The constructor passes custom, netID,
 * errorCode and the raw reply to DevResult. Response declares the reply shape: Body, then
 * DeviceParam holding voice_operated_switch, with voiceOperatedSwitch as the public field for it.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

/**
 * 获取声控开关<br>
 */
public class GetVoiceOperatedSwitchResult
        extends DevResult {

    /**
     * 开关<br>
     */
    public int voiceOperatedSwitch;

    public GetVoiceOperatedSwitchResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.getVoiceOperatedSwitch, netID, errorCode, result);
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
             * Binds to the reply key voice_operated_switch; renaming it changes which key is
             * bound.
             */
            public int voice_operated_switch;
        }
    }
}
