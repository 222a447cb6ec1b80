/*
 * Parses a wake-up-device response, keeping the device ID only when the platform code is 0.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class WakeUpDeviceResult extends PlatResult {

	public WakeUpDeviceResult(int eventType, int initResult, String json) {
		super(PlatCmd.wakeUpDevice, eventType, initResult, json);
	}
	
	/**
	 * Declared after the constructor, but because it has no initializer it keeps the value that
	 * response assigns during super(). It stays null on a nonzero code or a missing Body.
	 */
	public String deviceId;

	@Override
	protected void response(String json) {
		Response rsp = gson.fromJson(json, Response.class);
		if(responseCode == 0 && rsp != null && rsp.Body != null) {
			deviceId = rsp.Body.DeviceId;
		}
	}
	
	/**
	 * The JSON shape that Gson fills; only Body.DeviceId is read.
	 */
	public class Response extends BaseResponse{
		public ResponseBody Body;
		public class ResponseBody extends SessionResponseBody {
			public String DeviceId;
		}
	}
}
