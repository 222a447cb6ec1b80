/*
 * Checks that the PTZ camera's sound-detection switch and level, changed on the screen reached
 * from the hub, are saved. A newly opened screen must read both back.
 */
package cn.melveno.smarthouse.activity.dev.setting.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevSoundBinding;

public class DevSoundActivityTest extends SettingsGroupTest {

    @Test
    public void switchAndLevelAreSavedAndReadBack() {
        Activity host = ownerWith(PTZ);
        ActivityDevSoundBinding b = binding(entry(hub(host, PTZ), h -> h.llSetVoiceDetection));
        assertFalse(b.paramSwitch.isChecked());
        // The level layout stays hidden while the switch is off and appears once it is turned on.
        assertFalse(shown(b.llSoundLayout));
        assertEquals(50, b.mlvSound.getLevel());

        b.paramSwitch.performClick();
        assertTrue(shown(b.llSoundLayout));
        drag(b.mlvSound, 90);
        click(b.tvKeep);
        saved();

        b = binding(open(host, a -> DevSoundActivity.startActivity(a, PTZ)));
        assertTrue(b.paramSwitch.isChecked());
        // A drag to 90 reads back as 100, so the stored level is the value the view settles on,
        // not the drag position.
        assertEquals(100, b.mlvSound.getLevel());
    }
}
