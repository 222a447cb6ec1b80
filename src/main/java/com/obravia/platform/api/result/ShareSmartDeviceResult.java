/*
 * Parses a share-device response, keeping only the device ID.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BindSmartDeviceResponse;

public class ShareSmartDeviceResult extends PlatResult {

	protected String deviceId;
	
	public ShareSmartDeviceResult(int eventType, int initResult, String json) {
		super(PlatCmd.shareSmartDevice, eventType, initResult, json);
	}
	
	@Override
	protected void response(String json) {
		// Parsed with the bind-device response class; only Body.DeviceId is read from it.
		BindSmartDeviceResponse rsp = gson.fromJson(json, BindSmartDeviceResponse.class);
		if(rsp != null && rsp.Body != null)
		{
			// Set whenever Body exists, without checking any result code; null otherwise.
			deviceId = rsp.Body.DeviceId;
		}
	}

	/**
	 * 获取分享的设备ID
	 */
	public String getBindDeviceId() {
		return deviceId;
	}

}
