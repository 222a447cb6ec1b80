/*
 * Builds a SetReadedRequest whose body carries the checked messages as id and date pairs, a
 * select-all flag, device id and message type lists, a date, and a UTC begin and end. Null lists
 * become empty lists, so the JSON always holds all three arrays.
 */
package com.obravia.platform.api.request;

import com.obravia.platform.api.domain.AlarmMsgInfo;

import java.util.ArrayList;
import java.util.List;

public class SetReadedRequest extends Request {


    public SetReadedRequest(String userName, List<AlarmMsgInfo> lstCheckedMsgId, int selectAll,
                            String date, List<String> deviceIdList, List<Integer> msgTypeList,
                            int utcTimeBegin, int utcTimeEnd) {
        super(MsgType.SetReadedRequest);
        Body readedBody = new Body();
        readedBody.UserName = userName;

        readedBody.MsgParamList = new ArrayList<MsgParam>();
        // Because the null check is part of the loop condition, a null list gives an empty
        // MsgParamList. Two checked items give two entries, in the same order.
        for (int i = 0; lstCheckedMsgId != null && i < lstCheckedMsgId.size(); i++) {
            AlarmMsgInfo alarmMessageInfo =  lstCheckedMsgId.get(i);
            MsgParam msgParam = new MsgParam();
            msgParam.MsgId = alarmMessageInfo.msgId;
            msgParam.MsgDate = alarmMessageInfo.msgDate;
            readedBody.MsgParamList.add(msgParam);
        }

        readedBody.IsSelectAll = selectAll;

        // addAll copies the elements into a new list, so later changes to the caller's list do not
        // reach this body.
        readedBody.DeviceIdList = new ArrayList<String>();
        if (deviceIdList != null) {
            readedBody.DeviceIdList.addAll(deviceIdList);
        }

        readedBody.MsgTypeList = new ArrayList<Integer>();
        if (msgTypeList != null) {
            readedBody.MsgTypeList.addAll(msgTypeList);
        }

        readedBody.Date = date;
        readedBody.UTCTimeBegin = utcTimeBegin;
        readedBody.UTCTimeEnd = utcTimeEnd;

        Body = readedBody;
    }

    /**
     * Static nested class, so unlike the inner Body classes in the other request classes it needs
     * no enclosing SetReadedRequest.
     */
    static class Body extends SessionBody {
        List<String>    DeviceIdList;
        List<MsgParam>  MsgParamList;
        List<Integer>   MsgTypeList;
        int             IsSelectAll;
        String          Date;
        int             UTCTimeBegin;
        int             UTCTimeEnd;
    }

    static class MsgParam {
        int     MsgId;
        String  MsgDate;
    }
}
