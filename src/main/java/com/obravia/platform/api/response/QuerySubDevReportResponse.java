/*
 * Typed Body of a device's sub-device report: each SubDevInfo gives a channel number, a SubId and
 * an Online flag.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to QuerySubDevReportRequest.
 */
public class QuerySubDevReportResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public List<SubDevInfo> SubDevList;
	}

	public class SubDevInfo {
		public int ChanNum;
		public String SubId;
		public int Online;
	}
}
