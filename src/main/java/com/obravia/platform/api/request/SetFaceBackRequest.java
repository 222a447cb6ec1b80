/*
 * Builds a SetFaceBackRequest whose body carries the device id, face id, name and back flag next
 * to the session fields.
 */
package com.obravia.platform.api.request;

public class SetFaceBackRequest extends Request {
    public SetFaceBackRequest(String deviceId, int faceId, String name, int backFlag ) {
        super(MsgType.SetFaceBackRequest);

        Body body = new Body();
        body.DeviceId = deviceId;
        body.FaceId = faceId;
        body.Name = name;
        body.BackFlag = backFlag;

        this.Body = body;
    }



    /**
     * Non-static inner class, so it is created inside the constructor, where an enclosing instance
     * exists; Gson skips the hidden reference to that instance.
     */
    class Body extends SessionBody {
        public String DeviceId;
        public int FaceId;
        public String Name;
        public int BackFlag;
    }
}
