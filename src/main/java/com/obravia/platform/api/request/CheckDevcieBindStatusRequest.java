/*
 * Builds a bind-status query for one device and user.
 */
package com.obravia.platform.api.request;

/*
查询设备是否绑定
*/
public class CheckDevcieBindStatusRequest extends Request {

    public CheckDevcieBindStatusRequest(String UserName, String devcieId) {
        // The message name sent is "QueryDeviceBindRequest", not the class name.
        super("QueryDeviceBindRequest");

        RequestBody body = new RequestBody();
        body.DeviceId = devcieId;
        body.UserName = UserName;
        this.Body = body;
    }

    public class RequestBody extends SessionBody {
        public String DeviceId;
    }
}
