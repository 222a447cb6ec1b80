/*
 * Builds the SMD object alarm command. Beyond the fields the base constructor stamps, its only
 * payload is the on/off value held in un_switch.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetSmdObjAlarmRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetSmdObjAlarmRequest(int channel, String devId, int smdSwitch) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_SMD_OBJ_ALARM_REQ);
        Param param = (Param) Body.DeviceParam;
        param.un_switch = smdSwitch;
    }

    class Param extends RequestDeviceParam {
        public int un_switch;
    }
}
