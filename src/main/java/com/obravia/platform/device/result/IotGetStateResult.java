/*
 * Parses the iotGetState reply into a pin number and a SwitchState. parserJson decodes the JSON
 * with the inherited gson into Response, Body and DeviceParam, and stores PinPort directly. It
 * gathers device_switch, device_state, wifi_rssi and Charge into a newly built SwitchState.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.SwitchState;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotGetStateResult
        extends DevResult {

    /**
     * 引脚编号
     */
    public int pinPort;

    /**
     * Null until a parse reaches DeviceParam; it then holds the switch, state, Wi-Fi signal
     * strength and charge values.
     */
    public SwitchState switchState;

    public IotGetStateResult(int custom, int netID, int errorCode, String result){
        super(custom, DevCmd.iotGetState, netID, errorCode, result);
    }

    @Override
    protected void parserJson(String result) {
        Response response =  gson.fromJson(result, Response.class);
        // With a null reply, Body or DeviceParam, pinPort stays 0 and switchState stays null, so
        // callers must check switchState before using it.
        if ((response != null) && (response.Body != null) && (response.Body.DeviceParam != null)) {
            Response.Param param = response.Body.DeviceParam;
            this.pinPort = param.PinPort;
            // Each parse replaces any earlier SwitchState with a new one, and keys missing from
            // DeviceParam become 0 in it.
            this.switchState = new SwitchState();
            this.switchState.deviceSwitch = param.device_switch;
            this.switchState.deviceState = param.device_state;
            this.switchState.wifiRssi = param.wifi_rssi;
            this.switchState.charge = param.Charge;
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
             * These names are the reply's exact keys, including the capitalised PinPort and
             * Charge; renaming one changes which key is bound.
             */
            public int PinPort;
            public int device_switch;
            public int device_state;
            public int wifi_rssi;
            public int Charge;

        }
    }
}
