/*
 * Builds the request that sets the doorbell button-press reminder. Only doorbell_ring is written
 * here, and since the LED reminder must be off while this one is on, the caller pairs it with
 * SetDoorbellLedRemindRequest sending 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//按钮按下提醒开关直接给设备	配合GetDoorbellRingRemind
public class SetDoorbellRingRemindRequest extends UlifeDevRequest {

    public SetDoorbellRingRemindRequest(String did, int doorbell_ring) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_RING_REMIND_REQ);
        ((Param) Body.DeviceParam).doorbell_ring = doorbell_ring;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //和led指示灯开关为同一字段而且不能同时开启只能开启一个任一开启的时候另一个要关闭doorbell_led的值要为0	1为开启doorbell_ring
        public int doorbell_ring;

    }
}
