/*
 * Turns a message-info response into a list of MsgCount entries, one per element of Body.Dates,
 * copying date, max, min, readed and total.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.MsgCount;
import com.obravia.platform.api.response.QueryMsgInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class QueryMsgInfoResult extends PlatResult {

	/**
	 * Null when parsing is skipped or Dates is missing; an empty list when Dates is present but
	 * empty.
	 */
	private List<MsgCount> msgCounts;
	
	public QueryMsgInfoResult(int eventType, int initResult, String json) {
		super(PlatCmd.queryMsgInfo, eventType, initResult, json);
	}
	
	@Override
	protected void response(String json) {
		QueryMsgInfoResponse rsp = 
				gson.fromJson(json,QueryMsgInfoResponse.class);
		// Checks the ResultCode inside the JSON rather than the constructor's code, so the two
		// codes can differ without affecting parsing.
		if(rsp != null && rsp.ResultCode == 0 && rsp.Body != null)
		{
			if(rsp.Body.Dates != null) {
				msgCounts = new ArrayList<MsgCount>();
				for(QueryMsgInfoResponse.Data d : rsp.Body.Dates) {
					MsgCount mc = new MsgCount();
					mc.date = d.date;
					mc.max = d.max;
					mc.min = d.min;
					mc.readed = d.readed;
					mc.total = d.total;
					msgCounts.add(mc);
				}
			}
		}
	}
	
	public List<MsgCount> getMsgCounts() {
		return msgCounts;
	}
}
