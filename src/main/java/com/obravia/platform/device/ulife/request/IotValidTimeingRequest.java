/*
 * Builds a plug request that enables or disables one timed task, identified by timeID on a pin
 * port, by sending valid as 1 or 0. All three arguments go into the IotParam body.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotValidTimeingRequest extends UlifeDevRequest {
    public IotValidTimeingRequest(String devId, int pinPort, int timeID, int valid) {
        super(devId, EventType.IOTYPE_USER_PLUG_VALID_TIMEING_REQ);
        ((IotParam) Body.DeviceParam).PinPort = pinPort;
        ((IotParam) Body.DeviceParam).timeID = timeID;
        ((IotParam) Body.DeviceParam).valid = valid;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }
    class IotParam extends RequestDeviceParam {
        /**
         * PinPort	是	number		
         * timeID	是	number		定时任务id
         * valid	是	number		是否生效，0-不生效，1-生效
         */
        public int PinPort;
        public int timeID;
        /**
         * Sent as given; nothing limits it to 0 or 1.
         */
        public int valid;
    }
}
