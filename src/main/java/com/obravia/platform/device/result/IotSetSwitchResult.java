/*
 * Parses the device reply to the iotSetSwitch command into the pin port and the switch state
 * reported for it. parserJson maps the JSON with gson onto the nested Response type, which is
 * declared before the method here. It then copies PinPort and device_switch into the public
 * fields.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotSetSwitchResult extends DevResult {
    public int pinPort;
    public int deviceSwitch;
    public IotSetSwitchResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.iotSetSwitch, requestId, overtime, result);
    }

    protected class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int PinPort;
            public int device_switch;
        }

        public DevBody Body;
    }


    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        // Without Body or DeviceParam nothing is copied, so both fields keep their prior values.
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;

        Response.Param param = response.Body.DeviceParam;
        this.pinPort = param.PinPort;
        this.deviceSwitch = param.device_switch;
    }
}
