/*
 * Reads the bind-status reply into a BindStatusInfo holding the device id and bind status.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.BindStatusInfo;
import com.obravia.platform.api.response.CheckDevcieBindStatusResponse;

public class CheckDevcieBindStatusResult extends PlatResult {
	protected BindStatusInfo info;

	public CheckDevcieBindStatusResult(int requestCode, int responseCode,
			String json) {
		super(PlatCmd.checkDevcieBindStatus, requestCode, responseCode, json);
	}
	
	
	/**
	 * Returns null until a successful reply has been read.
	 */
	public BindStatusInfo getBindStatusInfo(){
		return info;
	}

	@Override
	protected void response(String json) {
		CheckDevcieBindStatusResponse response = gson.fromJson(json, CheckDevcieBindStatusResponse.class);
		// Needs the constructor's responseCode to be 0 plus a non-null reply and Body; the bind
		// status is copied unchanged.
		if(responseCode == 0 && response != null && response.Body != null){
			info = new BindStatusInfo();
			info.deviceID = response.Body.DeviceId;
			info.bindStatus = response.Body.BindStatus;
		}
	}

}
