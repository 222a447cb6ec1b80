/*
 * Typed Body of the sub-device rename reply: the device and the channel number that was renamed.
 */
package com.obravia.platform.api.response;

/**
 * Reply to ModifySubDeviceNameRequest (ModifyChanNameResponse).
 */
public class ModifySubDeviceNameResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public int ChanNum;
	}
}
