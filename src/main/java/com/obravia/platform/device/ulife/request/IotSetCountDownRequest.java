/*
 * Builds a plug request that sets a countdown on one pin port. It copies the pin port, the seconds
 * and the end action into the IotParam body without range checks.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotSetCountDownRequest extends UlifeDevRequest {
    public IotSetCountDownRequest(String devId, int pinPort, int time, int device_switch) {
        super(devId, EventType.IOTYPE_USER_PLUG_SET_COUNTDOWN_REQ);
        ((IotParam) Body.DeviceParam).PinPort = pinPort;
        ((IotParam) Body.DeviceParam).time = time;
        ((IotParam) Body.DeviceParam).device_switch = device_switch;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }
    class IotParam extends RequestDeviceParam {
        /**
         * PinPort	是	number		
         * time	是	number		倒计时时间，单位为秒
         * device_switch	是	number		倒计时结束后执行的动作，0-关闭，1-打开
         */
        public int PinPort;
        /**
         * For example, time 600 with device_switch 0 turns the port off after ten minutes.
         */
        public int time;
        public int device_switch;
    }
}
