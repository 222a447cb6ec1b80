/*
 * Parses a push-message notification into a DevAlarmInfo, which is built during construction
 * through the base class's call to response.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.PushMsgResponse;
import com.obravia.platform.device.domain.DevAlarmInfo;

public class PushMsgResult extends PlatResult {

	/**
	 * Null unless the JSON has a Body with a Type2 object. Every copied field except date comes
	 * from Type2.
	 */
	protected DevAlarmInfo alarmInfo;
	
	public PushMsgResult(int eventType, int initResult, String json) {
		super(PlatCmd.PushMsg, eventType, initResult, json);
	}
	
	@Override
	protected void response(String json) {
		PushMsgResponse rsp = gson.fromJson(json, PushMsgResponse.class);
		if(rsp != null && rsp.Body != null && rsp.Body.Type2 != null) {
			alarmInfo = new DevAlarmInfo();
			alarmInfo.alarmType = rsp.Body.Type2.type;
			alarmInfo.deviceId = rsp.Body.Type2.devid;
			// The msg field of Type2 is stored as picUrl.
			alarmInfo.picUrl = rsp.Body.Type2.msg;
			alarmInfo.time = rsp.Body.Type2.time;
			alarmInfo.channel = rsp.Body.Type2.channel;
			alarmInfo.showTitle = rsp.Body.Type2.ShowTitle;
			alarmInfo.msgid = rsp.Body.Type2.msgid;
			// Date is read from Body itself, not from Type2.
			alarmInfo.date = rsp.Body.Date;
		}
	}
	
	public DevAlarmInfo getAlarmInfo() {
		return alarmInfo;
	}
}
