/*
 * Checks that the time-reset button sends the phone's clock to the camera. The test reads the
 * camera's parameter back through the app's own device wrapper and requires the sent seconds to
 * lie between the moment before the tap and the moment of the check.
 */
package cn.melveno.smarthouse.activity.dev.setting.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevTimeBinding;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;

public class DevTimeActivityTest extends SettingsGroupTest {

    @Test
    public void thePhonesClockIsSentToTheCamera() {
        FragmentActivity host = ownerWith(PTZ);
        ActivityDevTimeBinding b = binding(entry(hub(host, PTZ), h -> h.llSetTime));
        // The lower bound is taken before the tap, and the upper bound is taken when asserting.
        // Any time the app sends while handling the tap falls between the two.
        long before = System.currentTimeMillis() / 1000;
        click(b.btnTimeReset);
        settle();
        assertEquals("时间校验成功", toast());

        AtomicReference<List<DevParamArray>> read = new AtomicReference<>();
        // Only cap12 is requested. The callback arrives later, so its list is kept in an
        // AtomicReference that waitFor polls until it is set.
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(host, PTZ, Collections.singletonList("cap12"), (id, list) -> read.set(list));
        waitFor(() -> read.get() != null);
        DeviceParam p = read.get().get(0).DeviceParam;
        assertTrue(p.AppTimeSec >= before && p.AppTimeSec <= System.currentTimeMillis() / 1000);
        assertEquals(28800, (int) p.un_TimeZone);
    }
}
