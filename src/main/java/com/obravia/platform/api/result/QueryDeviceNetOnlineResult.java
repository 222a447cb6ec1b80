/*
 * Parses the answer to a device network-online query into a device ID and an online flag.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class QueryDeviceNetOnlineResult extends PlatResult {
	
	public String deviceId;
	public boolean isOnline;
	
	public QueryDeviceNetOnlineResult(int eventType, int initResult, String json) {
		super(PlatCmd.queryDeviceNetOnline, eventType, initResult, json);
	}
	
	@Override
	protected void response(String json) {
		Response rsp = gson.fromJson(json, Response.class);
		// The base constructor sets responseCode before this runs. A nonzero code skips parsing
		// and leaves deviceId null and isOnline false.
		if(responseCode == 0 && rsp != null && rsp.Body != null) {
			deviceId = rsp.Body.DeviceId;
			// Only the value 1 counts as online; 0 or any other number gives false.
			isOnline = rsp.Body.IsOnline == 1;
		}
	}
	
	public class Response extends BaseResponse {
		public ResponseBody Body;
		public class ResponseBody extends SessionResponseBody {
			public String DeviceId;
			public int IsOnline;
		}
	}
}
