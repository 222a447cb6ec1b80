package com.obravia.platform.device.ulife.request;

/**
 * 设置移动不足时间
 */
public class SetStillCamTimeRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotParam();
    }

    public SetStillCamTimeRequest(String devId, int time) {
        super(devId, 6432);
        IotParam param = (IotParam) Body.DeviceParam;
        // time is copied unchanged; channel stays 0 from the two-argument base constructor.
        param.time = time;
    }

    class IotParam extends RequestDeviceParam {
        public int time;
    }
}
