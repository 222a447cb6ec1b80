/*
 * Builds an "AddSubDeviceRequest" message for a sub-device under a parent device.
 */
package com.obravia.platform.api.request;

/*
添加子设备
*/
public class AddSubDeviceRequest extends Request {
    public AddSubDeviceRequest(String devId, String subId, String subDevName, int chnNum) {
        super("AddSubDeviceRequest");

        Body body = new Body();
        body.DeviceId = devId;
        body.SubId = subId;
        // The channel number and the sub-device name are stored under the message keys ChanNum and
        // ChanName.
        body.ChanNum = chnNum;
        body.ChanName = subDevName;
        this.Body = body;
    }

    public class Body extends SessionBody {
        String DeviceId;
        String SubId;
        int ChanNum;
        String ChanName;
    }

}
