/*
 * Builds the projection light command. The base constructor stamps the command type and a channel
 * of 0 into a new Param, and the light mode then goes into projection_light_param.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetProjectionLightRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetProjectionLightRequest(String devId, int lightMode) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_PROJECTION_LIGHT_REQ);
        Param param = (Param) Body.DeviceParam;
        param.projection_light_param = lightMode;
    }

    class Param extends RequestDeviceParam {
        public int projection_light_param;
    }
}
