/*
 * Maps a message reply into the MsgInfo list that getMsgInfos returns. response parses the body
 * with GetMsgResponse and requires both ResultCode 0 in the JSON itself and a Body. It then builds
 * one MsgInfo per entry in Body.Msgs.
 */
package com.obravia.platform.api.result;

import com.obravia.platform.api.domain.MsgInfo;
import com.obravia.platform.api.response.GetMsgResponse;

import java.util.ArrayList;
import java.util.List;

public class GetMsgResult extends PlatResult {
    protected List<MsgInfo> msgInfos;

    public GetMsgResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.getMsg, responseCmd, responseCode, body);
    }

    @Override
    protected void response(String body) {

        GetMsgResponse ret = gson.fromJson(body, GetMsgResponse.class);
        // Tests ResultCode from the parsed reply, not the inherited responseCode, so msgInfos
        // stays null on any nonzero reply code.
        if(ret == null || ret.ResultCode != 0 || ret.Body == null) {
            return;
        }
        msgInfos = new ArrayList<MsgInfo>();
        for (int i = 0; ret.Body.Msgs != null && i < ret.Body.Msgs.size(); i++) {
            MsgInfo msgInfo = new MsgInfo();
            GetMsgResponse.Msg msg = ret.Body.Msgs.get(i);
            msgInfo.msgId = msg.MsgId;
            msgInfo.deviceId = msg.DeviceId;
            msgInfo.stamp = msg.Stamp;
            msgInfo.time = msg.Time;
            msgInfo.type= msg.Type;
            msgInfo.url = msg.Url;
            // Every message gets the same date, read from Body.Date rather than from its own
            // entry.
            msgInfo.date = ret.Body.Date;
            msgInfos.add(msgInfo);
        }

    }

    public List<MsgInfo> getMsgInfos() {
        return msgInfos;
    }
}
