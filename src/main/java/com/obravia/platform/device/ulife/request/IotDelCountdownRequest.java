/*
 * Builds a plug request that deletes the countdown on one pin port. No channel is sent, and the
 * pin port is the only field of the IotParam that getRequestDeviceParam creates.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotDelCountdownRequest extends UlifeDevRequest {
    public IotDelCountdownRequest(String devId, int pinPort) {
        super(devId, EventType.IOTYPE_USER_PLUG_DEL_COUNTDOWN_REQ);
        ((IotParam) Body.DeviceParam).PinPort = pinPort;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }
    class IotParam extends RequestDeviceParam {
        /**
         * PinPort	是	number		
         */
        public int PinPort;
    }
}
