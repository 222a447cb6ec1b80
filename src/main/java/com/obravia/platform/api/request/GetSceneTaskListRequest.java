/*
 * Builds the GetSceneTaskListRequest message from a user name and a device ID, both held in one
 * session body.
 */
package com.obravia.platform.api.request;

public class GetSceneTaskListRequest extends Request {

    /**
     * 获得智能规则列表请求
     */
    public GetSceneTaskListRequest(String userName, String deviceId) {
        super("GetSceneTaskListRequest");
        Body body = new Body();
        // UserName has no declaration in this Body, so it is the field inherited from SessionBody.
        body.UserName = userName;
        body.DeviceId = deviceId;
        Body = body;
    }

    class Body extends Request.SessionBody {
        public String DeviceId;
    }
}
