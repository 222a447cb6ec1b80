/*
 * Copies the app-version reply into an AppVersion object, which getAppVersion hands out.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.AppVersion;
import com.obravia.platform.api.response.CheckAppVersionResponse;

public class CheckAppVersionResult extends PlatResult {

	protected AppVersion appVersion;
	public CheckAppVersionResult(int requestCode, int responseCode,
			String json) {
		super(PlatCmd.checkAppVersion, requestCode, responseCode, json);
	}

	@Override
	protected void response(String json) {
		CheckAppVersionResponse response = gson.fromJson(json, CheckAppVersionResponse.class);
		// All three conditions are needed before appVersion is created, so a null reply, a missing
		// Body or a nonzero ResultCode leaves it null, and callers must check for null.
		if(response != null && response.Body != null && response.ResultCode == 0){
			appVersion = new AppVersion();
			appVersion.AppName = response.Body.AppName;
			appVersion.PackageName = response.Body.PackageName;
			appVersion.VersionNumber = response.Body.VersionNumber;
			appVersion.VersionName = response.Body.VersionName;
			appVersion.UpdateDes = response.Body.UpdateDes;
			appVersion.PackageUrl = response.Body.PackageUrl;
		}
	}

	/**
	 * Returns the same object each time, not a copy, so changes made by a caller show up for the
	 * next caller.
	 */
	public AppVersion getAppVersion(){
		return appVersion;
	}

}
