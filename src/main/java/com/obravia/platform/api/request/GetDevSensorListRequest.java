/*
 * Builds a "GetDevSensorListRequest" message carrying only the device id.
 */
package com.obravia.platform.api.request;

/*
获取设备传感器列表
*/
public class GetDevSensorListRequest extends Request {

    public GetDevSensorListRequest(String devId) {
        super("GetDevSensorListRequest");

        Body body = new Body();
        body.DeviceId = devId;
        this.Body = body;
    }

    /**
     * UserName is inherited but not set here.
     */
    public class Body extends SessionBody {
        String DeviceId;
    }
}
