/*
 * Typed Body of one scene task, identified by SceneTaskId; the condition list and the action list
 * both use the same Data shape of sensor ID, name and type.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetSceneIfExeListRequest: the conditions and actions of a scene task.
 */
public class GetSceneIfExeListResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public int SceneTaskId;
		public List<Data> IfSensorList;
		public List<Data> ExeSensorList;
	}

	public class Data {
		public String SensorId;
		public String SensorName;
		public int SensorType;
	}
}
