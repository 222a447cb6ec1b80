/*
 * Typed Body of the per-day counts; each Data uses the lower-case keys date, max, min, readed and
 * total, which Gson matches exactly as written.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to QueryMsgInfoRequest: message counts per day.
 */
public class QueryMsgInfoResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<Data> Dates;
	}

	public class Data {
		public String date;
		public int max;
		public int min;
		public int readed;
		public int total;
	}
}
