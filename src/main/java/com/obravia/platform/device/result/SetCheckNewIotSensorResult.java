/*
 * Parses the device reply to the setCheckNewIotSensor command into the sensor id and the
 * ResultCode of the BaseResponse. As in the pairing result, the constructor fixes channel 0.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class SetCheckNewIotSensorResult extends DevResult {
    public int resultCode;
    public String iotSensorId;

    public SetCheckNewIotSensorResult(int requestId, int overtime, String result) {
        super(0, DevCmd.setCheckNewIotSensor, requestId, overtime, result);
    }

    public class Response extends BaseResponse {
        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public String iot_sensor_id;
        }

        public DevBody Body;
    }

    @Override
    protected void parserJson(String jsonString) {
        Response response = gson.fromJson(jsonString, Response.class);
        // The early return also skips ResultCode. A reply with a ResultCode but no DeviceParam
        // leaves resultCode unchanged, which is 0 on a new instance.
        if (response == null || response.Body == null || response.Body.DeviceParam == null) return;
        this.iotSensorId = response.Body.DeviceParam.iot_sensor_id;
        this.resultCode = response.ResultCode;
    }
}
