/*
 * Checks renaming from the device information screen. A padded name is saved trimmed, shown on the
 * information screen and stored on the server. Four bad names are each refused with their own
 * toast and leave the stored name unchanged.
 */
package cn.melveno.smarthouse.activity.dev.setting.info.nick;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.activity.dev.setting.info.DevInfoActivity;
import cn.melveno.smarthouse.databinding.ActivityDevInfoBinding;
import cn.melveno.smarthouse.databinding.ActivityDevNickBinding;
import cn.melveno.smarthouse.help.FList;

public class DevNickActivityTest extends SettingsGroupTest {

    @Test
    public void ownerRenamesTheDevice() {
        Activity host = ownerWith(PTZ);
        DevInfoActivity info = open(host, a -> DevInfoActivity.startActivity(a, PTZ));
        ActivityDevInfoBinding ib = binding(info);
        click(ib.llNickLayout);
        Intent intent = started();
        DevNickActivity nick = launch(intent);
        ActivityDevNickBinding b = binding(nick);
        assertEquals("客厅摄像头", str(b.edtName));
        b.edtName.setText(" 书房 ");
        click(b.btnKeep);
        waitFor(nick::isFinishing);
        assertEquals(1, shadowOf(nick).getResultCode());
        // The rename's result is handed to the information screen through receiveResult, as the
        // system would on return, so its name row updates.
        shadowOf(info).receiveResult(intent, 1, shadowOf(nick).getResultIntent());
        assertEquals("书房", str(ib.tvDevNickName));
        loadDevices();
        assertEquals("书房", FList.getInstance().getDeviceInfoById(PTZ).DeviceName);
    }

    @Test
    public void badNamesAreRefusedBeforeAnyRequest() {
        Activity host = ownerWith(PTZ, BELL);
        DevNickActivity nick = open(host, a -> DevNickActivity.startActivity(a, PTZ));
        ActivityDevNickBinding b = binding(nick);
        // Each row pairs an input with the toast it must raise: the unchanged name, a 22-character
        // name, a name with a slash, and a last name for which ownerWith(PTZ, BELL) supplies the
        // second device.
        String[][] cases = {{"客厅摄像头", "请输入要修改的设备名称"}, {"一二三四五六七八九十一二三四五六七八九十一二", "请输入名称过长"},
                {"a/b", "设备名称不能包含特殊字符或图标"}, {"门铃", "命名重复"}};
        for (String[] c : cases) {
            b.edtName.setText(c[0]);
            click(b.btnKeep);
            // The input serves as the failure message, naming the case that failed.
            assertEquals(c[0], c[1], toast());
        }
        loadDevices();
        assertEquals("客厅摄像头", FList.getInstance().getDeviceInfoById(PTZ).DeviceName);
    }
}
