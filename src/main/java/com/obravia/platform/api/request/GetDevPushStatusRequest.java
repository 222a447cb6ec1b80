/*
 * Builds a push-state query from the terminal type, user name, UUID, token and app id.
 */
package com.obravia.platform.api.request;

/*
获取设备推送状态
*/
public class GetDevPushStatusRequest extends Request {

    public GetDevPushStatusRequest(String terminalType, String userName, String uuid, String token, String appId) {
        // The message name sent is "GetDevicePushStateRequest", not the class name.
        super("GetDevicePushStateRequest");

        Body body = new Body();
        // The terminalType argument is stored under the key Terminal.
        body.Terminal = terminalType;
        body.UserName = userName;
        body.UUID = uuid;
        body.Token = token;
        body.AppId = appId;
        this.Body = body;
    }

    public class Body extends SessionBody {
        public String Terminal;
        public String UUID;
        public String Token;
        public String AppId;
    }
}
