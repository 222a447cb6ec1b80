/*
 * Robolectric tests of alarms that arrive through JPush's message service. jpush() builds a
 * CustomMessage whose JSON carries a device id, message id, picture link, current time and alarm
 * type, and passes it to onMessage of a freshly set-up PushService. One test drops the server
 * connections and expects a camera alarm to become one notification and one unread row. The other
 * sends messages for an unbound device and after logout, and expects neither.
 */
package cn.melveno.smarthouse.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import cn.jpush.android.api.CustomMessage;
import cn.melveno.smarthouse.activity.msg.MsgTest;
import cn.melveno.smarthouse.help.UserUtils;
import standin.server.StandInServer;
import standin.shadows.StandInCamera;

public class PushServiceTest extends MsgTest {

    /** What JPush hands the app's message service for an alarm. */
    private static void jpush(String devId, int type) {
        CustomMessage m = new CustomMessage();
        // The JSON is joined from strings, so devId must hold no quote or backslash.
        m.message = "{\"deviceId\":\"" + devId + "\",\"msgId\":7,\"msg\":\"https://storage.example/a.jpg\",\"time\":" + now() + ",\"type\":" + type + "}";
        Robolectric.setupService(PushService.class).onMessage(app(), m);
    }

    @Test
    public void anAlarmWhileThePushSocketIsDownComesByJPush() {
        login(PHONE);
        bind(PTZ);
        View tab = messagesTab(openMain(PTZ));
        StandInServer.dropConnections();
        StandInCamera.of(PTZ).alarm(4, now());
        ShadowNotificationManager notes = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
        waitFor(() -> notes.size() == 1);
        assertEquals("[客厅摄像头]", notes.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Collections.singletonList("客厅摄像头|声音报警|unread"), rows(tab));
    }

    @Test
    public void aCustomMessageIsDroppedWhenLoggedOutOrForAnUnknownDevice() {
        login(PHONE);
        bind(PTZ);
        View tab = messagesTab(openMain(PTZ));
        jpush(Q4G, 4);
        UserUtils.updateUser(null);
        jpush(PTZ, 4);
        // Runs the main looper's pending work, so anything the two onMessage calls posted has
        // happened before the notifications and rows are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size());
        assertEquals(Collections.emptyList(), rows(tab));
    }
}
