/*
 * Builds the request that switches a device's light, copying device_led_switch unchanged into the
 * Param body for the LED switch event type. Values other than 1 pass through without checks.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//灯光开关给设备
public class SetDevLedSwitchRequest extends UlifeDevRequest {

    public SetDevLedSwitchRequest(String did, int device_led_switch) {
        super(did, EventType.IOTYPE_USER_IPCAM_DEVICE_LED_SWITCH_REQ);
        ((Param) Body.DeviceParam).device_led_switch = device_led_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        /**int 灯光开关         1代表开*/
        public int device_led_switch;

    }
}
