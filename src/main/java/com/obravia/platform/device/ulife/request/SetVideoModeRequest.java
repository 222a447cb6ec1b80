/*
 * Builds the video mode command. The mirror mode value is stored as mode in the Param that the
 * base constructor created and tagged with the command type and channel 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

/**
 * 图像方向控制
 */
public class SetVideoModeRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetVideoModeRequest(String devId, int mirrorMode) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_VIDEOMODE_REQ);
        Param param = (Param) Body.DeviceParam;
        param.mode = mirrorMode;
    }

    class Param extends RequestDeviceParam {
        public int mode;
    }
}
