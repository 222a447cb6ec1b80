/*
 * Builds a plug request that turns one pin port on or off. device_switch is sent as given, so
 * values other than the documented 0 and 1 reach the device unchanged.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotSetSwitchRequest extends UlifeDevRequest {
    public IotSetSwitchRequest(String devId, int pinPort, int device_switch) {
        super(devId, EventType.IOTYPE_USER_PLUG_SET_SWITCH_REQ);
        ((IotSetSwitchRequest.IotParam) Body.DeviceParam).PinPort = pinPort;
        ((IotSetSwitchRequest.IotParam) Body.DeviceParam).device_switch = device_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotSetSwitchRequest.IotParam();
    }
    class IotParam extends RequestDeviceParam {
       /**
        * PinPort	是	number		
        * device_switch	是	number		设备开关，1-打开，0-关闭
        */
        public int PinPort;
        public int device_switch;
    }
}
