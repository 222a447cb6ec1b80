/*
 * Reads the relation labels of a device from a JSON reply. response parses the body into the
 * nested Response and copies the device id and the total and current counts. It then flattens each
 * Rel entry into its Relation string.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.response.BaseResponse;

import java.util.List;

public class GetRelationListResult extends PlatResult {

    public GetRelationListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getRelationList, responseCmd, responseCode, body);
    }
    public String deviceId;
    public  int totalNum;
    public  int curNum;
    /**
     * Null when List is missing or empty. Entries keep the reply's order and are null where an
     * entry carried no Relation.
     */
    public String[] relation;
    @Override
    protected void response(String body) {
        Response response = gson.fromJson(body, Response.class);
        if (response.Body != null) {
            deviceId = response.Body.DeviceId;
            totalNum = response.Body.TotalNum;
            curNum = response.Body.CurNum;
            if (response.Body.List != null && response.Body.List.size() > 0) {
                // For example, a List of three entries yields a three-slot array, with relation[0]
                // to relation[2] filled in order.
                relation = new String[response.Body.List.size()];
                for (int i = 0; i < response.Body.List.size(); i++) {
                    relation[i] = response.Body.List.get(i).Relation;
                }
            }
        }
    }
    static class Response extends BaseResponse {
        public ResponseBody Body;
        public class ResponseBody{
            public String DeviceId;
            public  int TotalNum;
            public  int CurNum;
            public List<Rel> List;
        }
        class Rel{
            public String Relation;
        }
    }

}
