/*
 * Builds a device request that sets the back flag and name for one face id. The constructor copies
 * the device id, FaceId, name and BackFlag into the Param body.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class AiSetFaceBackRequest extends UlifeDevRequest {
    public AiSetFaceBackRequest(String DeviceId, int FaceId, String name, int BackFlag) {
        super(DeviceId, EventType.IOTYPE_USER_IPCAM_AI_SET_FACE_BACK_REQ);
        ((Param) Body.DeviceParam).DeviceId = DeviceId;
        ((Param) Body.DeviceParam).FaceId = FaceId;
        ((Param) Body.DeviceParam).Name = name;
        ((Param) Body.DeviceParam).BackFlag = BackFlag;

    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
        public int FaceId;
        /**
         * Filled from the constructor's lowercase name argument.
         */
        public String Name;
        public int BackFlag;
    }
}
