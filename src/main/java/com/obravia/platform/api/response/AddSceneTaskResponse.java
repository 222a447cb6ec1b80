/*
 * Typed reply body: the session fields plus the device id and the scene task id.
 */
package com.obravia.platform.api.response;

/**
 * Reply to AddSceneTaskRequest.
 */
public class AddSceneTaskResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public String DeviceId;
		public int SceneTaskId;
	}
}
