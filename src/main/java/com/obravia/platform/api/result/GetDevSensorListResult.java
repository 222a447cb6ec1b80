/*
 * Converts the sensor-list reply into the device id plus a list of DevSensor objects holding each
 * sensor's id, name, enable flag and type.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.DevSensor;
import com.obravia.platform.api.response.GetDevSensorListResponse;

import java.util.ArrayList;
import java.util.List;

public class GetDevSensorListResult extends PlatResult {
    public String devId;
    public List<DevSensor> devSensorList;

    public GetDevSensorListResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.getDevSensorList, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        GetDevSensorListResponse response = gson.fromJson(json, GetDevSensorListResponse.class);
        // Needs a non-null reply, a Body and ResultCode 0; otherwise devId and devSensorList stay
        // null.
        if(response != null && response.Body != null && response.ResultCode == 0){
            devId = response.Body.DeviceId;
            devSensorList = new ArrayList<>();
            // A missing SensorList still yields an empty list and a set devId, so an empty list
            // here means no sensors, not a rejected reply.
            for (int i = 0; null != response.Body.SensorList && i < response.Body.SensorList.size(); i++) {
                DevSensor devSensor = new DevSensor();
                GetDevSensorListResponse.Sensor sensor = response.Body.SensorList.get(i);
                devSensor.sensorId = sensor.SensorId;
                devSensor.sensorName = sensor.SensorName;
                devSensor.enableSensor = sensor.EnableSensor;
                devSensor.sensorType = sensor.SensorType;
                devSensorList.add(devSensor);
            }
        }
    }
}
