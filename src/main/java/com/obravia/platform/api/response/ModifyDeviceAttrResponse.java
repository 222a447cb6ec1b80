/*
 * Typed Body of the attribute change reply, holding only the DeviceId it refers to.
 */
package com.obravia.platform.api.response;

/**
 * Reply to ModifyDeviceAttrRequest.
 */
public class ModifyDeviceAttrResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
	}
}
