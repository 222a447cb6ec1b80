/*
 * Builds the request that selects a device's alarm ring, copying the ring number unchanged into
 * Param. Numbering starts at 1, so 0 falls outside the listed range.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设置告警铃声	配合GetDevRing
public class SetDevRingRequest extends UlifeDevRequest {

    public SetDevRingRequest(String did, int alarm_ring_no) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_ALARM_RING_REQ);
        ((Param) Body.DeviceParam).alarm_ring_no = alarm_ring_no;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //铃声编号 1,2,3...
        public int alarm_ring_no;

    }
}
