package com.obravia.platform.device.ulife.request;

public class StopIotSensorAlarmRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public StopIotSensorAlarmRequest(String devId, String iotSensorId, int iotSensorType) {
        // Both sensor id and type are set; a null iotSensorId is not rejected, and channel stays
        // 0.
        super(devId, 2324);
        Param param = (Param) Body.DeviceParam;
        param.iot_sensor_id = iotSensorId;
        param.iot_sensor_type = iotSensorType;
    }

    class Param extends RequestDeviceParam {
        public String iot_sensor_id;
        public int iot_sensor_type;
    }
}
