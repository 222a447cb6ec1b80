package com.obravia.platform.device.ulife.request;

public class SetStreamBitRateLevelRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetStreamBitRateLevelRequest(String devId, int level) {
        super(devId, 2114);
        Param param = (Param) Body.DeviceParam;
        // Only stream0BitrateLevel is set; the level is not checked against any range.
        param.stream0BitrateLevel = level;
    }

    class Param extends RequestDeviceParam {
        public int stream0BitrateLevel;
    }
}
