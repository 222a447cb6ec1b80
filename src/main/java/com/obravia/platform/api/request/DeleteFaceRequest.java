/*
 * Builds a "DeleteFaceRequest" message identifying a face by device id and integer face id.
 */
package com.obravia.platform.api.request;

/*
删除人脸
*/
public class DeleteFaceRequest extends Request {

    public DeleteFaceRequest(String deviceId, int faceId) {
        super("DeleteFaceRequest");

        RequestBody body = new RequestBody();
        body.DeviceId = deviceId;
        body.FaceId = faceId;
        this.Body = body;
    }

    /**
     * No UserName is set, so only these two fields are filled.
     */
    public class RequestBody extends SessionBody {
        public String DeviceId;
        public int FaceId;
    }
}
