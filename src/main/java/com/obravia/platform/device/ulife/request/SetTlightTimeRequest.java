/*
 * Builds the tlight time command. The onOff argument is stored as tlight_time in the Param that
 * the base constructor created and tagged with the command type.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetTlightTimeRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetTlightTimeRequest(String devId, int channel, int onOff) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_TLIGHT_TIME_REQ);
        Param param = (Param) Body.DeviceParam;
        param.tlight_time = onOff;
    }

    class Param extends RequestDeviceParam {
        public int tlight_time;
    }
}
