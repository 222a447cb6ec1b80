package com.obravia.platform.device.ulife.request;

//取消设备升级	配合SetUpdate
public class CancelUpdateRequest extends UlifeDevRequest {

    public CancelUpdateRequest(String devId, String targetModules, int ver) {
        super(devId, 1106);
        Param param = (Param) Body.DeviceParam;
        param.target_modules = targetModules;
        param.version = ver;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String target_modules;
        public int version;
    }
}
