/*
 * Checks the light and sound alarm page of the AI camera and its two child pages: the option list
 * behind a row, and the schedule presets with a custom-days page. Each change is saved through its
 * page's keep button and then checked by reopening the page, so the assertions test what was
 * stored. The last test expires the owner's access so the server refuses, and the saved schedule
 * must still be ticked. pick() is the shared path through the option list.
 */
package cn.melveno.smarthouse.activity.dev.setting.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import org.junit.Test;

import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.DevIntelligentActivity;
import cn.melveno.smarthouse.activity.dev.setting.light.set.LightSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.light.time.LightTimeActivity;
import cn.melveno.smarthouse.databinding.ActivityDevIntelligentBinding;
import cn.melveno.smarthouse.databinding.ActivityDevLightBinding;
import cn.melveno.smarthouse.databinding.ActivityLightSettingBinding;
import cn.melveno.smarthouse.databinding.ActivityLightTimeBinding;
import cn.melveno.smarthouse.databinding.ActivityLightTimeCusBinding;

public class DevLightActivityTest extends SettingsGroupTest {

    @Test
    public void alarmSwitchCountAndSoundAreSavedAndReadBack() {
        Activity host = ownerWith(AI);
        DevIntelligentActivity i = open(host, a -> DevIntelligentActivity.startActivity(a, AI));
        // The alarm page is reached through the smart detection page's light row; later reopens
        // start it directly.
        click(((ActivityDevIntelligentBinding) binding(i)).llIntelligentLight);
        DevLightActivity l = next(i);
        ActivityDevLightBinding b = binding(l);
        settle();
        assertFalse(b.switchWarn.isChecked());
        assertFalse(shown(b.llLightWarn));
        assertEquals("警报声", value(b.audioUrl));
        assertEquals("1次", value(b.soundTimes));
        assertEquals("00:00-23:59  每天", value(b.scheduleTime));

        tap(b.switchWarn);
        settle();
        assertTrue(shown(b.llLightWarn));
        // Index 1 picks the second option of each list; on reopening, both rows read the values
        // chosen here.
        pick(l, b.soundTimes, 1, "播报次数设置");
        pick(l, b.audioUrl, 1, "播报内容设置");

        b = binding(open(host, a -> DevLightActivity.startActivity(a, AI)));
        assertTrue(b.switchWarn.isChecked());
        assertEquals("3次", value(b.soundTimes));
        assertEquals("狗叫声", value(b.audioUrl));
    }

    @Test
    public void presetThenCustomDaysAreSavedAsTheScheduleButNoDayIsRefused() {
        Activity host = ownerWith(AI);
        DevLightActivity l = open(host, a -> DevLightActivity.startActivity(a, AI));
        ActivityDevLightBinding lb = binding(l);
        settle();
        click(lb.scheduleTime);
        LightTimeActivity t = next(l);
        ActivityLightTimeBinding b = binding(t);
        assertTrue(shown(b.itemTime1Pic));
        click(b.itemTime3);
        settle();
        assertTrue(shown(b.itemTime3Pic));
        assertFalse(shown(b.itemTime1Pic));

        click(b.itemTime4);
        ActivityLightTimeCusBinding cb = binding(next(t));
        // The custom page opens with a 20:00:00 start, which the saved summary below shows as
        // 20:00 to 08:00 the next day.
        assertEquals("20:00:00", str(cb.tvStartTime));
        CheckBox[] days = {cb.cb1, cb.cb2, cb.cb3, cb.cb4, cb.cb5, cb.cb6, cb.cb7};
        // With no day ticked the keep tap must be refused with a toast; cb1 to cb5 are then ticked
        // for the five days the summary lists.
        for (CheckBox c : days) c.setChecked(false);
        click(cb.tvKeep);
        assertEquals("请选择日期", toast());
        for (int d = 0; d < 5; d++) days[d].setChecked(true);
        click(cb.tvKeep);
        saved();

        b = binding(open(l, a -> LightTimeActivity.startActivity(a, AI)));
        assertTrue(shown(b.itemTime4Pic));
        assertEquals("20:00-次日08:00，周一、二、三、四、五", str(b.tvWarnTime));
        lb = binding(open(host, a -> DevLightActivity.startActivity(a, AI)));
        // The same schedule reads with a comma on the time page and two spaces on the alarm page.
        assertEquals("20:00-次日08:00  周一、二、三、四、五", value(lb.scheduleTime));
    }

    @Test
    public void aRefusedScheduleLeavesTheSavedOneTicked() {
        Activity host = ownerWith(AI);
        DevLightActivity l = open(host, a -> DevLightActivity.startActivity(a, AI));
        // Expired access makes every later save fail, so neither the preset nor the custom days
        // may replace the saved first preset.
        server.expireAccess(OWNER);
        LightTimeActivity t = open(l, a -> LightTimeActivity.startActivity(a, AI));
        click(((ActivityLightTimeBinding) binding(t)).itemTime3);
        settle();
        t = open(l, a -> LightTimeActivity.startActivity(a, AI));
        ActivityLightTimeBinding b = binding(t);
        assertTrue(shown(b.itemTime1Pic));

        click(b.itemTime4);
        ActivityLightTimeCusBinding cb = binding(next(t));
        cb.cb1.setChecked(false);
        click(cb.tvKeep);
        settle();
        b = binding(open(l, a -> LightTimeActivity.startActivity(a, AI)));
        assertTrue(shown(b.itemTime1Pic));
    }

    /** Opens the option list behind the row, picks the option at index and keeps it. */
    private static void pick(DevLightActivity l, View row, int index, String title) {
        click(row);
        ActivityLightSettingBinding sb = binding((LightSettingActivity) next(l));
        assertEquals(title, str(sb.title));
        // The list fills after the page opens, so the wait is for more than index rows before the
        // row at index is tapped.
        waitFor(() -> sb.recyclerView.getChildCount() > index);
        sb.recyclerView.getChildAt(index).performClick();
        click(sb.btnKeep);
        saved();
    }
}
