/*
 * Robolectric tests of the firmware update dialog on the device settings screen of camera AI.
 * startUpdate() opens the settings, waits for the update badge and clicks the update row. It then
 * finds the dialog in the decor view, checks the current and newest versions and confirms, which
 * leaves the dialog loading. One test follows progress to success and reloads the devices to see
 * the new version. The other sets the camera's status first and expects failure with the old
 * version kept.
 */
package cn.melveno.smarthouse.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.DevSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevSettingBinding;
import cn.melveno.smarthouse.help.FList;

public class DevUpdateDialogTest extends SettingsGroupTest {

    /** The update dialog laid over the screen. */
    private static View popup(View v) {
        // Depth-first search in child order that returns the first DevUpdateDialog, or null when
        // there is none, in which case startUpdate fails on its next line.
        if (v instanceof DevUpdateDialog) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = popup(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private View startUpdate(Activity host) {
        DevSettingActivity s = open(host, a -> DevSettingActivity.startActivity(a, AI));
        ActivityDevSettingBinding b = binding(s);
        waitFor(() -> shown(b.updateHas));
        click(b.llSetUpdate);
        View p = popup(s.getWindow().getDecorView());
        assertEquals("当前固件:1.1.0", str(p.findViewById(R.id.update_version)));
        assertEquals("最新固件:1.2.0", str(p.findViewById(R.id.update_version_new)));
        p.findViewById(R.id.tvSure).performClick();
        assertTrue(shown(p.findViewById(R.id.ll_update_load)));
        return p;
    }

    @Test
    public void firmwareIsSentAndItsProgressPolledToSuccess() {
        Activity host = ownerWith(AI);
        View p = startUpdate(host);
        ProgressBar bar = p.findViewById(R.id.update_progress);
        waitFor(() -> bar.getProgress() > 0);
        assertTrue(bar.getProgress() < 100);
        assertEquals("正在下载", str(p.findViewById(R.id.update_load_msg)));
        waitFor(() -> "固件安装中".equals(str(p.findViewById(R.id.update_load_title))));
        waitFor(() -> "升级成功".equals(str(p.findViewById(R.id.done_title))));
        p.findViewById(R.id.done_know).performClick();
        // The done button must remove the dialog from the view tree.
        assertNull(p.getParent());
        loadDevices();
        assertEquals("1.2.0", FList.getInstance().getDeviceInfoById(AI).DeviceSfwVer);
    }

    @Test
    public void anUnreachableCameraFailsTheUpgrade() {
        Activity host = ownerWith(AI);
        server.setStatus(AI, 0);
        View p = startUpdate(host);
        waitFor(() -> "升级失败".equals(str(p.findViewById(R.id.done_title))));
        loadDevices();
        assertEquals("1.1.0", FList.getInstance().getDeviceInfoById(AI).DeviceSfwVer);
    }
}
