/*
 * Holds the result of the add-IoT-sensor command. The nested classes mirror the device's JSON
 * reply shown in the comment below, down to the iot_sensor_id value.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

public class AddNewIotSensorResult extends DevResult {

    /**
     * There is no parserJson override, so the base parser does nothing and this stays null unless
     * it is set after construction.
     */
    public String sensorId;

    public AddNewIotSensorResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.addNewIotSensor, eventType, responseCode, json);
    }

    /**
     * "Body":{"BusinessID":"14","DeviceParam":{"iot_sensor_id":"24444"},
     * "ResultType":"SUCCESS","ResultNote":""}
     */
    public class AddNewIotSensorResponse extends BaseResponse {
        /**
         * Gson matches JSON keys to field names, so Body, DeviceParam and iot_sensor_id must keep
         * these exact spellings.
         */
        public DevBody Body;

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        public class Param extends DevResponse.ResponseDeviceParam {
            public String iot_sensor_id;
        }
    }

}
