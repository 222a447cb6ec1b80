/*
 * Tests the firmware upgrade service for device AI. startService only queues an intent, which the
 * test takes from the application's shadow and hands to a service that Robolectric builds and
 * starts. The test then follows the stages through the title of notification 0. The cases are a
 * full upgrade, a camera that is offline (status 0), and a restart with a null intent.
 */
package cn.melveno.smarthouse.activity.dev.setting.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.dev.DevCheckBean;

public class UpdateDevServiceTest extends SettingsGroupTest {

    private static String title(ShadowNotificationManager notes) {
        // Every test reads each stage from notification id 0, so each stage must reuse that id and
        // replace the one before.
        return notes.getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void startedServiceFollowsTheUpgradeToSuccessAndStops() {
        ownerWith(AI);
        UpdateDevService.startService(AI, new DevCheckBean("1.2.0"));
        Application app = RuntimeEnvironment.getApplication();
        UpdateDevService service = Robolectric.buildService(UpdateDevService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        assertTrue(UpdateDevService.isRunning);
        ShadowNotificationManager notes = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals("开始下载", title(notes));
        waitFor(() -> "正在下载".equals(title(notes)));
        // The progress text must be one or two digits and a percent sign, such as "42%". A text of
        // "100%" would fail the match.
        assertTrue(notes.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString().matches("\\d{1,2}%"));
        waitFor(() -> "固件安装中".equals(title(notes)));
        // the final state ends the service: its last word is success
        waitFor(() -> !UpdateDevService.isRunning);
        assertEquals("升级成功", title(notes));
        assertTrue(shadowOf(service).isStoppedBySelf());
        loadDevices();
        // After a reload, the device list must carry the new version "1.2.0", as the server
        // recorded it during the upgrade.
        assertEquals("1.2.0", FList.getInstance().getDeviceInfoById(AI).DeviceSfwVer);
    }

    @Test
    public void anUpgradeTheCameraCannotTakeIsShownFailedAndStops() {
        ownerWith(AI);
        // With status 0 the server answers every camera command with an error, including the one
        // that starts the upgrade.
        server.setStatus(AI, 0);
        UpdateDevService.startService(AI, new DevCheckBean("1.2.0"));
        Application app = RuntimeEnvironment.getApplication();
        UpdateDevService service = Robolectric.buildService(UpdateDevService.class, shadowOf(app).getNextStartedService())
                .create().startCommand(0, 1).get();
        waitFor(() -> !UpdateDevService.isRunning);
        assertEquals("升级失败", title(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** The system starts the sticky service again without an intent once its process was killed. */
    @Test
    public void aRestartWithoutIntentStartsNothing() {
        UpdateDevService service = Robolectric.buildService(UpdateDevService.class).create().get();
        // Called directly with a null intent and start id 2, as a restart would be. No
        // notification may be posted for it.
        service.onStartCommand(null, 0, 2);
        NotificationManager notes = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notes).size());
    }
}
