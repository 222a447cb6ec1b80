/*
 * Tests the Wi-Fi entry screen. open sets the shadow WifiManager's connection to SSID HomeWiFi
 * before starting, so the screen can read that SSID once location access is allowed, first through
 * its explanation dialog and then through the runtime answer. Next asks for confirmation and then
 * opens DevQrActivity with the SSID, the trimmed password and the model. With the checkbox ticked,
 * the password is filled in again when the screen next opens. Without location the SSID stays
 * empty and Next refuses with a toast, and cancelling the confirmation starts nothing.
 */
package cn.melveno.smarthouse.activity.dev.add.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.qr.DevQrActivity;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;

public class DevWifiActivityTest extends DeviceAppTest {

    /** Opens the screen with the phone on the network HomeWiFi. */
    private static DevWifiActivity open() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeWiFi");
        // The connection has to be set before the screen starts, because the screen reads it as
        // soon as the permission is granted.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class)).setConnectionInfo(info);
        FragmentActivity from = caller();
        DevWifiActivity.startActivity(from, new DevCategoryBean("PTZ-C1"));
        return next(from);
    }

    @Test
    public void readsTheNetworkOnceLocationIsAllowedAndRemembersThePassword() {
        login(ME);
        DevWifiActivity wifi = open();
        tapInDialog(R.id.permission_sure);
        answer(wifi, true);
        assertEquals("HomeWiFi", text(wifi, R.id.offline_edit_ssid));
        // The padding spaces are typed on purpose; the extra sent on is "secret12" without them.
        type(wifi, R.id.offline_edit_psw, " secret12 ");
        ((CheckBox) wifi.findViewById(R.id.checkbox)).setChecked(true);
        tap(wifi.findViewById(R.id.btnNextStep));
        // Next only opens a confirmation; the QR screen is started after tvSure.
        tapInDialog(R.id.tvSure);
        Intent qr = shadowOf(wifi).getNextStartedActivity();
        assertEquals(DevQrActivity.class.getName(), qr.getComponent().getClassName());
        assertEquals("HomeWiFi", qr.getStringExtra("ssidStr"));
        assertEquals("secret12", qr.getStringExtra("pwdStr"));
        assertEquals("PTZ-C1", ((DevCategoryBean) qr.getParcelableExtra("categoryBean")).getModelAlias());

        // A second screen, opened with the box still ticked, comes up with the saved password
        // already in place.
        assertEquals("secret12", text(open(), R.id.offline_edit_psw));
    }

    @Test
    public void withoutLocationOrConfirmationItGoesNowhere() {
        login(ME);
        DevWifiActivity wifi = open();
        tapInDialog(R.id.permission_sure);
        answer(wifi, false);
        assertEquals("定位权限不可用，无法获取wifi信息", toast());
        // Once location is refused, the SSID field stays empty rather than showing HomeWiFi.
        assertEquals("", text(wifi, R.id.offline_edit_ssid));
        tap(wifi.findViewById(R.id.btnNextStep));
        assertEquals("WiFi名称为空", toast());

        wifi = open();
        // This time the runtime answer comes without the dialog tap; typing the SSID by hand then
        // gets past the empty-name check.
        answer(wifi, false);
        type(wifi, R.id.offline_edit_ssid, "Office");
        tap(wifi.findViewById(R.id.btnNextStep));
        // Cancelling the confirmation leaves the user on this screen, so nothing is started.
        tapInDialog(R.id.tvCancel);
        assertNull(nextStarted());
    }
}
