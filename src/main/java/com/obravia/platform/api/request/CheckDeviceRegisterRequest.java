/*
 * Builds a "CheckDeviceRegisterRequest" message asking about one device on behalf of a user.
 */
package com.obravia.platform.api.request;

/*
查询设备是否注册
*/
public class CheckDeviceRegisterRequest extends Request
{

    /**
     * The device id comes first and the user name second, the reverse of most request constructors
     * here.
     */
    public CheckDeviceRegisterRequest(String DeviceId, String UserName)
    {
        super("CheckDeviceRegisterRequest");

        RequestBody body = new RequestBody();
        body.DeviceId = DeviceId;
        body.UserName = UserName;
        this.Body = body;
    }

    public class RequestBody extends SessionBody
    {
        public String DeviceId;
    }
}
