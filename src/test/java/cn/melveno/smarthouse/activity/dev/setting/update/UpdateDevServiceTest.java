package cn.melveno.smarthouse.activity.dev.setting.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.melveno.smarthouse.AppTest;
import cn.melveno.smarthouse.model.dev.DevCheckBean;

public class UpdateDevServiceTest extends AppTest {

    @Test
    public void startedServiceShowsTheUpgradeNotification() {
        UpdateDevService.startService("A1AI00000004", new DevCheckBean("1.2.0"));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(UpdateDevService.class, intent).create().startCommand(0, 1);
        assertTrue(UpdateDevService.isRunning);
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        assertEquals("开始下载", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
