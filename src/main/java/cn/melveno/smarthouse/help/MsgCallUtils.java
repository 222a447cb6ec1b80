/*
 * Decides how an incoming call message is shown. gotoMsgCallActivity checks the importance of this
 * process, then either opens MsgCallActivity for the device or posts a notification and leaves the
 * id in appBackDevId. The static flags are shared across the process, and onDestroy resets both.
 */
package cn.melveno.smarthouse.help;

import android.app.ActivityManager;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.activity.msg.call.MsgCallActivity;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import cn.melveno.smarthouse.utils.NotificationManagerUtils;

/**
 * Doorbell calls from push messages. In the foreground the call screen opens at once; in the
 * background the call is notified and the device id waits in appBackDevId until MainActivity sees
 * the app return.
 */
public class MsgCallUtils {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance.
     */
    private static volatile MsgCallUtils instance;

    /**
     * 通话中，来电不再重复唤起
     */
    public static boolean isTalking;
    /**
     * 后台时的来电设备id
     */
    public static String appBackDevId;

    private MsgCallUtils() {
    }

    public static MsgCallUtils getInstance() {
        if (instance == null) {
            synchronized (MsgCallUtils.class) {
                if (instance == null) {
                    instance = new MsgCallUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 呼叫类消息进入通话页
     */
    public void gotoMsgCallActivity(DevMsgInfo msgInfo) {
        if (isAppForeground()) {
            // Clears any id left from an earlier background call so it is not acted on again.
            appBackDevId = null;
            MsgCallActivity.startActivity(msgInfo.DeviceId);
        } else {
            appBackDevId = msgInfo.DeviceId;
            NotificationManagerUtils.getInstance().handleReceiveMessage(MyApplication.getInstance(), msgInfo.DeviceId, msgInfo.deviceName);
        }
    }

    /**
     * 释放回话设备. Safe to call more than once.
     */
    public void onDestroy() {
        appBackDevId = null;
        isTalking = false;
    }

    private static boolean isAppForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // getMyMemoryState fills in the importance of this app's own process; only
        // IMPORTANCE_FOREGROUND counts as foreground.
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
