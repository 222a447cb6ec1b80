/*
 * Typed Body of the register check, read by Gson; Status stays 0 when the key is absent.
 */
package com.obravia.platform.api.response;

/**
 * Reply to CheckDeviceRegisterRequest; Status 1 means the device is online.
 */
public class CheckDeviceRegisterResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public int Status;
	}
}
