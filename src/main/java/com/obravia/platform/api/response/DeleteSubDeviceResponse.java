/*
 * Typed Body of the sub-device delete reply, naming the device and the SubId it refers to.
 */
package com.obravia.platform.api.response;

/**
 * Reply to DeleteSubDeviceRequest.
 */
public class DeleteSubDeviceResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public String SubId;
	}
}
