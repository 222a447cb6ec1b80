/*
 * Builds the request that sets the human tracking switch, storing smdSwitch in the Param field
 * un_switch. Its constructor takes channel before did, unlike the other requests here.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetHumanTrackingRequest extends UlifeDevRequest {
    public SetHumanTrackingRequest(int channel, String did, int smdSwitch) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_HUMAN_TRACKING_REQ);
        ((Param) Body.DeviceParam).un_switch = smdSwitch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int un_switch;
    }


}
