package com.obravia.platform.device.ulife.request;

public class AiDeleteFaceRequest extends UlifeDevRequest {
    public AiDeleteFaceRequest(String DeviceId, int FaceId) {
        // DeviceId goes both to the superclass and into the parameter body.
        super(DeviceId, 2408);
        ((Param) Body.DeviceParam).DeviceId = DeviceId;
        ((Param) Body.DeviceParam).FaceId = FaceId;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        // Must match the constructor's casts.
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
        public int FaceId;
    }
}
