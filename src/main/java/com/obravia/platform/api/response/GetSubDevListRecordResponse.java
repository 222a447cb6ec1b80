/*
 * Typed Body of a device's sub-device record: the device ID and name, then each Sub with its
 * SubDevId and ChanName.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetSubDevListRecordRequest.
 */
public class GetSubDevListRecordResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public String DeviceName;
		public List<Sub> SubDevList;
	}

	public class Sub {
		public String SubDevId;
		public String ChanName;
	}
}
