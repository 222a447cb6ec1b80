/*
 * Typed reply body holding a list of sub-devices, each with device id, sub id, channel name,
 * channel number and status.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to AppGetSubDeviceListRequest.
 */
public class AppGetSubDeviceListResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<SubDeviceBody> SubDevList;
	}

	public class SubDeviceBody {
		public String DeviceId;
		public String SubId;
		public String ChanName;
		public int ChanNum;
		public int Status;
	}
}
