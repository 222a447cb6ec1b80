/*
 * Builds a message named LoginRequest that carries push registration data, with the two language
 * strings nested in a Lan object under Language.
 */
package com.obravia.platform.api.request;

public class RegistPushRequest extends Request {

    /**
     * 登录请求
     */
    public RegistPushRequest(String ter, String pushPlat, String cur, String def, String userName, String token, String uuid, String appId) {
        super("LoginRequest");
        Body body = new Body();
        body.Terminal = ter;
        // Language must be created before Cur and Def are set, since a new Body leaves it null and
        // the next two lines would throw.
        body.Language = new Lan();
        body.Language.Cur = cur;
        body.Language.Def = def;
        body.UserName = userName;
        body.Token = token;
        body.UUID = uuid;
        body.AppId = appId;
        body.PushPlatForm = pushPlat;
        Body = body;
    }

    class Lan {
        public String Cur;
        public String Def;
    }


    class Body extends Request.SessionBody {

        public String Terminal;
        public Lan Language;
        public String Token;
        public String UUID;
        public String AppId;
        public String PushPlatForm;
    }
}
