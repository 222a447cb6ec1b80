/*
 * Typed Body of the face image store reply: the device, the SaveUrl and the IsStore flag.
 */
package com.obravia.platform.api.response;

/**
 * Reply to StoreFaceImageRequest.
 */
public class StoreFaceImageResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public String SaveUrl;
		public int IsStore;
	}
}
