/*
 * Builds an "AppHeartRequest" message in one of two forms: one with a user name and an access
 * token, the other with two session identifiers and a user name.
 */
package com.obravia.platform.api.request;

public class AppHeartRequest extends Request {
	
	public AppHeartRequest(String userName, String token){
		super("AppHeartRequest");
		
		RequestBody body = new RequestBody();
		// AccessToken is an inherited SessionBody field; SessionIdEx is left unset in this form.
		body.UserName = userName;
		body.AccessToken = token;
		this.Body = body;
	}
	
	/**
	 * 自动登录心跳验证接口
	 */
	public AppHeartRequest(String indentify, String indentify2, String userName) {
		super("AppHeartRequest");
		
		RequestBody body = new RequestBody();
		// The first argument becomes SessionIdEx and the second SessionId, so swapping the
		// arguments swaps the two fields.
		body.SessionIdEx = indentify;
		body.SessionId = indentify2;
		body.UserName = userName;
		this.Body = body;
	}
	

	public class RequestBody extends SessionBody{
		public String SessionIdEx;
	}
}
