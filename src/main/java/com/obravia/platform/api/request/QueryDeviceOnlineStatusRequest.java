/*
 * Builds the QueryDeviceOnlineStatusRequest message; it differs from the net-online query only in
 * its request name and keeps the same single device ID body.
 */
package com.obravia.platform.api.request;

/*
* 查询设备在线情况
*/
public class QueryDeviceOnlineStatusRequest  extends Request {

    public QueryDeviceOnlineStatusRequest(String deviceId) {
        super("QueryDeviceOnlineStatusRequest");
        RequestBody body = new RequestBody();
        body.DeviceId = deviceId;
        Body = body;
    }

    public class RequestBody extends Request.SessionBody {
        public String DeviceId;
    }

}
