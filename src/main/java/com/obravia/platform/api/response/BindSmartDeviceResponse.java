/*
 * Typed Body of the bind reply; Gson fills DeviceId from the key of the same name.
 */
package com.obravia.platform.api.response;

/**
 * Reply to BindSmartDeviceRequest, also for a share.
 */
public class BindSmartDeviceResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
	}
}
