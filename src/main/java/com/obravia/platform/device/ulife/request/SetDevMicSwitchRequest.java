/*
 * Builds the request that switches a device's microphone, copying device_mic_switch unchanged into
 * the Param body for the mic switch event type. Values other than 1 pass through without checks.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//麦克风的开关给设备
public class SetDevMicSwitchRequest extends UlifeDevRequest {

    public SetDevMicSwitchRequest(String did, int device_mic_switch) {
        super(did, EventType.IOTYPE_USER_IPCAM_DEVICE_MIC_SWITCH_REQ);
        ((Param) Body.DeviceParam).device_mic_switch = device_mic_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        /**int 麦克风开关         1代表开*/
        public int device_mic_switch;

    }
}
