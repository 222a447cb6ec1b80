/*
 * Builds a device request that deletes one stored face, identified by FaceId. The device id goes
 * to the base constructor and is also copied into the parameter body.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class AiDeleteFaceRequest extends UlifeDevRequest {
    public AiDeleteFaceRequest(String DeviceId, int FaceId) {
        super(DeviceId, EventType.IOTYPE_USER_IPCAM_AI_DELETE_FACE_REQ);
        ((Param) Body.DeviceParam).DeviceId = DeviceId;
        ((Param) Body.DeviceParam).FaceId = FaceId;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
        public int FaceId;
    }
}
