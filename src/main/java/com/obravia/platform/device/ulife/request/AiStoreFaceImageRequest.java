/*
 * Builds a device request that stores a face image, sending SaveUrl together with its name,
 * relation, age, sex, FaceIdOut and IsStore values. The constructor hands the device id and event
 * type to the base class, then copies all eight arguments unchanged into the Param from
 * getRequestDeviceParam, so each body field matches its argument one for one.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class AiStoreFaceImageRequest extends UlifeDevRequest {
    public AiStoreFaceImageRequest(String DeviceId, String SaveUrl, String Name, String Relation,  int Age, int FaceIdOut, int Sex, int IsStore) {
        super(DeviceId, EventType.IOTYPE_USER_IPCAM_AI_STORE_FACE_IMAGE_REQ);
        ((Param) Body.DeviceParam).DeviceId = DeviceId;
        ((Param) Body.DeviceParam).SaveUrl = SaveUrl;
        ((Param) Body.DeviceParam).Name = Name;
        ((Param) Body.DeviceParam).Relation = Relation;
        ((Param) Body.DeviceParam).Age = Age;
        ((Param) Body.DeviceParam).FaceIdOut = FaceIdOut;
        ((Param) Body.DeviceParam).Sex = Sex;
        ((Param) Body.DeviceParam).IsStore = IsStore;

    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
        public String SaveUrl;
        public String Name;
        public String Relation;
        public int Age;
        public int FaceIdOut;
        public int Sex;
        public int IsStore;
    }
}
