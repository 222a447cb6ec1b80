/*
 * Builds a plug request that reads the state of one pin port. The request passes no channel, and
 * the IotParam body holds only PinPort.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotGetStateRequest extends UlifeDevRequest {
    public IotGetStateRequest(String devId, int pinPort) {
        super(devId, EventType.IOTYPE_USER_PLUG_GET_STATE_REQ);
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
