/*
 * Builds a WakeUpDeviceRequest whose body adds only the device id to the session fields.
 */
package com.obravia.platform.api.request;

public class WakeUpDeviceRequest extends Request {
    public WakeUpDeviceRequest(String deviceId) {

        super(MsgType.WakeUpDeviceRequest);
        RequestBody requestBody = new RequestBody();
        requestBody.DeviceId = deviceId;
        Body = requestBody;
    }

    public class RequestBody extends SessionBody {
        public String DeviceId;
    }
}
