/*
 * Reads the ResultDescribe text of a bind-result query into a public field during construction.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

public class QueryUserBindResult extends PlatResult {
	public String resultDescribe;

	public QueryUserBindResult(int eventType, int initResult, String json) {
		super(PlatCmd.queryUserBindResult, eventType, initResult, json);
	}

	@Override
	protected void response(String json) {
		Response rsp = gson.fromJson(json, Response.class);
		// No code is checked here. resultDescribe is filled whenever Body is present, whatever the
		// constructor's code.
		if (rsp != null && rsp.Body != null) {
			this.resultDescribe = rsp.Body.ResultDescribe;
		}
	}

	/**
	 * Only Body is declared here; all other fields come from BaseResponse.
	 */
	static class Response extends BaseResponse {
		public ResponseBody Body;

		public class ResponseBody {
			public String ResultDescribe;
		}
	}
}
