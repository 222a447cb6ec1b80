/*
 * Typed Body of the scene task list: each Data holds a task's ID, name and ExeEnable flag.
 */
package com.obravia.platform.api.response;

import java.util.List;

/**
 * Reply to GetSceneTaskListRequest.
 */
public class GetSceneTaskListResponse extends BaseResponse {
	public ResponseBody Body;

	public class ResponseBody extends SessionResponseBody {
		public List<Data> SceneTaskList;
	}

	public class Data {
		public int SceneTaskId;
		public String SceneTaskName;
		public int ExeEnable;
	}
}
