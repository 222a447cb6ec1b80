/*
 * Typed Body of the user's ForceDevList; each Data gives a device's DevId, DevName and DevCap as
 * strings.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetUserForceDevRequest.
 */
public class GetUserForceDevResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<Data> ForceDevList;
	}

	public class Data {
		public String DevId;
		public String DevName;
		public String DevCap;
	}
}
