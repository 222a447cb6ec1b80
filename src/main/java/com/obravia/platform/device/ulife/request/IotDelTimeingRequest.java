/*
 * Builds a plug request that deletes one timed task, identified by timeID, on a pin port. Both
 * values go into the IotParam body that the constructor casts Body.DeviceParam to.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class IotDelTimeingRequest extends UlifeDevRequest {
    public IotDelTimeingRequest(String devId, int pinPort, int timeID) {
        super(devId, EventType.IOTYPE_USER_PLUG_DEL_TIMEING_REQ);
        ((IotParam) Body.DeviceParam).PinPort = pinPort;
        ((IotParam) Body.DeviceParam).timeID = timeID;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }
    class IotParam extends RequestDeviceParam {
        /**
         * PinPort	是	number		
         * timeID	是	number		定时任务id
         */
        public int PinPort;
        public int timeID;
    }
}
