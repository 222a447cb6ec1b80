/*
 * Builds a "CheckNewerVerRequest" message that carries only the device type.
 */
package com.obravia.platform.api.request;

/*
检测是否最新版本
*/
public class CheckNewerVerRequest extends Request {

    public CheckNewerVerRequest(String DeviceType) {
        super("CheckNewerVerRequest");

        RequestBody body = new RequestBody();
        // DeviceType is a string here, and no UserName is set.
        body.DeviceType = DeviceType;
        this.Body = body;
    }

    public class RequestBody extends SessionBody {
        public String DeviceType;
    }
}
