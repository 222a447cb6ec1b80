/*
 * Parses the device reply to the iotSetCountDown command, copying the pin port, time and
 * device_switch from Body.DeviceParam into public fields. A reply without Body or DeviceParam
 * leaves all three fields unchanged.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotSetCountDownResult extends DevResult {
    public int pinPort;
    public int time;
    public int deviceSwitch;
    public IotSetCountDownResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.iotSetCountDown, requestId, overtime, result);
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;
        Response.Param param = response.Body.DeviceParam;
        pinPort = param.PinPort;
        time = param.time;
        // device_switch is renamed to deviceSwitch here. A key missing from the JSON comes through
        // as 0, which cannot be told apart from a real 0.
        deviceSwitch = param.device_switch;
    }


    protected class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int PinPort;
            public int time;
            public int device_switch;
        }

        public DevBody Body;
    }
}
