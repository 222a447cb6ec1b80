/*
 * Reads a paged list of recognised faces for one device from a JSON reply. response parses the
 * body into the nested Response type and copies the device id and the total and current counts. It
 * then maps each Rel entry into an AiAcquaintance held in list. The fields are read whenever Body
 * is present, without consulting responseCode.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.AiAcquaintance;
import com.obravia.platform.api.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetEveryBodyResult extends PlatResult {
    public GetEveryBodyResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getEveryBody, responseCmd, responseCode, body);
    }

    public String deviceId;
    public  int totalNum;
    public  int curNum;
    /**
     * Null when Body is absent or its List is null or empty, so callers must handle null rather
     * than an empty list.
     */
    public List<AiAcquaintance> list;
    @Override
    protected void response(String body) {
        Response response = gson.fromJson(body, Response.class);
        if (response.Body != null) {
            deviceId = response.Body.DeviceId;
            totalNum = response.Body.TotalNum;
            curNum = response.Body.CurNum;
            // A missing or empty List keeps list null, while deviceId, totalNum and curNum are
            // still filled from Body.
            if (response.Body.List != null && response.Body.List.size() > 0) {
                list = new ArrayList<AiAcquaintance>();
                for (Response.Rel rel : response.Body.List) {
                    AiAcquaintance aiAcquaintance = new AiAcquaintance();
                    aiAcquaintance.faceID = rel.FaceID;
                    aiAcquaintance.curUrl = rel.CurUrl;
                    aiAcquaintance.modeUrl = rel.ModeUrl;
                    aiAcquaintance.name = rel.Name;
                    aiAcquaintance.age = rel.Age;
                    aiAcquaintance.sex = rel.Sex;
                    aiAcquaintance.isBack = rel.IsBack;
                    aiAcquaintance.relation = rel.Relation;
                    aiAcquaintance.lastTime = rel.LastTime;
                    aiAcquaintance.frequency = rel.Frequency;
                    list.add(aiAcquaintance);
                }

            }
        }
    }
    /**
     * Mirrors the reply JSON. The field names must match the JSON keys exactly, because the parser
     * binds fields by name.
     */
    static class Response extends BaseResponse{
        public ResponseBody Body;
        public class ResponseBody{
            public String DeviceId;
            public  int TotalNum;
            public  int CurNum;
            public List<Rel> List;
        }
        /**
         * One face entry; each field is copied unchanged into the AiAcquaintance field of the same
         * name in lower camel case.
         */
        class Rel{
            public int FaceID;
            public String CurUrl;
            public String ModeUrl;
            public String Name;
            public int Age;
            public int Sex;
            public int IsBack;
            public String Relation;
            public String LastTime;
            public int Frequency;
        }
    }
}
