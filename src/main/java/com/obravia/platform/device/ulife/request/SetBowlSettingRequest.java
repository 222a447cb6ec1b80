package com.obravia.platform.device.ulife.request;

//设置食盆	配合GetBowlSetting
public class SetBowlSettingRequest extends UlifeDevRequest {

    public SetBowlSettingRequest(String devId, boolean isQuiet, int value) {
        super(devId, 2072);
        Param param = (Param) Body.DeviceParam;
        param.bowl_setting = isQuiet ? 1 : 0;
        param.time_setting = value;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int bowl_setting;
        public int time_setting;
    }
}
