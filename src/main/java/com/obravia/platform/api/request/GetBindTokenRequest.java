/*
 * Builds a "GetBindTokenRequest" message for a given user and device.
 */
package com.obravia.platform.api.request;

/*
获取绑定token
*/
public class GetBindTokenRequest extends Request {
    public GetBindTokenRequest(String userName, String deviceId) {
        super("GetBindTokenRequest");

        RequestBody body = new RequestBody();
        body.UserName = userName;
        body.DeviceId = deviceId;
        this.Body = body;
    }

    /**
     * Package-private inner class holding the device id.
     */
    class RequestBody extends SessionBody {
        public String DeviceId;
    }

}
