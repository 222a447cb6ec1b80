/*
 * Builds the ModifySceneTaskRequest message for one scene task, identified by device ID and task
 * ID, with its new name and execution enable flag.
 */
package com.obravia.platform.api.request;

public class ModifySceneTaskRequest extends Request {

    /**
     * 编辑智能规则请求
     */
    public ModifySceneTaskRequest(String userName, String deviceId, int sceneTaskId, String sceneTaskName, int exeEnable) {
        super("ModifySceneTaskRequest");
        Body body = new Body();
        // UserName is inherited from SessionBody; the other four values go into fields declared on
        // Body.
        body.UserName = userName;
        body.DeviceId = deviceId;
        body.SceneTaskId = sceneTaskId;
        body.SceneTaskName = sceneTaskName;
        body.ExeEnable = exeEnable;
        Body = body;
    }

    class Body extends Request.SessionBody {
        public String DeviceId;
        public int SceneTaskId;
        public String SceneTaskName;
        public int ExeEnable;
    }
}
