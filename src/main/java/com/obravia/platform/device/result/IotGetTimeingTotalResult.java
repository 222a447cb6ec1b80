/*
 * Parses the device reply to the iotGetTimeingTotal command, taking the pin port and the total
 * from Body.DeviceParam via gson. When the reply, Body or DeviceParam is null, the method returns
 * early. Both fields then keep their prior values, which are 0 on a fresh instance.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class IotGetTimeingTotalResult extends DevResult {
    public int pinPort;
    public int total;
    public IotGetTimeingTotalResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.iotGetTimeingTotal, requestId, overtime, result);
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;
        Response.Param param = response.Body.DeviceParam;
        pinPort = param.PinPort;
        total = param.total;
    }

    protected class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        /**
         * Field names match the JSON keys that gson reads, so PinPort keeps its capital P.
         */
        public class Param extends DevResponse.ResponseDeviceParam {
            public int PinPort;
            public int total;
        }

        public DevBody Body;
    }
}
