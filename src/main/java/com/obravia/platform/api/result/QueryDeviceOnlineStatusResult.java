/*
 * Parses the answer to a device online-status query, keeping the device ID and the raw IsOnline
 * number.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class QueryDeviceOnlineStatusResult extends PlatResult {

	public String deviceId;
	/**
	 * Holds the number as sent rather than as a boolean. It stays 0 when parsing is skipped, so 0
	 * alone can't tell a skipped parse from a reported value.
	 */
	public int isOnline;
	
	public QueryDeviceOnlineStatusResult(int eventType, int initResult,
			String json) {
		super(PlatCmd.queryDeviceOnlineStatus, eventType, initResult, json);

	}

	@Override
	protected void response(String json) {
		Response rsp = gson.fromJson(json, Response.class);
		// Parsing runs only when the code passed to the constructor is 0.
		if(responseCode == 0 && rsp != null && rsp.Body != null) {
			deviceId = rsp.Body.DeviceId;
			isOnline = rsp.Body.IsOnline;
		}
	}
	
	public class Response extends BaseResponse{
		public ResponseBody Body;
		public class ResponseBody extends SessionResponseBody {
			public String DeviceId;
			public int IsOnline;
		}
	}
}
