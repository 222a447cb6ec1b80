/*
 * Builds the QueryDeviceNetOnlineRequest message for one device, wrapping its ID in a session body
 * stored as the request's Body.
 */
package com.obravia.platform.api.request;

/*
* 查询设备主动上线情况
*/
public class QueryDeviceNetOnlineRequest  extends Request {

    public QueryDeviceNetOnlineRequest(String deviceId) {
        super("QueryDeviceNetOnlineRequest");
        RequestBody body = new RequestBody();
        body.DeviceId = deviceId;
        Body = body;
    }

    public class RequestBody extends Request.SessionBody {
        public String DeviceId;
    }

}
