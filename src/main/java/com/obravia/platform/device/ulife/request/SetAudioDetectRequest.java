package com.obravia.platform.device.ulife.request;

//设置声音侦测
public class SetAudioDetectRequest extends UlifeDevRequest {

    public SetAudioDetectRequest(String devId, int level, int sSwitch) {
        super(devId, 1007);
        Param param = (Param) Body.DeviceParam;
        param.un_switch = sSwitch;
        param.un_sensitivity = level;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int un_switch;
        public int un_sensitivity;
    }
}
