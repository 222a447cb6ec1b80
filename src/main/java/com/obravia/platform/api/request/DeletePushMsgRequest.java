/*
 * Builds a "DelPushMsgRequest" message. It turns AlarmMsgInfo entries into MsgParam pairs of id
 * and date, and copies the device and message-type filters together with the date, the select-all
 * flag and the UTC range.
 */
package com.obravia.platform.api.request;

import com.obravia.platform.api.domain.AlarmMsgInfo;

import java.util.ArrayList;
import java.util.List;

/*
删除推送消息
*/
public class DeletePushMsgRequest extends Request {

    /**
     * 删除报警消息
     *
     * @param userName      用户注册账号
     * @param msgInfos      删除的消息列表
     * @param isSelectAll   是否全选
     * @param currentDate   日期
     * @param deviceIdList  查询设备列表
     * @param msgTypeList   查询消息种类列表
     * @param UTCTimeBegin
     * @param UTCTimeEnd
     */
    public DeletePushMsgRequest(String userName, List<AlarmMsgInfo> msgInfos, int isSelectAll, String currentDate, List<String> deviceIdList, List<Integer> msgTypeList, int UTCTimeBegin, int UTCTimeEnd) {
        super("DelPushMsgRequest");

        RequestBody body = new RequestBody();
        body.UserName = userName;
        body.IsSelectAll = isSelectAll;
        // A null msgInfos leaves MsgParamList empty. For example, two AlarmMsgInfo entries give
        // two MsgParam entries holding their msgId and msgDate, in order.
        body.MsgParamList = new ArrayList<>();
        for (int i = 0; msgInfos != null && i < msgInfos.size(); i++) {
            AlarmMsgInfo info = msgInfos.get(i);
            MsgParam param = new MsgParam();
            param.MsgId = info.msgId;
            param.MsgDate = info.msgDate;
            body.MsgParamList.add(param);
        }
        // Each filter list is copied into a new ArrayList, so later changes to the caller's list
        // do not affect the request; a null list becomes an empty one.
        body.DeviceIdList = new ArrayList<>();
        if (deviceIdList != null)
            body.DeviceIdList.addAll(deviceIdList);
        body.MsgTypeList = new ArrayList<>();
        if (msgTypeList != null)
            body.MsgTypeList.addAll(msgTypeList);
        body.Date = currentDate;
        // The begin and end values are passed through as given, with no check that begin is at or
        // before end.
        body.UTCTimeBegin = UTCTimeBegin;
        body.UTCTimeEnd = UTCTimeEnd;
        this.Body = body;
    }

    public class RequestBody extends SessionBody {
        List<String> DeviceIdList;
        List<Integer> MsgTypeList;
        public int IsSelectAll;
        public List<MsgParam> MsgParamList;
        String Date;
        int UTCTimeBegin;
        int UTCTimeEnd;
    }

    /**
     * Static nested class, so MsgParam instances do not hold a reference to the enclosing request.
     */
    static class MsgParam {
        int MsgId;        //消息Id
        String MsgDate;    //消息日期
    }
}
