/*
 * Reads the device-register reply and keeps the device id and whether the device is online.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.CheckDeviceRegisterResponse;

public class CheckDeviceRegisterResult extends PlatResult {
	public String deviceId;
	public boolean isOnline;

	public CheckDeviceRegisterResult(int requestCode, int responseCode, String json) {
		super(PlatCmd.checkDeviceRegister, requestCode, responseCode, json);
	}

	@Override
	protected void response(String json) {
		CheckDeviceRegisterResponse response = gson.fromJson(json, CheckDeviceRegisterResponse.class);
		if (responseCode == 0 && response != null && response.Body != null) {
			deviceId = response.Body.DeviceId;
			// Only Status 1 counts as online; for example 0 or 2 both give false, as does a
			// rejected reply.
			isOnline = response.Body.Status == 1;
		}
	}
}
