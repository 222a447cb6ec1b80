/*
 * Posts and cancels notifications through a lazily created singleton that holds the system
 * NotificationManager. Each handler places the app's ".main" action intent under a target
 * activity, wraps both in a PendingIntent and passes it to showNotification. On Android O and
 * later, showNotification registers a high-importance channel named by the notification id before
 * posting.
 */
package cn.melveno.smarthouse.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.msg.call.MsgCallActivity;
import cn.melveno.smarthouse.activity.msg.notification.PushNotificationActivity;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;

public class NotificationManagerUtils {

    private NotificationManager notificationManager;
    private static NotificationManagerUtils notificationManagerUtils;

    /**
     * Synchronized so that concurrent first calls create only one instance; the constructor gets
     * the manager from MyApplication.
     */
    public static synchronized NotificationManagerUtils getInstance() {
        if (notificationManagerUtils == null) {
            notificationManagerUtils = new NotificationManagerUtils();
        }
        return notificationManagerUtils;
    }

    private NotificationManagerUtils() {
        notificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 其他通知类型
     */
    public void handleNorMessage(Context context, DevMsgInfo myPushBean, String title, String content) {

        // In getActivities the last intent is on top, so leaving PushNotificationActivity returns
        // to the main screen instead of exiting the app.
        Intent mainIntent = new Intent(context.getPackageName() + ".main");
        Intent notificationIntent = new Intent(context, PushNotificationActivity.class);
        notificationIntent.putExtra("pushBean", myPushBean);

        PendingIntent pendingIntent;
        // FLAG_IMMUTABLE is added from M upward. The request code and the notification id are both
        // myPushBean.hashCode(), so a bean with an equal hash replaces the earlier notification
        // and, through FLAG_UPDATE_CURRENT, its extras.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            pendingIntent = PendingIntent.getActivities(context, myPushBean.hashCode(), new Intent[]{mainIntent, notificationIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivities(context, myPushBean.hashCode(), new Intent[]{mainIntent, notificationIntent}, PendingIntent.FLAG_IMMUTABLE |
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        showNotification(context, "tag" + myPushBean.hashCode(), myPushBean.hashCode(), title, content, pendingIntent);
    }

    /**
     * @param context   上下文
     * @param device_id 设备id
     * @param title     邀请方名称, 拼在通知内容前
     */
    public void handleReceiveMessage(Context context, String device_id, String title) {
        String context_text = " 邀请你进行视频通话";
        Intent mainIntent = new Intent(context.getPackageName() + ".main");

        // MsgCallActivity receives the device id under the "deviceID" key.
        Intent callIntent = new Intent(context, MsgCallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("deviceID", device_id);
        callIntent.putExtras(bundle);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Request code 0 and the fixed id 111111 make each new invitation replace the previous
            // one, so only the latest deviceID is kept.
            pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{mainIntent, callIntent}, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{mainIntent, callIntent}, PendingIntent.FLAG_IMMUTABLE |
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }
        showNotification(context, "notification tag", 111111, "岭雁智家", title + context_text, pendingIntent);

    }

    private void showNotification(Context context, String tag, int id, String title, String content, PendingIntent pendingIntent) {

        // Falls back to the caller's context if the singleton's manager is null.
        if (notificationManager == null)
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the notification id as text, and its visible name is the title;
            // creating an existing channel again does not change its importance.
            NotificationChannel channel = new NotificationChannel(String.valueOf(id), title, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(id))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory("msg")
                .setChannelId(String.valueOf(id))
                .setDefaults(NotificationCompat.DEFAULT_ALL);

        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(title);
        builder.setContentText(content);

        // Calling notify with an id that is already showing replaces that notification.
        notificationManager.notify(id, builder.build());

    }

    /**
     * 取消所有通知栏
     */
    public void cancelAllNotification() {
        // Any exception from cancelling is swallowed.
        try {
            if (notificationManager != null) {
                notificationManager.cancelAll();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 取消某个id通知栏
     *
     * @param notificationId id
     */
    public void cancelNotificationByID(int notificationId) {
        try {
            if (notificationManager != null) {
                // The id must match the one given to notify, such as 111111 for call invitations
                // or the bean hash for other messages.
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
        }
    }
}
