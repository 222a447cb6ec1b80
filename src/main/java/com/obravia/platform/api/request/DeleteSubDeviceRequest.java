/*
 * Builds a "DeleteSubDeviceRequest" message naming the parent device and the sub-device id.
 */
package com.obravia.platform.api.request;

/*
删除子设备
*/
public class DeleteSubDeviceRequest extends Request {
    public DeleteSubDeviceRequest(String devId, String subId) {
        super("DeleteSubDeviceRequest");

        Body body = new Body();
        body.DeviceId = devId;
        body.SubId = subId;
        this.Body = body;
    }

    /**
     * No UserName is set by this constructor.
     */
    public class Body extends SessionBody {
        String DeviceId;
        String SubId;
    }
}
