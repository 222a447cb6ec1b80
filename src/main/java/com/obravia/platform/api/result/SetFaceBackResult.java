/*
 * Parses a set-face-back response into a device ID and a face ID.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class SetFaceBackResult extends PlatResult {

	public String deviceId;
	public int faceId;
	
	public SetFaceBackResult(int eventType, int initResult, String json) {
		super(PlatCmd.setFaceBack, eventType, initResult, json);
	}

	@Override
	protected void response(String json) {
		Response rsp = gson.fromJson(json, Response.class);
		// Both fields are filled whenever Body exists, whatever the result code. Otherwise faceId
		// stays 0, so 0 alone doesn't show that the response carried an ID.
		if(rsp != null && rsp.Body != null) {
			this.deviceId = rsp.Body.DeviceId;
			this.faceId = rsp.Body.FaceId;
		}
	}

	/**
	 * The JSON shape that Gson fills; only DeviceId and FaceId in Body are read.
	 */
	static class Response extends BaseResponse {
		public ResponseBody Body;
		public class ResponseBody {
			public String DeviceId;
			public int FaceId;
		}
	}
}
