/*
 * Builds an "AppGetSubDeviceListRequest" message carrying only the user name.
 */
package com.obravia.platform.api.request;

/*
获取用户子设备列表
*/
public class AppGetSubDeviceListRequest extends Request {

    public AppGetSubDeviceListRequest(String userName) {
        super("AppGetSubDeviceListRequest");

        RequestBody body = new RequestBody();
        body.UserName = userName;
        this.Body = body;
    }

    /**
     * Declares no fields of its own; only the inherited SessionBody fields are sent.
     */
    public class RequestBody extends SessionBody {

    }
}
