/*
 * Starts an alarm ring on the device by sending the play-alarm-ring command, with the chosen ring
 * type stored in the Param built by the base constructor.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class StartDevRingRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public StartDevRingRequest(String devId, int type) {
        super(devId, EventType.IOTYPE_USER_IPCAM_PLAY_ALARM_RING_START);
        Param param = (Param) Body.DeviceParam;
        param.type = type;
    }

    class Param extends RequestDeviceParam {
        public int type;
    }
}
