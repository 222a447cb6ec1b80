/*
 * Typed Body of the unbind reply; UnbindSmartDeviceResult reads its DeviceId after Gson parses the
 * JSON.
 */
package com.obravia.platform.api.response;

/**
 * Reply to UnbindSmartDeviceRequest, also for a shared device.
 */
public class UnbindSmartDeviceResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
	}
}
