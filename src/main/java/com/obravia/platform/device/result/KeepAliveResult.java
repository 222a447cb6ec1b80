/*
 * Parses the device reply to the keepAlive command into the P2P state, a charging value and a
 * battery value. gson reads the JSON into the public nested Response type. parserJson then copies
 * p2p_state, charging and battery into the matching camel-case fields.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class KeepAliveResult extends DevResult {
    public int p2pState;
    public int charging;
    public int battery;

    public KeepAliveResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.keepAlive, requestId, overtime, result);
    }

    public class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int p2p_state;
            public int charging;
            public int battery;
        }

        public DevBody Body;
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        // A reply without Body or DeviceParam returns early. The three fields then keep earlier
        // values, 0 on a new instance, which look like a real zero reading.
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;

        Response.Param param = response.Body.DeviceParam;
        this.p2pState = param.p2p_state;
        this.charging = param.charging;
        this.battery = param.battery;
    }
}
