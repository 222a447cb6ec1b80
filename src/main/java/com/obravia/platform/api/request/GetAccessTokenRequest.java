/*
 * Builds a "GetAccessTokenRequest" message from a user name and a refresh token.
 */
package com.obravia.platform.api.request;

public class GetAccessTokenRequest extends Request{

	public GetAccessTokenRequest(String userName, String refToken) {
		super("GetAccessTokenRequest");
		
		RequestBody body = new RequestBody();
		body.UserName = userName;
		body.RefreshToken = refToken;
		this.Body = body;
	}

	class RequestBody extends SessionBody{
		public String RefreshToken;
	}

	/**
	 * Serializes through toJSONSkip instead of the default toJSON.
	 */
	@Override
	public String toJSON() {
		return toJSONSkip();
	}

}
