/*
 * Typed Body of the password notice; Gson maps UserName from the key of the same name.
 */
package com.obravia.platform.api.response;

/**
 * Pushed ModifyPWDNotify: the user whose password was changed.
 */
public class ModifyPWDNotifyResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String UserName;
	}
}
