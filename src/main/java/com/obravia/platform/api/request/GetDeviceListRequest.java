/*
 * Builds a device-list query that carries only the user name.
 */
package com.obravia.platform.api.request;

/*
获取设备列表
*/
public class GetDeviceListRequest extends Request
{

    public GetDeviceListRequest(String userName)
    {
        // The message name sent is "GetUserDeviceListRequest", not the class name.
        super("GetUserDeviceListRequest");

        RequestBody body = new RequestBody();
        body.UserName = userName;
        this.Body = body;
    }

    public class RequestBody extends SessionBody
    {

    }
}
