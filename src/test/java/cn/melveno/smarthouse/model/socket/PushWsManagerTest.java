/*
 * Robolectric tests of the app's push socket. Alarms that StandInCamera raises must reach the
 * messages tab and the notifications. Alarms for devices the opened screen does not hold, or whose
 * push is off, must be dropped, and a socket the server closes must be opened again. Each test
 * logs in, binds cameras, opens the main screen with the devices it should list, then raises
 * alarms.
 */
package cn.melveno.smarthouse.model.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.activity.msg.MsgTest;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import standin.server.StandInServer;
import standin.shadows.StandInCamera;

public class PushWsManagerTest extends MsgTest {

    @Test
    public void anAlarmPushJoinsTheListAndIsNotified() {
        login(PHONE);
        bind(PTZ);
        // This alarm from a minute earlier exists before the screen opens, so the list starts with
        // one row and the pushed alarm becomes the second.
        StandInCamera.of(PTZ).alarm(1, ago(60));
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> rows(tab).size() == 1);

        StandInCamera.of(PTZ).alarm(66, now());
        ShadowNotificationManager notes = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
        waitFor(() -> notes.size() == 1);
        // The newer, pushed alarm heads the list, and both rows are unread.
        assertEquals(Arrays.asList("客厅摄像头|人形侦测|unread", "客厅摄像头|物体移动|unread"), rows(tab));
        Notification n = notes.getAllNotifications().get(0);
        assertEquals("[客厅摄像头]", n.extras.getString(Notification.EXTRA_TITLE));
        assertTrue(n.extras.getString(Notification.EXTRA_TEXT).endsWith("有[人形侦测]事件"));
    }

    @Test
    public void aPushForADeviceNotInTheListIsDropped() {
        login(PHONE);
        bind(PTZ);
        View tab = messagesTab(openMain(PTZ));
        // Q4G is bound only after the main screen opened with PTZ alone, so the app's list does
        // not hold it.
        bind(Q4G);
        // Q4G's alarm is raised before PTZ's, so by the time PTZ's row arrives, Q4G's has had its
        // chance to be listed or notified.
        StandInCamera.of(Q4G).alarm(1, now());
        StandInCamera.of(PTZ).alarm(4, now());
        waitFor(() -> rows(tab).size() == 1);
        assertEquals(Collections.singletonList("客厅摄像头|声音报警|unread"), rows(tab));
        assertEquals(1, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void aDeviceWhosePushTheUserTurnedOffPushesNothing() {
        login(PHONE);
        bind(PTZ);
        bind(Q4G);
        MainActivity main = openMain(PTZ, Q4G);
        View tab = messagesTab(main);
        AtomicReference<String> off = new AtomicReference<>();
        HttpDevWrapper.getInstance().setDevicePushStateRequest(main, Q4G, 0, off::set);
        waitFor(() -> "1".equals(off.get()));
        // The same ordering as in the previous test: the Q4G alarm goes first.
        StandInCamera.of(Q4G).alarm(1, now());
        StandInCamera.of(PTZ).alarm(4, now());
        waitFor(() -> rows(tab).size() == 1);
        assertEquals(Collections.singletonList("客厅摄像头|声音报警|unread"), rows(tab));
        assertEquals(1, shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void aPushSocketTheServerClosesIsOpenedAgain() {
        login(PHONE);
        bind(PTZ);
        View tab = messagesTab(openMain(PTZ));
        // The alarm is raised only once the server again lists a listener for the phone, so the
        // row shows that the reopened socket delivers.
        StandInServer.closePushSockets();
        waitFor(() -> server.listening(PHONE));
        StandInCamera.of(PTZ).alarm(4, now());
        waitFor(() -> rows(tab).size() == 1);
    }
}
