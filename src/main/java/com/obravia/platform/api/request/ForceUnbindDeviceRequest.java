/*
 * Builds a "ForceUnbindDeviceRequest" message carrying only the device id.
 */
package com.obravia.platform.api.request;

/*
APP强制与设备解绑
*/
public class ForceUnbindDeviceRequest extends Request {


    public ForceUnbindDeviceRequest(String devId) {
        super("ForceUnbindDeviceRequest");

        Body body = new Body();
        body.DeviceId = devId;
        this.Body = body;
    }

    /**
     * UserName is inherited but left unset.
     */
    public class Body extends SessionBody {
        String DeviceId;
    }

}
