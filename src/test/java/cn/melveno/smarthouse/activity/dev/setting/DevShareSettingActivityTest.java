/*
 * Checks the shared-device settings screen for a guest. It shows the name and volume, and the
 * volume row is started for result with request code 103. Deleting finishes with 102, the owner's
 * binding stays on the server, and only the guest's list empties.
 */
package cn.melveno.smarthouse.activity.dev.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.databinding.ActivityDevShareSettingBinding;
import cn.melveno.smarthouse.help.FList;

public class DevShareSettingActivityTest extends SettingsGroupTest {

    @Test
    public void guestSeesTheVolumeAndRemovesTheSharedDevice() {
        Activity host = guestWith(PTZ);
        DevShareSettingActivity s = open(host, a -> DevShareSettingActivity.startActivity(a, PTZ));
        ActivityDevShareSettingBinding b = binding(s);
        assertEquals("客厅摄像头", str(b.tvDevName));
        waitFor(() -> "60".equals(value(b.llSetVolume)));
        click(b.llSetVolume);
        assertEquals(103, shadowOf(s).getNextStartedActivityForResult().requestCode);

        b.btnDelete.performClick();
        tapInDialog(R.id.tvSure);
        waitFor(s::isFinishing);
        assertEquals(102, shadowOf(s).getResultCode());
        assertTrue(server.isBound(PTZ));
        loadDevices();
        assertEquals(0, FList.getInstance().size());
    }
}
