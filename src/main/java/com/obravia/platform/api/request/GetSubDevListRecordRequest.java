/*
 * Builds the GetSubDevListRecordRequest message from a user name and a device ID, held together in
 * one session body.
 */
package com.obravia.platform.api.request;

/**
 * 获取子设备录像时间段
 *
 */
public class GetSubDevListRecordRequest extends Request {
    /**
     * @param userName 用户名
     * @param deviceID 多路设备UUID
     */
    public GetSubDevListRecordRequest(String userName, String deviceID) {
        super("GetSubDevListRecordRequest");
        Body body = new Body();
        // UserName is set on the field inherited from SessionBody; only DeviceId is declared in
        // Body.
        body.UserName = userName;
        body.DeviceId = deviceID;
        Body = body;
    }

    public class Body extends Request.SessionBody {
        String DeviceId;
    }
}
