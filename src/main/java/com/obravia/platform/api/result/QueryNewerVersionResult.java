/*
 * Parses a newer-version query into a QueryVersionInfo holding app, firmware and upgrade-server
 * fields.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.QueryVersionInfo;
import com.obravia.platform.api.response.QueryNewerVersionUPSResponse;

public class QueryNewerVersionResult extends PlatResult {

	protected QueryVersionInfo info;
	
	public QueryNewerVersionResult(int eventType, int initResult, String json) {
		super(PlatCmd.queryNewerVersion, eventType, initResult, json);
	}
	
	@Override
	protected void response(String json) {
		QueryNewerVersionUPSResponse rsp = 
				gson.fromJson(json, QueryNewerVersionUPSResponse.class);
		if(rsp != null && rsp.Body != null) {
			// Replaces the constructor's code with the JSON's ResultCode, but only when Body is
			// present. Otherwise getResponseCode keeps the constructor's value.
			responseCode = rsp.ResultCode;
			info = new QueryVersionInfo();
			info.DevId = rsp.Body.DeviceId;
			// hasNewer is set only when HasNewer equals 1.
			info.hasNewer = rsp.Body.HasNewer == 1;
			info.app = rsp.Body.app;
			info.fw = rsp.Body.fw;
			info.UpsIp = rsp.Body.UpsIp;
			info.UpsPort = rsp.Body.UpsPort;
			info.versionName = rsp.Body.NewVersion;
			info.isForce = rsp.Body.isForce;
			// appDes and fwDes stay null when Des is absent, while the rest of info is still
			// filled.
			if(rsp.Body.Des != null) {
				info.appDes = rsp.Body.Des.app;
				info.fwDes = rsp.Body.Des.fw;
			}
		}
	}
	
	public QueryVersionInfo getQueryVersionInfo() {
		return info;
	}
}
