/*
 * Builds a plug request for the total number of timed tasks on one pin port. PinPort is the only
 * field of the IotParam body that getRequestDeviceParam supplies.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotGetTimeingTotalRequest extends UlifeDevRequest {
    public IotGetTimeingTotalRequest(String devId, int pinPort) {
        super(devId, EventType.IOTYPE_USER_PLUG_GET_TIMEING_TOTAL_REQ);
        ((IotGetTimeingTotalRequest.IotParam) Body.DeviceParam).PinPort = pinPort;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotGetTimeingTotalRequest.IotParam();
    }
    class IotParam extends RequestDeviceParam {
        /**
         * PinPort	是	number		
         */
        public int PinPort;
    }
}
