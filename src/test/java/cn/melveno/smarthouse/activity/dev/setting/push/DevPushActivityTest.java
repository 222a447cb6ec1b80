/*
 * Covers the PTZ camera's push settings. The master switch shows or hides the detection options,
 * sound detection can be turned on, and the push interval is picked from a list dialog. A newly
 * opened screen must read every changed value back.
 */
package cn.melveno.smarthouse.activity.dev.setting.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevPushBinding;

public class DevPushActivityTest extends SettingsGroupTest {

    @Test
    public void pushDetectionSwitchesAndIntervalAreSavedAndReadBack() {
        Activity host = ownerWith(PTZ);
        ActivityDevPushBinding b = binding(entry(hub(host, PTZ), h -> h.llSetPush));
        // The switches are filled in only once the settings arrive, so the test waits for the
        // master switch before reading the others.
        waitFor(b.switchPush::isChecked);
        assertTrue(shown(b.llPushLayout));
        assertTrue(b.switchMotion.isChecked());
        assertFalse(b.switchSound.isChecked());
        assertEquals("1分钟", value(b.arrowTime));

        tap(b.switchSound);
        settle();
        assertTrue(b.switchSound.isChecked());
        b.arrowTime.performClick();
        ViewGroup rows = lastDialog().findViewById(R.id.recycler_view);
        // The dialog's rows are bound asynchronously, so the test waits for at least three before
        // clicking row 2, which reads back as 5分钟.
        waitFor(() -> rows.getChildCount() > 2);
        rows.getChildAt(2).performClick();
        settle();
        assertEquals("5分钟", value(b.arrowTime));
        tap(b.switchPush);
        settle();
        assertFalse(b.switchPush.isChecked());
        assertFalse(shown(b.llPushLayout));

        ActivityDevPushBinding again = binding(open(host, a -> DevPushActivity.startActivity(a, PTZ)));
        // Turning push off is the state that hides the layout, so the wait is on the layout going
        // away before the other values are read.
        waitFor(() -> !shown(again.llPushLayout));
        assertFalse(again.switchPush.isChecked());
        assertTrue(again.switchSound.isChecked());
        assertEquals("5分钟", value(again.arrowTime));
    }
}
