/*
 * Parses the device reply to the iotValidTimeing command, keeping the pin port, the time and the
 * valid flag from Body.DeviceParam. gson maps the JSON onto the nested Response type. A null
 * reply, Body or DeviceParam returns early and leaves the three fields as they were.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotValidTimeingResult extends DevResult {
    public int pinPort;
    public int time;
    public int valid;
    public IotValidTimeingResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.iotValidTimeing, requestId, overtime, result);
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;
        Response.Param param = response.Body.DeviceParam;
        pinPort = param.PinPort;
        time = param.time;
        valid = param.valid;
    }

    protected class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int PinPort;
            public int time;
            /**
             * valid is a plain int copied as it is; no range is checked here.
             */
            public int valid;
        }

        public DevBody Body;
    }
}
