/*
 * Builds the UserRegisterRequest message from account, contact and verification values, and
 * serializes it through toJSONSkip instead of the default toJSON.
 */
package com.obravia.platform.api.request;

public class RegistRequest extends Request {

    /**
     * 注册用户请求
     */
    public RegistRequest(int userType, int registerWay, String userName, String psw, String phoneNum, String emailAddr
            , String areaId, String verifyCode, String mobileCN) {
        super("UserRegisterRequest");
        Body body = new Body();
        // UserType and UserName are not declared in Body, so they go into fields inherited from
        // SessionBody.
        body.UserType = userType;
        body.RegisterWay = registerWay;
        body.UserName = userName;
        body.Password = psw;
        body.PhoneNumber = phoneNum;
        // Phone number and email address are both copied as given; registerWay is stored alongside
        // them, and nothing here checks which of the two is filled.
        body.EmailAddr = emailAddr;
        body.AreaId = areaId;
        body.VerifyCode = verifyCode;
        body.MobileCN = mobileCN;
        Body = body;
    }

    @Override
    public String toJSON(){
        return toJSONSkip();
    }

    class Body extends Request.SessionBody {
        public int RegisterWay;//注册方式
        public String Password;//密码
        public String PhoneNumber;//手机号
        public String EmailAddr;//邮箱
        public String AreaId;//区域号
        public String MobileCN; //国际化电话
        public String VerifyCode;//验证码
    }

}
