/*
 * Builds a message sent with type LogoutRequest whose body holds terminal, token, app id, UUID and
 * SessionIdEx; it serializes without the AccessToken field.
 */
package com.obravia.platform.api.request;

public class UnRegistPushRequest extends Request {
    public UnRegistPushRequest(String terminalType, String userName, String token, String appID, String uuid, String sessionIdEx) {
        super(MsgType.LogoutRequest);
        UnRegistPushRequest.Body unRegistBody = new UnRegistPushRequest.Body();
        unRegistBody.Terminal = terminalType;
        unRegistBody.UserName = userName;
        unRegistBody.Token = token;
        unRegistBody.AppId = appID;
        unRegistBody.UUID = uuid;
        unRegistBody.SessionIdEx = sessionIdEx;
        this.Body = unRegistBody;
    }

    /**
     * Routes serialization through toJSONSkip, so the session AccessToken is never written and
     * HTML escaping stays on.
     */
    @Override
    public String toJSON() {
        return super.toJSONSkip();
    }

    public class Body extends SessionBody {
        String Terminal;
        String Token;
        String AppId;
        String UUID;
        String SessionIdEx;
    }
}
