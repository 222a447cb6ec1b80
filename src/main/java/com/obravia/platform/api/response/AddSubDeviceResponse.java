/*
 * Typed reply body that adds the device id and the sub-device id to the session fields.
 */
package com.obravia.platform.api.response;

/**
 * Reply to AddSubDeviceRequest.
 */
public class AddSubDeviceResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public String SubId;
	}
}
