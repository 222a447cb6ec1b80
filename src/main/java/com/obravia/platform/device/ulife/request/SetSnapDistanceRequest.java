/*
 * Builds the snap distance command. Its parameter class is named IotParam, but it is created and
 * cast the same way as Param elsewhere, and it carries only the distance.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class SetSnapDistanceRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }

    public SetSnapDistanceRequest(String devId, int distance) {
        super(devId, EventType.IOTYPE_USER_IPCAM_SET_SNAP_DISTANCE_REQ);
        IotParam param = (IotParam) Body.DeviceParam;
        param.distance = distance;
    }

    class IotParam extends RequestDeviceParam {
        public int distance;
    }
}
