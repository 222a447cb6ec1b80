/*
 * Turns sound detection on or off and sets its sensitivity by copying both ints into the Param
 * body from getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置声音侦测
public class SetAudioDetectRequest extends UlifeDevRequest {

    public SetAudioDetectRequest(String devId, int level, int sSwitch) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_AUDIO_ALARM_REQ);
        Param param = (Param) Body.DeviceParam;
        // Mind the argument order: level comes second and the switch third, the reverse of the
        // field order.
        param.un_switch = sSwitch;
        param.un_sensitivity = level;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int un_switch;
        public int un_sensitivity;
    }
}
