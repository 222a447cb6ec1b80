package com.obravia.platform.device.ulife.request;

public class SetSnapDistanceRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }

    public SetSnapDistanceRequest(String devId, int distance) {
        super(devId, 6436);
        // The cast matches IotParam, which getRequestDeviceParam returned during the super call.
        IotParam param = (IotParam) Body.DeviceParam;
        param.distance = distance;
    }

    class IotParam extends RequestDeviceParam {
        public int distance;
    }
}
