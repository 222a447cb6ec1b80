/*
 * Builds the GetVerifyCodeRequest message by copying the six constructor arguments one to one into
 * a Body. It serializes through toJSONSkip instead of the default toJSON.
 */
package com.obravia.platform.api.request;

/**
 * 获取验证码请求
 */
public class GetVerifyCodeRequest extends Request {
    /**
     * @param findType        找回密码类型
     * @param userInfo        用户昵称（邮箱或者手机号）
     * @param verifyWay       验证方式（邮箱或者手机号）
     * @param userType        用户类型
     * @param mobileCN        国际化电话
     */
    public GetVerifyCodeRequest(int findType,  String userInfo, int verifyWay,int userType,
                                String mobileCN, String language) {
        super("GetVerifyCodeRequest");
        Body body = new Body();
        body.FindPasswordType = findType;
        body.UserInfo = userInfo;
        body.VerifyWay = verifyWay;
        body.UserType = userType;
        body.MobileCN = mobileCN;
        body.Language = language;
        Body = body;
    }

    /**
     * Serialization goes through the base class's toJSONSkip rather than the inherited toJSON, so
     * this request is encoded the way that method encodes.
     */
    @Override
    public String toJSON(){
        return toJSONSkip();
    }

    /**
     * Unlike the session-based requests, this Body does not extend SessionBody, so no session
     * fields are set here.
     */
    class Body {
        public int FindPasswordType; //找回密码类型
        public String UserInfo;//用户名（邮箱或者手机号）
        public int VerifyWay;//验证方式
        public int UserType;
        public String MobileCN;//国家化电话号码
        public String Language;
    }
}
