/*
 * Builds the GetAppNewestFromUPSRequest message with Type and CustomType in its Body, and
 * serializes it through toJSONSkip instead of the inherited toJSON.
 */
package com.obravia.platform.api.request;

/**
 * 获取APP升级信息请求. Sent to the update server without a session, so the body is a plain one.
 */
public class CheckAppVersionRequest extends Request {

    public CheckAppVersionRequest(String type, String customType) {
        super(MsgType.GetAppNewestFromUPSRequest);
        Body body = new Body();
        body.Type = type;
        body.CustomType = customType;
        this.Body = body;
    }

    @Override
    public String toJSON() {
        return toJSONSkip();
    }

    class Body {
        public String Type;
        public String CustomType;
    }
}
