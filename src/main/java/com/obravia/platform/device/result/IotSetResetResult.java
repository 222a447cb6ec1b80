/*
 * Parses the device reply to the iotSetReset command, of which only the pin port is kept. gson
 * fills the nested Response type from the JSON. If the reply, Body or DeviceParam is null, pinPort
 * stays unchanged.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotSetResetResult extends DevResult {
    public int pinPort;
    public IotSetResetResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.iotSetReset, requestId, overtime, result);
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;
        Response.Param param = response.Body.DeviceParam;
        pinPort = param.PinPort;
    }


    protected class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        /**
         * Beyond what ResponseDeviceParam holds, only PinPort is read from DeviceParam.
         */
        public class Param extends DevResponse.ResponseDeviceParam {
            public int PinPort;
        }

        public DevBody Body;
    }
}
