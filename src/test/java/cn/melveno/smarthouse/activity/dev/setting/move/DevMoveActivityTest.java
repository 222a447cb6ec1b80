/*
 * Checks that the motion-detection screen for the PTZ camera, opened from the settings hub's
 * motion row, saves its switch, sensitivity level and selected cells. A screen opened again from
 * the host must show the saved values.
 */
package cn.melveno.smarthouse.activity.dev.setting.move;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevMoveBinding;

public class DevMoveActivityTest extends SettingsGroupTest {

    @Test
    public void switchLevelAndCellsAreSavedAndReadBack() {
        Activity host = ownerWith(PTZ);
        ActivityDevMoveBinding b = binding(entry(hub(host, PTZ), h -> h.llSetMotion));
        assertTrue(b.paramSwitch.isChecked());
        assertEquals(0, b.mlvMove.getLevel());
        assertEquals("全选", str(b.btnSelectAll));

        b.btnSelectAll.performClick();
        // Dragging to 60 reads back as 50 after the reopen. The level asserted is the one the view
        // settles on and stores, not the raw drag position.
        drag(b.mlvMove, 60);
        b.paramSwitch.performClick();
        assertFalse(shown(b.llMotionLay));
        click(b.btnKeep);
        saved();

        // The screen is opened anew from the host, so its state can only come from what was saved.
        // The button now offers 取消全选 because every cell stayed selected.
        b = binding(open(host, a -> DevMoveActivity.startActivity(a, PTZ)));
        assertFalse(b.paramSwitch.isChecked());
        assertEquals(50, b.mlvMove.getLevel());
        assertEquals("取消全选", str(b.btnSelectAll));
    }
}
