/*
 * Builds the sound-and-light alarm command. It packs the sound switch, the light switch and the
 * alarm time into one Param, after the base constructor has stamped the command type and a channel
 * of 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetSoundLightAlarmRequest extends UlifeDevRequest {

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetSoundLightAlarmRequest(String devId, int soundSwitch, int lightSwitch, int time) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_SOUND_LIGHT_ALARM_REQ);
        Param param = (Param) Body.DeviceParam;
        param.un_sound_switch = soundSwitch;
        param.un_light_switch = lightSwitch;
        param.un_alarm_time = time;
    }

    class Param extends RequestDeviceParam {
        public int un_sound_switch;
        public int un_light_switch;
        public int un_alarm_time;
    }
}
