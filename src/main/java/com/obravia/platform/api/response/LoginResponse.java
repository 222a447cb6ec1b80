/*
 * Typed Body of the login reply, carrying the session IDs, area, user name and tokens, together
 * with the keep-alive, token and refresh-token times as integers.
 */
package com.obravia.platform.api.response;

/**
 * Reply to LoginRequest (LoginCGSAResponse).
 */
public class LoginResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String SessionId;
		public String AreaId;
		public String UserName;
		public String UserToken;
		public int KeepAliveTime;
		public String SessionIdEx;
		public String AccessToken;
		public String RefreshToken;
		public int EffectiveTime;
		public int RefreshTokenTime;
	}
}
