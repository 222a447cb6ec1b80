/*
 * Builds a device command that sets the light switch. The base constructor creates the Param
 * through getRequestDeviceParam, and this constructor then writes the switch value into it.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetLightSwitchRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetLightSwitchRequest(String devId, int lightSwitch) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_LIGHT_REQ);
        Param param = (Param) Body.DeviceParam;
        param.un_light_switch = lightSwitch;
    }

    class Param extends RequestDeviceParam {
        public int un_light_switch;
    }
}
