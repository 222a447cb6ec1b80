package com.obravia.platform.api.request;

import com.obravia.platform.api.Gos;

/**
 * 登录请求
 */
public class LoginRequest extends Request {
    /**
     * @param userName        登录的用户名
     * @param passWord        登录的密码
     * @param mobileCN        国际化电话
     * @param protocolType    协议类型
     */
    public LoginRequest(String userName, String passWord, String mobileCN, int protocolType) {
        // The message name is LoginCGSARequest, not the class name.
        super("LoginCGSARequest");
        Body body = new Body();
        body.UserName = userName;
        body.Password = passWord;
        body.MobileCN = mobileCN;
        body.ProtocolType = protocolType;
        Body = body;
    }

    @Override
    public String toJSON(){
        return toJSONSkip();
    }

    class Body {
        public String UserName;//用户名
        public String Password;//密码
        /**
         * Read from Gos.getUserType() when Body is constructed, not passed in by the caller.
         */
        public int UserType = Gos.getUserType();//用户类型
        public String MobileCN; //手机号
        public int ProtocolType;
    }
}
