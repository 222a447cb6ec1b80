/*
 * Reads the add-scene-task reply and keeps the device id and new scene task id it returns.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.AddSceneTaskResponse;

public class AddSceneTaskResult extends PlatResult {
    public int sceneTaskId;
    public String devId;

    public AddSceneTaskResult(int requestCode, int responseCode, String json) {
        super(PlatCmd.addSceneTask, requestCode, responseCode, json);
    }

    @Override
    protected void response(String json) {
        AddSceneTaskResponse rep = gson.fromJson(json, AddSceneTaskResponse.class);
        // Unlike the checks on responseCode elsewhere, this tests ResultCode inside the JSON; a
        // null reply, a nonzero code or a missing Body leaves sceneTaskId at 0 and devId null.
        if (rep != null && rep.ResultCode == 0 && rep.Body != null) {
            devId = rep.Body.DeviceId;
            sceneTaskId = rep.Body.SceneTaskId;
        }
    }
}
