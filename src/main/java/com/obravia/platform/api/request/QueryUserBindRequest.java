/*
 * Builds the message named QueryUserBindResultRequest, pairing the user name with the bind token
 * to look up, both held in one session body.
 */
package com.obravia.platform.api.request;

/**
 * 查询用户是否绑定成功
 */
public class QueryUserBindRequest extends Request {

    public QueryUserBindRequest(String userName,String bindToken) {
        super("QueryUserBindResultRequest");
        RequestBody body = new RequestBody();
        body.UserName=userName;
        body.BindToken=bindToken;
        Body = body;
    }

    class RequestBody extends Request.SessionBody{
        public String BindToken;
    }
}
