/*
 * Builds the PIR detection command. Unlike most requests here, it passes the channel to the base
 * constructor, which stamps it into the Param with the command type before the switch and
 * sensitivity are written.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetPirDetectRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetPirDetectRequest(int channel, String devId, int pirSwitch, int level) {
        super(devId, channel, EventType.IOTYPE_USER_IPCAM_SET_PIRDETECT_REQ);
        Param param = (Param) Body.DeviceParam;
        param.un_switch = pirSwitch;
        param.un_sensitivity = level;
    }

    class Param extends RequestDeviceParam {
        public int un_switch;
        public int un_sensitivity;
    }
}
