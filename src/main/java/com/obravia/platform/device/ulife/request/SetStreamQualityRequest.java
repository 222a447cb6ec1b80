/*
 * Builds the stream control command that sets quality. The quality value goes into the Param that
 * the base constructor created and tagged with the command type.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetStreamQualityRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetStreamQualityRequest(String devId, int quality) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SETSTREAMCTRL_REQ);
        Param param = (Param) Body.DeviceParam;
        param.quality = quality;
    }

    class Param extends RequestDeviceParam {
        public int quality;
    }
}
