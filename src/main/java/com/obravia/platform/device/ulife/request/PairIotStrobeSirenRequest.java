/*
 * Builds a device request that pairs a strobe siren IoT sensor, sending only its sensor type,
 * whose documented example is 6. Neither a channel nor a sensor id is passed.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class PairIotStrobeSirenRequest extends UlifeDevRequest {
    public PairIotStrobeSirenRequest(String devId, int iot_sensor_type) {
        super(devId, EventType.IOTYPE_USER_IPCAM_PAIR_IOT_STROBE_SIREN_REQ);
        ((PairIotStrobeSirenRequest.Param) Body.DeviceParam).iot_sensor_type = iot_sensor_type;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new PairIotStrobeSirenRequest.Param();
    }
    class Param extends RequestDeviceParam {
         /**
         * "iot_sensor_type": 6
         */
        public int iot_sensor_type;
    }
}
