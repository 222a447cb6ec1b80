/*
 * Follows an alarm of type 12 from W60: with the app in front it starts MsgCallActivity and posts
 * no notification; with the process reported cached a notification is posted instead, and bringing
 * the app forward starts the call screen again. Answering shows the running call, closing finishes
 * it, and a call from a device not in the list closes at once.
 */
package cn.melveno.smarthouse.activity.msg.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.msg.MsgTest;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;
import standin.shadows.StandInCamera;

public class MsgCallActivityTest extends MsgTest {

    private static ShadowNotificationManager notes() {
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** The next activity started that is the call screen. */
    private static Intent nextCall() {
        // Takes started intents one by one until one is for MsgCallActivity; intents for other
        // screens are consumed on the way and not kept.
        AtomicReference<Intent> call = new AtomicReference<>();
        waitFor(() -> {
            Intent i = shadowOf(app()).getNextStartedActivity();
            if (i != null && MsgCallActivity.class.getName().equals(i.getComponent().getClassName())) call.set(i);
            return call.get() != null;
        });
        return call.get();
    }

    @Test
    public void aDoorbellPushRingsWakesTheBellAndAnsweringShowsTheCall() {
        login(PHONE);
        bind(W60);
        openMain(W60);
        StandInCamera.of(W60).alarm(12, now());
        MsgCallActivity ring = launch(nextCall());
        assertEquals(0, notes().size());
        assertEquals("门铃", ((TextView) ring.findViewById(R.id.tv_dev_name)).getText().toString());
        FragmentActivity owner = caller();
        AtomicReference<Integer> online = new AtomicReference<>();
        // Reads W60's online value through HttpDevWrapper with caller() as owner; it arrives in a
        // callback, so the reference stays null until then, and after the ring it must be 1.
        HttpDevWrapper.getInstance().queryDeviceOnlineSyn(owner, W60, online::set);
        waitFor(() -> online.get() != null);
        assertEquals(1, (int) online.get());

        // Granted before answering, so the answer runs with microphone access already in place.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ring.findViewById(R.id.llAnswer).performClick();
        assertEquals(View.GONE, ring.findViewById(R.id.llCallVis).getVisibility());
        // tvTime may not exist until the call view shows, hence the null check; "00:02" appears
        // once two seconds of call have passed.
        waitFor(() -> {
            TextView duration = ring.findViewById(R.id.tvTime);
            return duration != null && "00:02".equals(duration.getText().toString());
        });
        ring.findViewById(R.id.llClose).performClick();
        assertTrue(ring.isFinishing());
    }

    @Test
    public void aCallInTheBackgroundIsNotifiedAndRingsWhenTheAppReturns() {
        login(PHONE);
        bind(W60);
        openMain(W60);
        // A process list holding only the app, marked cached, makes it count as in the background
        // when the push arrives, as the notification awaited below shows.
        ActivityManager.RunningAppProcessInfo cached = new ActivityManager.RunningAppProcessInfo(app().getPackageName(), Process.myPid(), null);
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(cached));
        StandInCamera.of(W60).alarm(12, now());
        waitFor(() -> notes().size() == 1);
        Notification n = notes().getAllNotifications().get(0);
        assertEquals("门铃 邀请你进行视频通话", n.extras.getString(Notification.EXTRA_TEXT));
        // The notification opens a stack of intents; index 1 is the call screen, carrying the
        // device as deviceID.
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(W60, stack[1].getStringExtra("deviceID"));
        MsgCallActivity fromNote = launch(stack[1]);
        assertEquals("门铃", ((TextView) fromNote.findViewById(R.id.tv_dev_name)).getText().toString());

        // Marking the process foreground and posting the foreground event is how the app's return
        // is played here; a call screen must then start again.
        cached.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        EventBusUtils.postJumpEvent(EventBusUtils.onForegroundObserver);
        assertEquals(W60, nextCall().getStringExtra("deviceID"));
    }

    @Test
    public void aCallFromADeviceNotListedCloses() {
        login(PHONE);
        // W60 was never bound, so it is missing from FList and the screen finishes during launch.
        MsgCallActivity ring = launch(new Intent(app(), MsgCallActivity.class).putExtra("deviceID", W60));
        assertTrue(ring.isFinishing());
    }
}
