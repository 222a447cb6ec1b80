/*
 * Typed Body of the heartbeat reply, read by Gson from JSON keys that match its field names.
 */
package com.obravia.platform.api.response;

/**
 * Reply to AppHeartRequest.
 */
public class AppHeartResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String SessionId;
		public String CGSATime;
		public String AccessToken;
	}
}
