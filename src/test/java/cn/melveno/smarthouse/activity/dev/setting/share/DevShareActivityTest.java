/*
 * Tests sharing the PTZ camera from the owner's share screen. Sharing with a registered account
 * adds a row, and deleting it removes the camera from that account's device list. An empty entry,
 * the owner's own account and an account that already holds the camera are each refused with a
 * toast. A number no account uses is refused with a dialog.
 */
package cn.melveno.smarthouse.activity.dev.setting.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;

import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevShareBinding;
import cn.melveno.smarthouse.help.FList;

public class DevShareActivityTest extends SettingsGroupTest {

    @Test
    public void ownerSharesWithAnAccountAndRemovesTheVisitor() {
        // The guest logs in once before the owner, so the account exists when it is shared with;
        // the unregistered number below shows that this matters.
        login(GUEST);
        Activity host = ownerWith(PTZ);
        DevShareActivity share = entry(hub(host, PTZ), h -> h.llSetShare);
        ActivityDevShareBinding b = binding(share);
        settle();
        assertTrue(shown(b.llShareNoList));

        click(b.btnAddDev);
        b.edtShareName.setText(GUEST);
        click(b.btnShare);
        settle();
        assertEquals("分享成功", toast());
        assertTrue(shown(b.llShareList));
        View row = b.recyclerView.getChildAt(0);
        // The row shows the shared account prefixed with ID:.
        assertEquals("ID:" + GUEST, str(row.findViewById(R.id.itemName)));

        row.findViewById(R.id.itemDelete).performClick();
        // Deleting asks for confirmation, and tvSure in that dialog sends it.
        tapInDialog(R.id.tvSure);
        settle();
        assertEquals("删除成功", toast());
        assertTrue(shown(b.llShareNoList));
        // Logging in as the guest and reloading its devices proves the removal reached the server:
        // the guest now holds no device.
        login(GUEST);
        loadDevices();
        assertEquals(0, FList.getInstance().size());
    }

    @Test
    public void sharingIsRefusedForNoAccountSelfUnknownOrAlreadyShared() {
        login(GUEST);
        FragmentActivity host = ownerWith(PTZ);
        // The camera is already shared with GUEST before the screen opens, which gives the
        // already-bound case and the list view.
        share(host, PTZ, GUEST);
        DevShareActivity share = open(host, a -> DevShareActivity.startActivity(a, PTZ));
        ActivityDevShareBinding b = binding(share);
        settle();
        assertTrue(shown(b.llShareList));
        click(b.btnAddDevs);
        // Each pair is an entry and the toast it must raise. The screen stays open between
        // entries, so one form is reused for all three.
        String[][] cases = {{"", "请输入对方ID账号"}, {OWNER, "不能分享给自己"}, {GUEST, "用户已绑定该设备"}};
        for (String[] c : cases) {
            b.edtShareName.setText(c[0]);
            click(b.btnShare);
            settle();
            assertEquals(c[1], toast());
        }
        b.edtShareName.setText("13900000009");
        click(b.btnShare);
        settle();
        // A number no account uses gets a dialog titled with the unregistered message rather than
        // a toast.
        assertEquals("用户未注册示例应用", dialogTitle());
        share.onBackPressed();
        // A back press dismisses that dialog and leaves the share list in place.
        assertTrue(shown(b.llShareList));
    }
}
