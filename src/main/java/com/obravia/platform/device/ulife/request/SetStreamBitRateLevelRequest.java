/*
 * Builds the command that sets the stream-0 bitrate level. The level is stored in
 * stream0BitrateLevel of the Param that the base constructor created and tagged with channel 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetStreamBitRateLevelRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetStreamBitRateLevelRequest(String devId, int level) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_STREAM0BITRATE_LEVEL_REQ);
        Param param = (Param) Body.DeviceParam;
        param.stream0BitrateLevel = level;
    }

    class Param extends RequestDeviceParam {
        public int stream0BitrateLevel;
    }
}
