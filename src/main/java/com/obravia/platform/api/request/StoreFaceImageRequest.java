/*
 * Builds a StoreFaceImageRequest whose body holds the device id, save URL, name, sex, age,
 * relation and store flag alongside the session fields.
 */
package com.obravia.platform.api.request;

public class StoreFaceImageRequest extends Request {
    public StoreFaceImageRequest(String deviceId, String saveUrl, String name, int sex, int age, String relation, int isStore) {
        super(MsgType.StoreFaceImageRequest);

        Body body = new Body();
        body.DeviceId = deviceId;
        body.SaveUrl = saveUrl;
        body.Name = name;
        body.Sex = sex;
        body.Age = age;
        body.Relation = relation;
        body.IsStore = isStore;

        this.Body = body;
    }


    /**
     * The int fields Sex, Age and IsStore are always serialized, zero included, while null strings
     * are left out.
     */
    class Body extends SessionBody {
        public String DeviceId;
        public String SaveUrl;
        public String Name;
        public int    Sex;
        public int    Age;
        public String Relation;
        public int    IsStore;
    }
}
