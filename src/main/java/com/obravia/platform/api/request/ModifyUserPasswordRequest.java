/*
 * Builds the ModifyUserPasswordRequest message, holding the user name with the old and new
 * passwords in a session body.
 */
package com.obravia.platform.api.request;

/**
 * 修改用户密码请求
 */
public class ModifyUserPasswordRequest extends Request {
    /**
     * @param userName  用户名
     * @param oldPsw   旧密码
     * @param newPsw   新密码
     */
    public ModifyUserPasswordRequest(String userName, String oldPsw, String newPsw) {
        super("ModifyUserPasswordRequest");
        RequestBody body = new RequestBody();
        body.UserName = userName;
        body.OldPassword = oldPsw;
        body.NewPassword = newPsw;
        // Both passwords are stored exactly as given; no comparison or hashing is done here.
        Body = body;
    }

    public class RequestBody extends Request.SessionBody {
        public String OldPassword;
        public String NewPassword;
    }
}
