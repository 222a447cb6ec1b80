/*
 * Checks the smart detection page of the AI camera. It covers the area and sensitivity summaries,
 * saving a whole area and a higher level, clearing every area, and that the sensitivity page
 * closes when its parent goes. Values are read back by reopening the page or by asking the server
 * through HttpDevWrapper.
 */
package cn.melveno.smarthouse.activity.dev.setting.intelligent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevIntelAreaBinding;
import cn.melveno.smarthouse.databinding.ActivityDevIntelSenBinding;
import cn.melveno.smarthouse.databinding.ActivityDevIntelligentBinding;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.SmdParamArray;

public class DevIntelligentActivityTest extends SettingsGroupTest {

    @Test
    public void areaAndSensitivityAreSavedAndSummarised() {
        Activity host = ownerWith(AI);
        // Reached through the hub's detection row, which the hub test shows hidden for PTZ.
        DevIntelligentActivity i = entry(hub(host, AI), h -> h.llSetDetection);
        ActivityDevIntelligentBinding b = binding(i);
        settle();
        assertEquals("中", str(b.tvIntelligentSensitivity));
        assertEquals("部分区域", str(b.tvIntelligentArea));

        click(b.llIntelligentArea);
        ActivityDevIntelAreaBinding ab = binding(next(i));
        ab.ivSelectAll.performClick();
        ab.tvKeep.performClick();
        saved();
        click(b.llIntelligentSensitivity);
        ActivityDevIntelSenBinding sen = binding(next(i));
        assertEquals(50, sen.mlvSen.getLevel());
        // Level 50 matches the summary read above; moving to 80 must change the summary read after
        // reopening.
        drag(sen.mlvSen, 80);
        click(sen.tvKeep);
        settle();

        b = binding(open(host, a -> DevIntelligentActivity.startActivity(a, AI)));
        assertEquals("高", str(b.tvIntelligentSensitivity));
        assertEquals("全部区域", str(b.tvIntelligentArea));
    }

    @Test
    public void clearingEveryAreaTurnsSmartDetectionOff() {
        Activity host = ownerWith(AI);
        DevIntelligentActivity i = open(host, a -> DevIntelligentActivity.startActivity(a, AI));
        click(((ActivityDevIntelligentBinding) binding(i)).llIntelligentArea);
        ActivityDevIntelAreaBinding ab = binding(next(i));
        ab.ivClear.performClick();
        ab.tvKeep.performClick();
        settle();

        AtomicReference<SmdParamArray> read = new AtomicReference<>();
        // Reads the settings straight from the server, so the test sees what was stored, not what
        // the page shows.
        HttpDevWrapper.getInstance().AppGetIntelligent(i, AI, (id, p) -> read.set(p));
        waitFor(() -> read.get() != null);
        assertEquals(0, read.get().DeviceParam.smdSwitch);
        assertEquals(0, read.get().DeviceParam.getDetectionAreas().size());
    }

    @Test
    public void theSensitivityPageClosesOnceItsSettingsPageIsGone() {
        DevIntelligentActivity i = open(ownerWith(AI), a -> DevIntelligentActivity.startActivity(a, AI));
        click(((ActivityDevIntelligentBinding) binding(i)).llIntelligentSensitivity);
        close(i);
        // next(i) is the sensitivity page started by the click above; closing its parent must
        // finish it too.
        assertTrue(next(i).isFinishing());
    }
}
