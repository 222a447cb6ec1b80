/*
 * Parses an unbind-shared-device response, keeping only the ID of the unbound device.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.UnbindSmartDeviceResponse;

public class UnbindSharedSmartDeviceResult extends PlatResult {

	protected String deviceId;

	public UnbindSharedSmartDeviceResult(int eventType, int initResult,
			String json) {
		super(PlatCmd.unbindSharedSmartDevice, eventType, initResult, json);
	}

	@Override
	protected void response(String json) {
		// Parsed with the unbind-device response class; only Body.DeviceId is read from it.
		UnbindSmartDeviceResponse rsp = gson.fromJson(json,
				UnbindSmartDeviceResponse.class);
		// Runs whatever the constructor's code is. deviceId stays null only when the JSON or its
		// Body is missing.
		if (rsp != null && rsp.Body != null) {
			deviceId = rsp.Body.DeviceId;
		}
	}

	/**
	 * 获取被解绑的共享设备ID
	 */
	public String getUnbindDeviceId() {
		return deviceId;
	}
}
