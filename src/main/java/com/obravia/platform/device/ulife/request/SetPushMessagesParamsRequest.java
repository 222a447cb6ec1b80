/*
 * Builds the push-message settings command, copying a seconds value and six per-event switches
 * (move, voice, cry, human, temperature, PIR) into one Param.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetPushMessagesParamsRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetPushMessagesParamsRequest(String devId, int channel, int second, int moveSwitch,
                                        int voiceSwitch, int crySwitch, int humanSwitch,
                                        int temperatureSwitch, int pirSwitch) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_PUSH_MESSAGES_PARAMS_REQ);
        // All seven values are written after super() has created the Param and set its command
        // type, so each one lands in the object that is sent.
        Param param = (Param) Body.DeviceParam;
        param.second = second;
        param.moveSwitch = moveSwitch;
        param.voiceSwitch = voiceSwitch;
        param.crySwitch = crySwitch;
        param.humanSwitch = humanSwitch;
        param.temperatureSwitch = temperatureSwitch;
        param.pirSwitch = pirSwitch;
    }

    class Param extends RequestDeviceParam {
        public int second;
        public int moveSwitch;
        public int voiceSwitch;
        public int crySwitch;
        public int humanSwitch;
        public int temperatureSwitch;
        public int pirSwitch;
    }
}
