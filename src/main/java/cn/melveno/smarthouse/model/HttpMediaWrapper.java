/*
 * Posts JSON requests to one message-service URL, each wrapping a MsgBodyDto under Body and naming
 * the operation in MessageType. Every method builds the dto from the current access token and user
 * name plus a yyyyMMdd string derived from the begin time in seconds, subscribes on the main
 * thread bound to the given LifecycleOwner, and reads ResultCode from the reply. A ResultCode of
 * -20002 calls UserUtils.login401Observer before an empty result is reported. getMsgList returns
 * parsed messages enriched with device names from FList; the delete and mark-read methods report
 * "1" on success and "" otherwise.
 */
package cn.melveno.smarthouse.model;

import androidx.lifecycle.LifecycleOwner;

import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import cn.melveno.smarthouse.model.msg.MsgBodyDto;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * @description rxhttp media rest api
 */

public class HttpMediaWrapper {

    private static HttpMediaWrapper sHttpCommonWrapper;

    private HttpMediaWrapper() {
    }

    public static HttpMediaWrapper getInstance() {
        if (sHttpCommonWrapper == null) {
            synchronized (HttpMediaWrapper.class) {
                if (sHttpCommonWrapper == null) {
                    sHttpCommonWrapper = new HttpMediaWrapper();
                }
            }
        }
        return sHttpCommonWrapper;
    }

    /**
     * 获取消息列表
     *
     * @param utcTimeBegin 开始时间
     * @param utcTimeEnd   结束时间
     * @param group        设备 ID 列表
     * @param type         消息类型列表
     */
    public void getMsgList(LifecycleOwner owner, long lastMsgDate, long utcTimeBegin, long utcTimeEnd,
                           List<String> group, List<Integer> type, OnRequestListener<List<DevMsgInfo>> listener) {

        // Times are epoch seconds, so the begin time is multiplied by 1000L before formatting; the
        // L keeps the product in long. The fourth argument is lastMsgDate here but a 1/0 flag in
        // the other two methods.
        MsgBodyDto dto = new MsgBodyDto(UserUtils.accessToken(), UserUtils.userName(),
                TimeUtils.millis2String(utcTimeBegin * 1000L, "yyyyMMdd"), lastMsgDate);
        dto.UTCTimeBegin = utcTimeBegin;
        dto.UTCTimeEnd = utcTimeEnd;
        dto.DeviceIdList = group;
        dto.MsgTypeList = type;

        // Unlike the other two methods, transport errors here reach listener.onError with the
        // error message, while non-zero result codes still arrive as an empty list through
        // onSuccess.
        RxHttp.postJson("https://msg-api.example")
                .add("MessageType", "GetMsgListRequest")
                .add("Body", dto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt yields 0 when ResultCode is missing, so such a reply takes the
                    // success branch; getJSONObject and getString then throw if Body or Msgs is
                    // absent, and RxJava routes an exception thrown in this consumer to the error
                    // consumer.
                    int code = jsonObject.optInt("ResultCode");
                    if (code == 0) {
                        String body = jsonObject.getJSONObject("Body").getString("Msgs");
                        List<DevMsgInfo> lists = GsonUtils.fromJson(body, new TypeToken<List<DevMsgInfo>>() {
                        }.getType());

                        // 添加设备名称字段
                        for (DevMsgInfo info : lists) {
                            // Nested scan over messages times devices: a message whose DeviceId
                            // matches no device keeps deviceName unset, and if two devices share
                            // an id the later one wins. info.DeviceId must be non-null or equals
                            // throws.
                            for (DeviceInfo info2 : FList.getInstance().getList()) {
                                if (info.DeviceId.equals(info2.DeviceId)) {
                                    info.deviceName = info2.DeviceName;
                                }
                            }
                        }

                        listener.onSuccess(lists);
                    } else if (code == -20002) {
                        UserUtils.login401Observer();
                        listener.onSuccess(new ArrayList<>());
                    } else {
                        listener.onSuccess(new ArrayList<>());
                    }
                }, (OnError) (info) -> listener.onError(info.getErrorMsg()));
    }

    /**
     * 删除消息
     *
     * @param isDelAll 是否删除所有信息
     */
    public void delPushMsg(LifecycleOwner owner, boolean isDelAll, List<MsgBodyDto.MsgParam> msgs, long time,
                           long timeEnd, OnRequestSuccessListener<String> listener) {

        // isDelAll becomes 1 or 0 as the dto's fourth constructor argument; msgs names the
        // targeted messages and the begin and end times bound the range.
        MsgBodyDto dto = new MsgBodyDto(UserUtils.accessToken(), UserUtils.userName(),
                TimeUtils.millis2String(time * 1000L, "yyyyMMdd"), isDelAll ? 1 : 0);
        dto.MsgParamList = msgs;
        dto.UTCTimeBegin = time;
        dto.UTCTimeEnd = timeEnd;

        RxHttp.postJson("https://msg-api.example")
                .add("MessageType", "DelPushMsgRequest")
                .add("Body", dto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("ResultCode");
                    if (code == 0) {
                        // The outcome is encoded as a string: "1" only for ResultCode 0, "" for
                        // every other code, including -20002, and for transport errors.
                        listener.onSuccess("1");
                    } else if (code == -20002) {
                        UserUtils.login401Observer();
                        listener.onSuccess("");
                    } else {
                        listener.onSuccess("");
                    }
                }, (OnError) info -> {
                    listener.onSuccess("");
                });
    }

    /**
     * 设置已读
     *
     * @param isAll true 将所有已读
     */
    public void readerPushMsg(LifecycleOwner owner, boolean isAll, List<MsgBodyDto.MsgParam> msgs, long time,
                              long timeEnd, OnRequestSuccessListener<String> listener) {

        // Built exactly like the delete request, with isAll as the 1/0 flag; only MessageType
        // differs in what is sent.
        MsgBodyDto dto = new MsgBodyDto(UserUtils.accessToken(), UserUtils.userName(),
                TimeUtils.millis2String(time * 1000L, "yyyyMMdd"), isAll ? 1 : 0);

        dto.MsgParamList = msgs;
        dto.UTCTimeBegin = time;
        dto.UTCTimeEnd = timeEnd;

        RxHttp.postJson("https://msg-api.example")
                .add("MessageType", "SetReadedRequest")
                .add("Body", dto)
                .toObservableString()
                .as(RxLife.asOnMain(owner))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("ResultCode");
                    if (code == 0) {
                        listener.onSuccess("1");
                    } else if (code == -20002) {
                        UserUtils.login401Observer();
                        listener.onSuccess("");
                    } else {
                        listener.onSuccess("");
                    }
                }, (OnError) info -> {
                    // As in delPushMsg, a network failure is reported as "" through onSuccess, so
                    // callers cannot tell it apart from a rejected request.
                    listener.onSuccess("");
                });
    }
}
