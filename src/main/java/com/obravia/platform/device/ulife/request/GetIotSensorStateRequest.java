/*
 * Builds a request for the state of one IoT sensor on a channel. This constructor takes the type
 * before the id, while the add-sensor request takes the id first, so check argument order when
 * calling.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class GetIotSensorStateRequest extends UlifeDevRequest {
    public GetIotSensorStateRequest(String devId, int channel, int iot_sensor_type, String iot_sensor_id) {
        super(devId, channel, EventType.IOTYPE_USER_IPCAM_GET_IOT_SENSOR_STATE_REQ);
        ((Param) Body.DeviceParam).iot_sensor_type = iot_sensor_type;
        ((Param) Body.DeviceParam).iot_sensor_id = iot_sensor_id;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        /**
         * "iot_sensor_type": 6,
         *         "iot_sensor_id": "0"
         */
        public String iot_sensor_id;
        public int iot_sensor_type;
    }
}
