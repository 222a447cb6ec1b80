/*
 * Parses the device reply to the pairIotStrobeSiren command, keeping only the iot_sensor_id string
 * it returns. The constructor has no channel parameter and passes channel 0 to DevResult.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class PairIotStrobeSirenResult extends DevResult{
    public String iotSensorId;

    public PairIotStrobeSirenResult(int requestId, int overtime, String result) {
        super(0, DevCmd.pairIotStrobeSiren, requestId, overtime, result);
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
        if (response == null || response.Body == null || response.Body.DeviceParam == null) return;
        // iotSensorId may still be null when DeviceParam exists but has no iot_sensor_id key.
        this.iotSensorId = response.Body.DeviceParam.iot_sensor_id;
    }
}
