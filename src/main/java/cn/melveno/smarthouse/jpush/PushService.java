/*
 * Handles JPush callbacks and sets or deletes the push alias. A custom message is dropped unless
 * UserUtils.loginNoNot() passes. Otherwise it is parsed from JSON into MyPushMsg, matched to a
 * known device by id, and posted on the event bus under "PushMsgRequest" as a DevMsgInfo carrying
 * that device's name. The other callbacks only log. Alias calls derive an int from characters 1 to
 * 4 of the user name, so a user name of at least five characters with digits in that span must
 * exist.
 */
package cn.melveno.smarthouse.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;
import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import cn.melveno.smarthouse.utils.bus.EventBean;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

public class PushService extends JPushMessageService {
    private static final String tag = "pushReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtils.i(tag, "[onMessage]" + customMessage.message);
        if (!UserUtils.loginNoNot())
            return;
        MyPushMsg pushBean = GsonUtils.fromJson(customMessage.message, MyPushMsg.class);
        // Messages for device ids that FList does not know produce no event.
        DeviceInfo deviceBean = FList.getInstance().getDeviceInfoById(pushBean.deviceId);
        if (deviceBean != null) {
            // This path reads the deviceId and msgId fields of the payload.
            DevMsgInfo msg = pushBean.copyPushBean(deviceBean.DeviceName);
            EventBusUtils.postEvent(new EventBean<DevMsgInfo>("PushMsgRequest", msg));
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtils.i(tag, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        LogUtils.i(tag, "[onRegister]" + s);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
        LogUtils.i(tag, "[onTagOperatorResult]" + jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtils.i(tag, "[onAliasOperatorResult]" + jPushMessage);
    }

    /**
     * Gson fills fields by JSON name, so both spellings of the device and message id can arrive.
     * The private msgid is still set by reflection.
     */
    public static class MyPushMsg {
        public String deviceId;
        public String devid;
        public String msg;
        public long msgId;
        private long msgid;
        public long time;
        public int type;

        //两种类型的数据 转换成同一数据bean
        public DevMsgInfo copyPushMsg(String deviceName) {
            DevMsgInfo msg = new DevMsgInfo();
            msg.DeviceId = devid;
            msg.deviceName = deviceName;
            msg.MsgId = msgid;
            msg.Url = this.msg;
            msg.Type = type;
            msg.Time = time;
            return msg;
        }

        /**
         * Unlike copyPushMsg, this reads deviceId and msgId. Both methods copy msg into Url.
         */
        public DevMsgInfo copyPushBean(String deviceName) {
            DevMsgInfo msg = new DevMsgInfo();
            msg.DeviceId = deviceId;
            msg.deviceName = deviceName;
            msg.MsgId = msgId;
            msg.Url = this.msg;
            msg.Type = type;
            msg.Time = time;
            return msg;
        }
    }

    /**
     * 设置别名
     */
    public static void setAlias() {
        // substring(1, 5) takes indices 1 to 4. For a user name "u0123..." the int is 123, because
        // parseInt drops the leading zero. Non-digits there throw NumberFormatException.
        LogUtils.i(tag, "设置别名" + Constant.appID+"    "+ Integer.parseInt(UserUtils.userName().substring(1, 5)));
        // In JPush's setAlias(context, sequence, alias), the int is the sequence number echoed
        // back in onAliasOperatorResult, and Constant.appID is the alias itself.
        JPushInterface.setAlias(MyApplication.getInstance(), Integer.parseInt(UserUtils.userName().substring(1, 5)), Constant.appID);
    }

    public static void deleteAlias() {
        // Builds the sequence number the same way as setAlias, so the same user name must still be
        // current.
        JPushInterface.deleteAlias(MyApplication.getInstance(), Integer.parseInt(UserUtils.userName().substring(1, 5)));
    }

}
