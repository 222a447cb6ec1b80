/*
 * Reads the sensor id a device reports after a new IoT sensor is added, copying it from the parsed
 * JSON into the inherited sensorId field.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.result.AddNewIotSensorResult;

public class UlifeAddNewIotSensorResult extends AddNewIotSensorResult {

    public UlifeAddNewIotSensorResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        AddNewIotSensorResponse response = gson.fromJson(json, AddNewIotSensorResponse.class);
        // A missing reply, Body or DeviceParam leaves sensorId as it was instead of failing.
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        sensorId = response.Body.DeviceParam.iot_sensor_id;
    }
}
