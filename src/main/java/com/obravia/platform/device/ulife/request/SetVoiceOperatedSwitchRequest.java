/*
 * Builds the voice-operated switch command. The onOff value is stored as voice_operated_switch in
 * the Param that getRequestDeviceParam supplied to the base constructor, before this constructor
 * body runs.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetVoiceOperatedSwitchRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetVoiceOperatedSwitchRequest(String devId, int channel, int onOff) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_VOICE_OPERATED_SWITCH_REQ);
        Param param = (Param) Body.DeviceParam;
        param.voice_operated_switch = onOff;
    }

    class Param extends RequestDeviceParam {
        public int voice_operated_switch;
    }
}
