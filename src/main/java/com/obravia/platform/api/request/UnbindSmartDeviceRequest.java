/*
 * Builds an UnbindSmartDeviceRequest carrying the device id and an owner flag of 1 or 0.
 */
package com.obravia.platform.api.request;

public class UnbindSmartDeviceRequest extends Request {
    public UnbindSmartDeviceRequest(String userName, String deviceId, boolean deviceOwner) {

        // A literal type string, because MsgType has no constant with this value.
        super("UnbindSmartDeviceRequest");
        RequestBody requestBody = new RequestBody();
        requestBody.UserName = userName;
        requestBody.DeviceId = deviceId;
        requestBody.DeviceOwner = (deviceOwner ? 1 : 0);
        Body = requestBody;
    }

    public class RequestBody extends SessionBody {
        public String DeviceId;
        public int DeviceOwner;
    }
}
