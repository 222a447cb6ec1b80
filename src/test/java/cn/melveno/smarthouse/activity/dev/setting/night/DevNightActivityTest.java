/*
 * Exercises the PTZ camera's night-vision screen. One test picks a mode, saves it and passes the
 * result back to the settings hub through the activity result. The other sets a full-colour time
 * window through the time-wheel dialog. Each test reopens the screen from the host afterwards,
 * which proves the choice was stored and not only shown.
 */
package cn.melveno.smarthouse.activity.dev.setting.night;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import org.junit.Test;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.DevSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevNightBinding;
import cn.melveno.smarthouse.databinding.ActivityDevSettingBinding;

public class DevNightActivityTest extends SettingsGroupTest {

    @Test
    public void chosenModeIsSavedAndReturnedToTheSettings() {
        Activity host = ownerWith(PTZ);
        DevSettingActivity s = hub(host, PTZ);
        ActivityDevSettingBinding sb = binding(s);
        DevNightActivity n = entry(s, h -> h.llSetNight);
        ActivityDevNightBinding b = binding(n);
        assertEquals("全彩夜视", str(b.itemNightSwitchLeft));
        // On first load the auto mode is the one marked, and the full-colour switch row stays
        // hidden.
        assertFalse(shown(b.itemNightSwitch));
        assertTrue(shown(b.itemNightAutoPic));

        click(b.itemNightOff);
        click(b.btnSave);
        saved();
        // A back press finishes the screen with result code 1. The test then hands that code and
        // data to the hub through receiveResult, because Robolectric does not deliver results on
        // its own. The hub's night row then shows the new mode.
        n.onBackPressed();
        assertEquals(1, shadowOf(n).getResultCode());
        shadowOf(s).receiveResult(n.getIntent(), 1, shadowOf(n).getResultIntent());
        assertEquals("黑白夜视", value(sb.llSetNight));

        b = binding(open(host, a -> DevNightActivity.startActivity(a, PTZ)));
        // The reopened screen marks the off mode, so the save reached storage.
        assertTrue(shown(b.itemNightOffPic));
    }

    @Test
    public void aTimeWindowSelectsFullColourAndIsReadBack() {
        Activity host = ownerWith(PTZ);
        DevNightActivity n = open(host, a -> DevNightActivity.startActivity(a, PTZ));
        ActivityDevNightBinding b = binding(n);
        settle();
        click(b.itemNightTime);
        Dialog d = lastDialog();
        ((TimeWheelLayout) d.findViewById(R.id.timeWheelStart)).setDefaultValue(TimeEntity.target(22, 30, 0));
        ((TimeWheelLayout) d.findViewById(R.id.timeWheelEnd)).setDefaultValue(TimeEntity.target(6, 0, 0));
        d.findViewById(R.id.tvSure).performClick();
        assertFalse(d.isShowing());
        // Confirming a window selects the timed mode's marker even before saving.
        assertTrue(shown(b.itemNightTimePic));
        click(b.btnSave);
        settle();

        b = binding(open(host, a -> DevNightActivity.startActivity(a, PTZ)));
        assertEquals("22:30", str(b.tvTimeHintStart));
        // The end, 06:00, is earlier than the start, 22:30, so the window runs past midnight and
        // the hint shows it as 次日 06:00.
        assertEquals("次日 06:00", str(b.tvTimeHintEnd));
        assertTrue(shown(b.itemNightTimePic));
    }
}
