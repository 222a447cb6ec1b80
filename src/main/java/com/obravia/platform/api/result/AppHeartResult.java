/*
 * Reads the heartbeat reply and keeps the session id, time string and access token for the
 * getters.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.AppHeartResponse;

public class AppHeartResult extends PlatResult {
	protected String sessionId;
	protected String CGSATime;
	protected String accessToken;

	/**
	 * 心跳相应
	 * @param requestCode
	 * @param responseCode
	 * @param json
	 */
	public AppHeartResult(int requestCode, int responseCode, String json) {
		super(PlatCmd.appHeart, requestCode, responseCode, json);
	}

	@Override
	protected void response(String json) {
		AppHeartResponse response = gson.fromJson(json, AppHeartResponse.class);
		// No result code is checked: any reply with a Body overwrites all three fields, and
		// missing keys set them to null.
		if(response.Body != null){
			sessionId = response.Body.SessionId;
			CGSATime = response.Body.CGSATime;
			accessToken = response.Body.AccessToken;
		}
	}

	/**
	 * These getters return null until a reply with a Body has been read.
	 */
	public String getSessionID(){
		return sessionId;
	}

	public String getCGSATime(){
		return CGSATime;
	}

	public String getAccessToken() {
		return accessToken;
	}
}
