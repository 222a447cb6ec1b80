/*
 * Parses a sub-device report query into the parent device ID and a list of SubDev entries, each
 * holding a channel number, sub ID and online status.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.SubDev;
import com.obravia.platform.api.response.QuerySubDevReportResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询子设备返回结果
 *
 */
public class QuerySubDevReportResult extends PlatResult {
	
	public String deviceId;
	/**
	 * Null rather than empty: the list is created only when the response list has at least one
	 * element.
	 */
	public List<SubDev> subDevList;
	
	public QuerySubDevReportResult(int eventType, int initResult, String json) {
		super(PlatCmd.querySubDevReport, eventType, initResult, json);
	}
	
	@Override
	protected void response(String json) {
		QuerySubDevReportResponse rsp = gson.fromJson(json, QuerySubDevReportResponse.class);
		// Requires the constructor's code to be 0; any other code leaves both public fields null.
		if(responseCode == 0 && rsp != null && rsp.Body != null) {
			deviceId = rsp.Body.DeviceId;
			if(rsp.Body.SubDevList != null && rsp.Body.SubDevList.size() > 0) {
				subDevList = new ArrayList<SubDev>();
				for(QuerySubDevReportResponse.SubDevInfo sdf : rsp.Body.SubDevList) {
					SubDev dev = new SubDev();
					dev.chnNum = sdf.ChanNum;
					dev.subId = sdf.SubId;
					// The Online field of each entry is stored as status.
					dev.status = sdf.Online;
					subDevList.add(dev);
				}
			}
		}
	}
		
}
