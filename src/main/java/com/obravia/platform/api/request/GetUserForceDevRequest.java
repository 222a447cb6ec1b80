/*
 * Builds the GetUserForceDevRequest message; its empty Body subclass carries only the user name
 * inherited from SessionBody.
 */
package com.obravia.platform.api.request;

public class GetUserForceDevRequest extends Request {
    public GetUserForceDevRequest(String userName) {
        super("GetUserForceDevRequest");
        Body body = new Body();
        body.UserName = userName;
        Body = body;
    }

    class Body extends Request.SessionBody {

    }
}
