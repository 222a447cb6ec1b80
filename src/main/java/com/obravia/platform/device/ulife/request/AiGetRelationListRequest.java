package com.obravia.platform.device.ulife.request;

public class AiGetRelationListRequest extends UlifeDevRequest {
    public AiGetRelationListRequest(String DeviceId) {
        // The same id is passed to the superclass and written into the body.
        super(DeviceId, 2404);
        ((Param) Body.DeviceParam).DeviceId = DeviceId;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
    }
}
