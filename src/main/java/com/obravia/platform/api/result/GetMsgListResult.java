/*
 * Converts a JSON alarm-message reply into AlarmMsgInfo objects. response parses the body into the
 * nested Response. It then maps each Msg in Body.Msgs field by field into msgInfoList, keeping the
 * reply's order.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.AlarmMsgInfo;
import com.obravia.platform.api.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetMsgListResult extends PlatResult {
    /**
     * Null when the reply has no Body; an empty list when Body exists but Msgs is missing or
     * empty.
     */
    public List<AlarmMsgInfo> msgInfoList;

    public GetMsgListResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getMsgList, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {
        Response response = gson.fromJson(body, Response.class);
        if(response.Body != null) {
            msgInfoList = new ArrayList<AlarmMsgInfo>();
            // The null test sits in the loop condition, so a missing Msgs list simply runs zero
            // iterations.
            for (int i = 0; response.Body.Msgs != null && i < response.Body.Msgs.size(); i++) {
                Msg msg = response.Body.Msgs.get(i);
                AlarmMsgInfo info = new AlarmMsgInfo();
                info.msgId = msg.MsgId;
                info.url = msg.Url;
                info.deviceId = msg.DeviceId;
                info.stamp = msg.Stamp;
                info.type = msg.Type;
                info.time = msg.Time;
                info.msgDate = msg.MsgDate;
                info.isReaded = msg.IsReaded;
                info.msgExt = msg.MsgExt;
                msgInfoList.add(info);
            }
        }
    }
    static class Response extends BaseResponse {

        public ResponseBody Body;
        public class ResponseBody {
            public List<Msg> Msgs;
        }
    }
    /**
     * One message as it appears in the JSON. Its field names must match the reply's keys for the
     * parser to fill them, otherwise they keep their defaults.
     */
    static class Msg {
        public int MsgId;
        public String Url;
        public String DeviceId;
        public int Stamp;
        public int Type;
        public int Time;
        public String MsgDate;
        public int IsReaded;
        public String MsgExt;
    }
}
