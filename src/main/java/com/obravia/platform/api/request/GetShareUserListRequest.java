/*
 * Builds the GetShareUserListRequest message, whose session body holds only the device ID given to
 * the constructor plus the inherited session fields.
 */
package com.obravia.platform.api.request;

/**
 * 获取分享设备的用户列表
 */
public class GetShareUserListRequest extends Request {

    public GetShareUserListRequest(String devId) {
        super("GetShareUserListRequest");
        Body body = new Body();
        body.DeviceId=devId;
        Body = body;
    }

    public class Body extends Request.SessionBody {
        String DeviceId;
    }
}
