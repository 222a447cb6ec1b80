/*
 * Follows an alarm notification from PTZ: its intent stack puts the main screen under the alarm
 * screen, which shows the device name and alarm type, and the camera button opens
 * MsgLiveViewActivity with the same device, type and time and finishes the alarm screen. Launched
 * without an alarm in its intent, the screen closes at once.
 */
package cn.melveno.smarthouse.activity.msg.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.msg.MsgTest;
import cn.melveno.smarthouse.activity.msg.live.MsgLiveViewActivity;
import standin.shadows.StandInCamera;

public class PushNotificationActivityTest extends MsgTest {

    @Test
    public void theNotificationOpensTheAlarmAndItsCameraButtonTheClip() {
        login(PHONE);
        bind(PTZ);
        openMain(PTZ);
        long time = now();
        StandInCamera.of(PTZ).alarm(4, time);
        ShadowNotificationManager notes = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
        waitFor(() -> notes.size() == 1);
        Intent[] stack = shadowOf(notes.getAllNotifications().get(0).contentIntent).getSavedIntents();
        // stack[0] resolves to MainActivity, so leaving the alarm screen lands on the main screen.
        assertEquals(MainActivity.class.getName(), app().getPackageManager().resolveActivity(stack[0], 0).activityInfo.name);

        PushNotificationActivity alarm = launch(stack[1]);
        assertEquals("客厅摄像头", ((TextView) alarm.findViewById(R.id.tv_live_name)).getText().toString());
        assertEquals("声音报警", ((TextView) alarm.findViewById(R.id.tv_live_type)).getText().toString());
        // Storage permissions are granted first so the camera tap can go on to start the clip.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent clip = tapUntilStarted(alarm.findViewById(R.id.imgCamera));
        assertEquals(MsgLiveViewActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(PTZ, clip.getStringExtra("devId"));
        assertEquals(4, clip.getIntExtra("type", 0));
        // Type and time pass through unchanged: 4 and the alarm's own second.
        assertEquals(time, clip.getLongExtra("time", 0));
        assertTrue(alarm.isFinishing());
    }

    @Test
    public void withoutAnAlarmItCloses() {
        acceptPrivacy();
        // Only privacy is accepted, nobody is logged in, and the intent carries no alarm extras.
        PushNotificationActivity alarm = launch(new Intent(app(), PushNotificationActivity.class));
        assertTrue(alarm.isFinishing());
    }
}
