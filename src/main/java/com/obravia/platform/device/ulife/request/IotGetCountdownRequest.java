/*
 * Builds a plug request that reads the countdown on one pin port. It is sent without a channel,
 * and the pin port is the only body field.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotGetCountdownRequest extends UlifeDevRequest {
    public IotGetCountdownRequest(String devId, int pinPort) {
        super(devId, EventType.IOTYPE_USER_PLUG_GET_COUNTDOWN_REQ);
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
