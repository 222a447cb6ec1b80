/*
 * Builds a "DeleteSceneTaskRequest" message naming the user, the device and the integer scene-task
 * id to delete.
 */
package com.obravia.platform.api.request;

/*
删除设备场景联动
*/
public class DeleteSceneTaskRequest extends Request {
    public DeleteSceneTaskRequest(String userName, String deviceId, int sceneTaskId) {
        super("DeleteSceneTaskRequest");
        Body body = new Body();
        body.UserName = userName;
        body.DeviceId = deviceId;
        body.SceneTaskId = sceneTaskId;
        this.Body = body;
    }

    /**
     * Package-private inner class that adds the device id and task id to the inherited fields.
     */
    class Body extends SessionBody {
        public String DeviceId;
        public int SceneTaskId;
    }
}
