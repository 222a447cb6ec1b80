/*
 * Builds the command that stops an IoT sensor alarm, identifying the sensor by its string id and
 * its numeric type. Both values go into the Param after the base constructor has stamped the
 * command type.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class StopIotSensorAlarmRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public StopIotSensorAlarmRequest(String devId, String iotSensorId, int iotSensorType) {
        super(devId, EventType.IOTYPE_USER_IPCAM_STOP_IOT_SENSOR_ALARM_REQ);
        Param param = (Param) Body.DeviceParam;
        param.iot_sensor_id = iotSensorId;
        param.iot_sensor_type = iotSensorType;
    }

    class Param extends RequestDeviceParam {
        public String iot_sensor_id;
        public int iot_sensor_type;
    }
}
