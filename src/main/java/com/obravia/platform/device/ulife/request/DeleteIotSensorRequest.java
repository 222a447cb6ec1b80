/*
 * Builds a device request that deletes the IoT sensor with the given string id on one channel. The
 * id is the only field of the Param that getRequestDeviceParam supplies for the constructor's
 * cast.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class DeleteIotSensorRequest extends UlifeDevRequest {
    public DeleteIotSensorRequest(String devId, int channel, String iot_sensor_id) {
        super(devId, channel, EventType.IOTYPE_USER_IPCAM_SET_DELETE_IOT_SENSOR_REQ);
        ((Param) Body.DeviceParam).iot_sensor_id = iot_sensor_id;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        /**
         * "iot_sensor_id": "0"
         */
        public String iot_sensor_id;
    }
}
