/*
 * Builds the ModifyPasswordByVerifyRequest message, carrying a new password and a verification
 * code for the given user info. The user type is filled in from Gos when the Body is created.
 * toJSON is routed to toJSONSkip.
 */
package com.obravia.platform.api.request;

import com.obravia.platform.api.Gos;

/**
 * 修改用户密码请求
 */
public class ModifyPasswordByVerifyRequest extends Request {
    /**
     * @param findType          找回密码类型
     * @param userName          用户昵称（邮箱或者手机号）
     * @param passWord          新密码
     * @param verifyCode        验证码
     */
    public ModifyPasswordByVerifyRequest(int findType,String userName, String passWord, String verifyCode) {
        super("ModifyPasswordByVerifyRequest");
        Body body = new Body();
        body.FindPasswordType = findType;
        // The userName argument is stored in UserInfo, the only user field this Body has.
        body.UserInfo = userName;
        body.NewPassword = passWord;
        body.VerifyCode = verifyCode;
        Body = body;
    }

    @Override
    public String toJSON(){
        return toJSONSkip();
    }

    class Body {

        /**
         * This value is read once from Gos when the Body is created, so a later change of user
         * type does not affect this request.
         */
        public int UserType = Gos.getUserType();//用户类型
        public int FindPasswordType;
        public String UserInfo;
        public String NewPassword;

        public String VerifyCode;
    }
}
