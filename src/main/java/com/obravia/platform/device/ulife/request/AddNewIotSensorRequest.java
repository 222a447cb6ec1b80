/*
 * Builds a device request that adds an IoT sensor on one channel. The sensor id and type travel in
 * a nested Param object, which getRequestDeviceParam creates and the constructor then fills.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class AddNewIotSensorRequest extends UlifeDevRequest {
    public AddNewIotSensorRequest(String devId, int channel, String iot_sensor_id, int iot_sensor_type) {
        super(devId, channel, EventType.IOTYPE_USER_IPCAM_SET_ADD_NEW_IOT_SENSOR_REQ);
        ((AddNewIotSensorRequest.Param) Body.DeviceParam).iot_sensor_id = iot_sensor_id;
        ((AddNewIotSensorRequest.Param) Body.DeviceParam).iot_sensor_type = iot_sensor_type;
    }

    /**
     * Returns an empty Param, which is the exact type the constructor's casts of Body.DeviceParam
     * expect.
     */
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new AddNewIotSensorRequest.Param();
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
