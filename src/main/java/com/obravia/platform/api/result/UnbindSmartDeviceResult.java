/*
 * Turns the unbind reply JSON into the ID of the unbound device: response parses it with Gson and
 * keeps Body.DeviceId for getUnbindDeviceId to return.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.UnbindSmartDeviceResponse;

public class UnbindSmartDeviceResult extends PlatResult {

	protected String deviceId;

	public UnbindSmartDeviceResult(int eventType, int initResult,
			String json) {
		super(PlatCmd.unbindSmartDevice, eventType, initResult, json);
	}

	@Override
	protected void response(String json) {
		UnbindSmartDeviceResponse rsp = gson.fromJson(json,
				UnbindSmartDeviceResponse.class);
		// A null parse or a missing Body leaves deviceId unset, so getUnbindDeviceId then returns
		// null.
		if (rsp != null && rsp.Body != null) {
			deviceId = rsp.Body.DeviceId;
		}
	}

	/**
	 * 获取被解绑的设备ID
	 */
	public String getUnbindDeviceId() {
		return deviceId;
	}
}
