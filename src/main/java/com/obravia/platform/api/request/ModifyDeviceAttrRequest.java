/*
 * Builds the ModifyDeviceAttrRequest message, which carries a device's ID together with its new
 * name and stream credentials in a session body.
 */
package com.obravia.platform.api.request;

public class ModifyDeviceAttrRequest extends Request {
    /*
    修改设备属性请求
     */
    public ModifyDeviceAttrRequest(String deviceId, String devcieName, String streamUser, String streamPsw) {
        super("ModifyDeviceAttrRequest");
        RequestBody body = new RequestBody();
        body.DeviceId = deviceId; //设备Id
        body.DeviceName = devcieName; // 设备名字
        // Stream credentials are copied as given; a null argument leaves that field null in the
        // body.
        body.StreamUser = streamUser;//设备流用户
        body.StreamPassword = streamPsw;//设备密码
        Body = body;
    }

    public class RequestBody extends Request.SessionBody {
        public String DeviceId;
        public String DeviceName;
        public String StreamUser;
        public String StreamPassword;

    }
}
