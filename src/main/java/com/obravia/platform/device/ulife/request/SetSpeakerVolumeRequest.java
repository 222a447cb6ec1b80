/*
 * Builds the speaker volume command. The value goes into the capitalised Volume field of the Param
 * that the base constructor created and tagged with the command type.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetSpeakerVolumeRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetSpeakerVolumeRequest(String devId, int channel, int volume) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_SPEAKER_VOLUME_REQ);
        Param param = (Param) Body.DeviceParam;
        param.Volume = volume;
    }

    class Param extends RequestDeviceParam {
        public int Volume;
    }
}
