/*
 * Builds the request that sets the doorbell LED reminder. Only doorbell_led is written here, so
 * keeping the ring reminder off while the LED is on is left to the caller, for example by sending
 * SetDoorbellRingRemindRequest with 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//LED指示开关状态直接给设备	配合GetDoorbellLedRemind
public class SetDoorbellLedRemindRequest extends UlifeDevRequest {

    public SetDoorbellLedRemindRequest(String did, int doorbell_led) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REMIND_REQ);
        ((Param) Body.DeviceParam).doorbell_led = doorbell_led;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //和按钮按下提醒为同一字段而且不能同时开启只能开启一个任一开启的时候另一个要关闭doorbell_ring为0	1为开启doorbell_led
        public int doorbell_led;

    }
}
