/*
 * Typed Body of the push state query: one DeviceList entry per device with its PushFlag, read by
 * Gson from a JSON array.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetDevPushStatusRequest (GetDevicePushStateResponse); PushFlag 1 means on.
 */
public class GetDevPushStatusResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<DeviceList> DeviceList;
	}

	public class DeviceList {
		public String DeviceId;
		public int PushFlag;
	}
}
