package com.obravia.platform.device.ulife.request;

public class SetTlightTimeRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetTlightTimeRequest(String devId, int channel, int onOff) {
        super(devId, 2100);
        Param param = (Param) Body.DeviceParam;
        // onOff is stored in tlight_time; channel is not forwarded and stays 0.
        param.tlight_time = onOff;
    }

    class Param extends RequestDeviceParam {
        public int tlight_time;
    }
}
