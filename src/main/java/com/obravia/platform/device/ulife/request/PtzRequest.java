/*
 * Builds a pan-tilt-zoom command request whose body holds one control code, copied from the ptz
 * argument and sent without a channel.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class PtzRequest extends UlifeDevRequest {
    public PtzRequest(String dev_id, int ptz) {
        super(dev_id, EventType.IOTYPE_USER_IPCAM_PTZ_COMMAND);
        ((PtzRequest.Param) Body.DeviceParam).control = ptz;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class Param extends RequestDeviceParam {
        public int control;
    }
}
