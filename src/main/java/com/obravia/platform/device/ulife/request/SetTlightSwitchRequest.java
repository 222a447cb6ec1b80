/*
 * Sends a tlight_switch value under the IOTYPE_USER_IPCAM_SET_TLIGHT_REQ event, stored in the
 * Param that getRequestDeviceParam creates.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetTlightSwitchRequest extends UlifeDevRequest {
    public SetTlightSwitchRequest(String dev_id, int channel,int tlight_switch) {
        // tlight_switch is the only body field and is forwarded unchecked.
        super(dev_id, EventType.IOTYPE_USER_IPCAM_SET_TLIGHT_REQ);
        ((Param) Body.DeviceParam).tlight_switch = tlight_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    /**
     * Param is an inner class, not static, so each instance belongs to the request that made it.
     */
    class Param extends RequestDeviceParam {
        public int tlight_switch;
    }
}
