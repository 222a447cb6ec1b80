package com.obravia.platform.device.ulife.request;

public class SetPushAlarmIntervalRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetPushAlarmIntervalRequest(int channel, String devId, int interval) {
        // The two-argument base constructor sets DeviceParam.channel to 0.
        super(devId, 5376);
        Param param = (Param) Body.DeviceParam;
        param.interval = interval;
    }

    class Param extends RequestDeviceParam {
        public int interval;
    }
}
