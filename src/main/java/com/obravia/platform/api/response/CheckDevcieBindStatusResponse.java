/*
 * Typed Body of the bind status query; Gson maps DeviceId and BindStatus from keys of the same
 * name.
 */
package com.obravia.platform.api.response;

/**
 * Reply to CheckDevcieBindStatusRequest (QueryDeviceBindResponse).
 */
public class CheckDevcieBindStatusResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public int BindStatus;
	}
}
