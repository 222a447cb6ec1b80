/*
 * Builds the list of scene tasks from a JSON reply. response parses the body into
 * GetSceneTaskListResponse and checks ResultCode and Body. It then copies id, name and exeEnable
 * from each Data entry into a SceneTask.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.SceneTask;
import com.obravia.platform.api.response.GetSceneTaskListResponse;

import java.util.ArrayList;
import java.util.List;

public class GetSceneTaskListResult extends PlatResult {
    /**
     * Null if the reply fails the checks; an empty list if SceneTaskList is missing.
     */
    public List<SceneTask> sceneTaskList;

    public GetSceneTaskListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getSceneTaskList, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        GetSceneTaskListResponse response = gson.fromJson(body, GetSceneTaskListResponse.class);
        if(response == null || response.ResultCode != 0 || response.Body == null) {
            return;
        }

        sceneTaskList = new ArrayList<SceneTask>();
        // A missing SceneTaskList is handled by the loop condition, which then runs zero
        // iterations.
        for (int i = 0; response.Body.SceneTaskList != null && i < response.Body.SceneTaskList.size(); i++) {
            SceneTask sceneTask = new SceneTask();
            GetSceneTaskListResponse.Data data = response.Body.SceneTaskList.get(i);
            sceneTask.sceneTaskId = data.SceneTaskId;
            sceneTask.sceneTaskName = data.SceneTaskName;
            sceneTask.exeEnable = data.ExeEnable;
            sceneTaskList.add(sceneTask);
        }
    }
}
