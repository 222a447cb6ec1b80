/*
 * Parses the device reply to the iotSetTimeing command into a pin port and one IotTimeingInfo
 * built from the flat DeviceParam fields. Unlike the list reply of iotGetTimeing, the single
 * timing entry sits directly in DeviceParam. Param declares no valid key, so parserJson never sets
 * the valid field of the IotTimeingInfo.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.domain.IotTimeingInfo;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.ArrayList;
import java.util.List;

public class IotSetTimeingResult extends DevResult {
    public int pinPort;
    public IotTimeingInfo iotTimeingInfo;

    public IotSetTimeingResult(int channel, int requestId, int overtime, String result) {
        super(channel, DevCmd.iotSetTimeing, requestId, overtime, result);
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        if (response == null || response.Body == null || response.Body.DeviceParam == null)
            return;
        Response.Param param = response.Body.DeviceParam;
        pinPort = param.PinPort;
        // A new IotTimeingInfo is made on every reply that passes the check above, replacing any
        // earlier one. When the early return is taken it is left untouched, which means null on a
        // new instance.
        iotTimeingInfo = new IotTimeingInfo();
        iotTimeingInfo.deviceSwitch = param.device_switch;
        iotTimeingInfo.time = param.time;
        iotTimeingInfo.timeID = param.timeID;
        // executionRule is never null after parsing; it is only empty when execution_rule is
        // absent.
        iotTimeingInfo.executionRule = new ArrayList<>();
        if (param.execution_rule != null)
            iotTimeingInfo.executionRule.addAll(param.execution_rule);
    }

    protected class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public int PinPort;
            public int device_switch;
            public int time;
            public int timeID;
            public List<Integer> execution_rule;
        }

        public DevBody Body;
    }
}
