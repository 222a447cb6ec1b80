/*
 * Builds a plug reset request for one pin port. It is sent without a channel, and its IotParam
 * body holds only the pin port.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotSetResetRequest extends UlifeDevRequest {
    public IotSetResetRequest(String devId, int pinPort) {
        super(devId, EventType.IOTYPE_USER_PLUG_SET_RESET_REQ);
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
