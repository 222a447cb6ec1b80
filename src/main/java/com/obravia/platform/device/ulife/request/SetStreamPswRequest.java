package com.obravia.platform.device.ulife.request;

public class SetStreamPswRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetStreamPswRequest(String devId, String passwd) {
        super(devId, 965);
        Param param = (Param) Body.DeviceParam;
        // The password is stored as given; a null passwd is not rejected.
        param.passwd = passwd;
    }

    class Param extends RequestDeviceParam {
        public String passwd;
    }
}
