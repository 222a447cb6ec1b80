/*
 * Typed Body naming the device and the users in UserList, which Gson reads as plain strings.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetShareUserListRequest: the users a device is shared with.
 */
public class GetShareUserListResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public List<String> UserList;
	}
}
