/*
 * Builds a sensor state command for the given channel. It passes the numeric command type 2308
 * directly instead of an EventType constant, then fills in the sensor type, the id and the on/off
 * state.
 */
package com.obravia.platform.device.ulife.request;

public class SetTlightStatusRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetTlightStatusRequest(String devId, int channel, int sensorType, String sensorId,
                                  int onOff) {
        super(devId, channel, 2308);
        Param param = (Param) Body.DeviceParam;
        param.iot_sensor_type = sensorType;
        param.iot_sensor_id = sensorId;
        param.iot_sensor_state = onOff;
    }

    class Param extends RequestDeviceParam {
        public int iot_sensor_type;
        public String iot_sensor_id;
        public int iot_sensor_state;
    }
}
