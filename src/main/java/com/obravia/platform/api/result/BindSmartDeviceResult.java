/*
 * Reads the bind-smart-device reply and keeps the bound device id.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BindSmartDeviceResponse;

public class BindSmartDeviceResult extends PlatResult {
	protected String deviceId; //绑定智能设备id

	public BindSmartDeviceResult(int requestCode, int responseCode,
			String json) {
		super(PlatCmd.bindSmartDevice, requestCode, responseCode, json);
	}

	/**
	 * 返回绑定设备id
	 * @return
	 * */
	public String getBindDeviceId(){
		// Returns null when the reply was null or had no Body.
		return deviceId;
	}

	@Override
	protected void response(String json) {
		BindSmartDeviceResponse response = gson.fromJson(json, BindSmartDeviceResponse.class);
		// No result code is checked here; the id is taken from any reply that has a Body.
		if(response != null && response.Body != null){
			deviceId = response.Body.DeviceId;
		}
	}

}
