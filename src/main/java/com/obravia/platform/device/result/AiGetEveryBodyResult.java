/*
 * Parses the device's list of recognized people into public AiBody records, plus DeviceId,
 * ResultCode, TotalNum and CurNum from Body.DeviceParam. Parsing runs from the base constructor.
 * Gson fills the nested Response model, whose fields are package-private, and each entry is then
 * copied field by field into an AiBody that callers outside the package can read.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.device.ulife.response.DevResponse;

import java.util.ArrayList;
import java.util.List;

public class AiGetEveryBodyResult extends DevResult {

    public String DeviceId;
    public int ResultCode;
    /**
     * Null when the reply lacked Body or DeviceParam; otherwise a list, which may be empty.
     */
    public List<AiBody> aiBody;
    public int TotalNum;
    public int CurNum;

    public AiGetEveryBodyResult(int eventType, int responseCode, String json) {
        super(0, DevCmd.aiGetEveryBody, eventType, responseCode, json);
    }

    @Override
    protected void parserJson(String json) {
        Response response = gson.fromJson(json, Response.class);
        if (null == response) {
            return;
        }
        if (null == response.Body || null == response.Body.DeviceParam) {
            return;
        }

        Response.Param param = response.Body.DeviceParam;
        DeviceId = param.DeviceId;
        TotalNum = param.TotalNum;
        CurNum = param.CurNum;
        ResultCode = param.ResultCode;

        // Created before the loop so that a reply with no List still gives an empty list rather
        // than null.
        aiBody = new ArrayList<>();

        // The null check sits in the loop condition, so a missing List skips the loop. With three
        // entries, aiBody ends up with three bodies in the same order.
        for (int i = 0; param.List != null && i < param.List.size(); i++) {
            Response.Data data = param.List.get(i);

            // Every Data field is copied here, so a field added to Data must also be added to
            // AiBody and to this block.
            AiBody body = new AiBody();
            body.Relation = data.Relation;
            body.Name = data.Name;
            body.ModeUrl = data.ModeUrl;
            body.CurUrl = data.CurUrl;
            body.LastTime = data.LastTime;
            body.FaceID = data.FaceID;
            body.Age = data.Age;
            body.Sex = data.Sex;
            body.Frequency = data.Frequency;
            body.IsBack = data.IsBack;

            aiBody.add(body);
        }
    }

    public class Response extends BaseResponse {
        public DevBody Body;

        public class Param extends DevResponse.ResponseDeviceParam {
            String DeviceId;
            int ResultCode;
            int TotalNum;
            int CurNum;
            List<Data> List;
        }

        public class DevBody extends DevResponseBody {
            public Param DeviceParam;
        }

        /**
         * These are the keys of each list entry, and Gson maps them by exact field name.
         */
        public class Data {
            String Relation;
            String Name;
            int Age;
            int Sex;
            int IsBack;
            int Frequency;
            String ModeUrl;
            String CurUrl;
            String LastTime;
            int FaceID;
        }

    }

    public static class AiBody {
        public String Relation;
        public String Name;
        public int Age;
        public int Sex;
        public int IsBack;
        public int Frequency;
        public String ModeUrl;
        public String CurUrl;
        public String LastTime;
        public int FaceID;
    }
}
