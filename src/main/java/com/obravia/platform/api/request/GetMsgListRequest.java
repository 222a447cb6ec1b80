/*
 * Builds a "GetMsgListRequest" message from a user name, device and message-type filters, a date,
 * a message id and date, an offset and a UTC range.
 */
package com.obravia.platform.api.request;

import java.util.ArrayList;
import java.util.List;

/*
获取消息列表
*/
public class GetMsgListRequest extends Request {

    public GetMsgListRequest(String userName, String currentDate, List<String> deviceIdList, List<Integer> msgTypeList, int curMsgId, String curMsgDate, int offset, int UTCTimeBegin, int UTCTimeEnd) {
        super("GetMsgListRequest");

        RequestBody body = new RequestBody();
        body.UserName = userName;

        // Both filter lists are copied into new ArrayLists, so a null argument becomes an empty
        // list and later changes to the caller's list do not leak into the request.
        body.DeviceIdList = new ArrayList<>();
        if (deviceIdList != null)
            body.DeviceIdList.addAll(deviceIdList);
        body.MsgTypeList = new ArrayList<>();
        if (msgTypeList != null)
            body.MsgTypeList.addAll(msgTypeList);
        body.Date = currentDate;
        // MsgId, MsgDate and Offset are passed through unchanged, with no check on their values.
        body.MsgId = curMsgId;
        body.MsgDate = curMsgDate;
        body.Offset = offset;
        body.UTCTimeBegin = UTCTimeBegin;
        body.UTCTimeEnd = UTCTimeEnd;
        this.Body = body;
    }

    /**
     * Package-private inner class; DeviceIdList and the other fields without a trailing comment
     * have no access modifier.
     */
    class RequestBody extends SessionBody {
        List<String> DeviceIdList;
        List<Integer> MsgTypeList;        //消息种类列表
        String Date;            //查询日期
        int MsgId;            //消息Id
        String MsgDate;        //消息日期
        int Offset;
        int UTCTimeBegin;
        int UTCTimeEnd;
    }
}
