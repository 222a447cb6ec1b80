/*
 * Builds the GetSceneIfExeListRequest message, placing the given scene task ID into a session body
 * that becomes the request's Body.
 */
package com.obravia.platform.api.request;

public class GetSceneIfExeListRequest extends Request {

    /**
     * 获得智能规则详情请求
     */
    public GetSceneIfExeListRequest(int sceneTaskId) {
        super("GetSceneIfExeListRequest");
        Body body = new Body();
        body.SceneTaskId = sceneTaskId;
        Body = body;
    }

    class Body extends Request.SessionBody {
        public int SceneTaskId;
    }
}
