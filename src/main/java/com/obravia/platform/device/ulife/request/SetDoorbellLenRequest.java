/*
 * Builds the request that sets how fast the doorbell indicator flashes, copying a_doorbell_led
 * unchanged into Param. A larger code means a shorter length, so 2 is the shortest setting.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//指示灯闪烁频率给设备	配合GetDoorbellLen
public class SetDoorbellLenRequest extends UlifeDevRequest {

    public SetDoorbellLenRequest(String did, int a_doorbell_led) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_DOORBELL_LED_REQ);
        ((Param) Body.DeviceParam).a_doorbell_led = a_doorbell_led;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0-2从长到短 0长 1中 2短
        public int a_doorbell_led;

    }
}
