/*
 * Builds a plug request that lists timed tasks on a pin port one page at a time, with pageNum
 * choosing the page. The total-count request in this package takes only the pin port.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotGetTimeingRequest extends UlifeDevRequest {
    public IotGetTimeingRequest(String devId, int pinPort,int pageNum) {
        super(devId, EventType.IOTYPE_USER_PLUG_GET_TIMEING_REQ);
        ((IotParam) Body.DeviceParam).PinPort = pinPort;
        ((IotParam) Body.DeviceParam).pageNum = pageNum;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }
    class IotParam extends RequestDeviceParam {
        /**
         * PinPort	是	number		
         * pageNum	是	number		
         */
        public int PinPort;
        public int pageNum;
    }
}
