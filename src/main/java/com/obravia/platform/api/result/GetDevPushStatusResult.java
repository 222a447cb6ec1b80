/*
 * Turns the push-status reply into a map from device id to whether push is on, returned by
 * getDevPushStatus.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.GetDevPushStatusResponse;

import java.util.HashMap;
import java.util.Map;

public class GetDevPushStatusResult extends PlatResult {
	private Map<String, Boolean> devPushStatus;

	public GetDevPushStatusResult(int requestCode, int responseCode, String json) {
		super(PlatCmd.getDevPushStatus, requestCode, responseCode, json);
	}

	@Override
	protected void response(String json) {
		GetDevPushStatusResponse response = gson.fromJson(json, GetDevPushStatusResponse.class);
		// The map stays null unless the reply is present, ResultCode is 0 and both Body and
		// DeviceList exist; an empty DeviceList gives an empty map.
		if (response != null && response.ResultCode == 0 && response.Body != null &&
				response.Body.DeviceList != null) {
			devPushStatus = new HashMap<>();
			for(GetDevPushStatusResponse.DeviceList key : response.Body.DeviceList) {
				// Only PushFlag 1 counts as on, so 0 or 2 give false; a repeated DeviceId keeps
				// the last entry's flag.
				devPushStatus.put(key.DeviceId, key.PushFlag == 1 ? true : false);
			}
		}
	}

	public Map<String, Boolean> getDevPushStatus() {
		return devPushStatus;
	}
}
