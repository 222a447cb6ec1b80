/*
 * Checks that the doorbell's volume, changed with the seek bar and saved, returns to the settings
 * hub as the activity result. A hub opened again must show the same value.
 */
package cn.melveno.smarthouse.activity.dev.setting.volume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import cn.melveno.smarthouse.activity.dev.setting.DevSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevSettingBinding;
import cn.melveno.smarthouse.databinding.ActivityDevVolumeBinding;

public class DevVolumeActivityTest extends SettingsGroupTest {

    @Test
    public void bellVolumeIsSavedAndShownInTheSettings() {
        Activity host = ownerWith(BELL);
        DevSettingActivity s = hub(host, BELL);
        ActivityDevSettingBinding sb = binding(s);
        DevVolumeActivity v = entry(s, h -> h.llSetVolume);
        ActivityDevVolumeBinding b = binding(v);
        assertEquals("音量设置", str(b.title));
        // The screen starts at 70, the value it loads for BELL.
        assertEquals("70", str(b.tvVolume));

        b.sbVolume.setProgress(80);
        click(b.btnKeep);
        // Saving finishes the screen only after the save completes, so the test waits for
        // isFinishing before reading the result.
        waitFor(v::isFinishing);
        assertEquals(1, shadowOf(v).getResultCode());
        // Robolectric does not deliver results, so the test passes the finished screen's code and
        // data to the hub itself.
        shadowOf(s).receiveResult(v.getIntent(), 1, shadowOf(v).getResultIntent());
        assertEquals("80", value(sb.llSetVolume));
        // A newly built hub also shows 80, so the value was stored and not only returned.
        assertEquals("80", value(((ActivityDevSettingBinding) binding(hub(host, BELL))).llSetVolume));
    }

}
