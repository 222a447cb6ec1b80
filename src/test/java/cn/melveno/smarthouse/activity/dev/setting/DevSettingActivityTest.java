package cn.melveno.smarthouse.activity.dev.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

import androidx.fragment.app.FragmentActivity;

import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.databinding.ActivityDevSettingBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;

public class DevSettingActivityTest extends SettingsGroupTest {

    /**
     * A field rather than a local because it is reassigned after each reopen and still read inside
     * waitFor lambdas, which cannot capture a reassigned local.
     */
    private ActivityDevSettingBinding b;

    @Test
    public void switchesShowTheCameraATapIsReadBackAndTheFirmwareIsLatest() {
        Activity host = ownerWith(PTZ);
        b = binding(hub(host, PTZ));
        assertTrue(b.switchCamera.isChecked());
        assertTrue(b.switchSetSmd.isChecked());
        assertFalse(b.switchRotate.isChecked());
        assertEquals("60", value(b.llSetVolume));
        assertEquals("智能夜视", value(b.llSetNight));
        assertEquals("1.2.0", str(b.updateVersion));
        waitFor(() -> "未开通".equals(value(b.llSetCloud)));
        assertFalse(shown(b.llSetDetection));
        assertFalse(shown(b.llSetReceiver));

        tap(b.switchRotate);
        settle();
        tap(b.switchCamera);
        settle();
        assertTrue(b.switchRotate.isChecked());
        assertFalse(b.switchCamera.isChecked());
        // Reopening reads the states again, so the assertions below prove the taps were stored,
        // not just drawn.
        b = binding(hub(host, PTZ));
        assertTrue(b.switchRotate.isChecked());
        assertFalse(b.switchCamera.isChecked());
        // the entry answers once the version check is back
        waitFor(() -> {
            b.llSetUpdate.performClick();
            return "已是最新版本".equals(toast());
        });
        assertFalse(shown(b.updateHas));
    }

    @Test
    public void doorbellShowsBatteryVolumeAndItsOwnSwitches() {
        Activity host = ownerWith(BELL);
        b = binding(hub(host, BELL));
        assertEquals("65 %", value(b.llSetElc));
        assertEquals("70", value(b.llSetVolume));
        assertTrue(b.switchBellNotice.isChecked());
        assertFalse(b.switchLowPower.isChecked());
        assertTrue(str(b.tvLowPower).startsWith("进入“睡眠”"));

        tap(b.switchLowPower);
        settle();
        assertTrue(b.switchLowPower.isChecked());
        assertTrue(str(b.tvLowPower).startsWith("进入“深度睡眠”"));
        b = binding(hub(host, BELL));
        assertTrue(b.switchLowPower.isChecked());
    }

    @Test
    public void deleteUnbindsTheDeviceAndAnswers102() {
        Activity host = ownerWith(PTZ);
        DevSettingActivity s = hub(host, PTZ);
        b = binding(s);
        b.btnDelete.performClick();
        tapInDialog(R.id.tvSure);
        waitFor(s::isFinishing);
        assertEquals(102, shadowOf(s).getResultCode());
        assertFalse(server.isBound(PTZ));
        assertNull(FList.getInstance().getDeviceInfoById(PTZ));
    }

    @Test
    public void rebootIsSentOnlyToAnOnlineCamera() {
        Activity host = ownerWith(PTZ);
        b = binding(hub(host, PTZ));
        b.llSetReset.performClick();
        tapInDialog(R.id.tvSure);
        settle();
        assertEquals("请求成功，设备稍后重启", toast());

        // Marking the camera offline and reloading the list lets the reopened hub see it offline;
        // the refusal toast then comes straight from the click, with no confirm dialog.
        server.setStatus(PTZ, 0);
        loadDevices();
        b = binding(hub(host, PTZ));
        b.llSetReset.performClick();
        assertEquals("设备不在线", toast());
    }

    @Test
    public void aFailedReadShowsTheErrorPanelAndARefusedSetChangesNothing() {
        FragmentActivity host = ownerWith(PTZ);
        AtomicReference<Integer> code = new AtomicReference<>();
        // Unbinding first makes the hub's read fail so the error panel shows; rebinding before the
        // retry lets the second read succeed.
        HttpDevWrapper.getInstance().unbindSmartDevice(host, PTZ, 0, (id, c) -> code.set(c));
        waitFor(() -> code.get() != null);
        b = binding(hub(host, PTZ));
        assertTrue(shown(b.llError));
        bind(PTZ);
        click(b.netAgain);
        waitFor(() -> !shown(b.llError) && !shown(b.loadBar));
        assertTrue(b.switchCamera.isChecked());

        // With the owner's access expired the set request is refused, and the switch must stay
        // unchecked.
        server.expireAccess(OWNER);
        tap(b.switchRotate);
        settle();
        assertFalse(b.switchRotate.isChecked());
    }
}
