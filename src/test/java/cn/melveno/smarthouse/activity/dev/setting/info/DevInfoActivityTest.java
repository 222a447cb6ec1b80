/*
 * Checks the device information screen. For the owner's PTZ it shows identity, firmware, owner,
 * Wi-Fi and card usage, and it formats the card. For a camera without a card, for the doorbell and
 * for a guest, the format button and the owner-only rows are hidden or refuse. info() opens the
 * screen directly instead of through the hub.
 */
package cn.melveno.smarthouse.activity.dev.setting.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.SettingsGroupTest;
import cn.melveno.smarthouse.databinding.ActivityDevInfoBinding;
import standin.shadows.StandInCamera;

public class DevInfoActivityTest extends SettingsGroupTest {

    private ActivityDevInfoBinding info(Activity host, String devId) {
        ActivityDevInfoBinding b = binding(open(host, a -> DevInfoActivity.startActivity(a, devId)));
        return b;
    }

    @Test
    public void ownerSeesTheCameraAndFormatsItsCard() {
        Activity host = ownerWith(PTZ);
        StandInCamera.of(PTZ).alarm(1, System.currentTimeMillis() / 1000); // its card holds this clip at least
        ActivityDevInfoBinding b = binding(entry(hub(host, PTZ), h -> h.rlDevice));
        assertEquals(PTZ, str(b.tvInfoDid));
        assertEquals("PTZ-C1", str(b.tvInfoHdType));
        assertEquals("1.2.0", str(b.tvInfoVer));
        assertEquals(OWNER, str(b.tvInfoOwner));
        waitFor(() -> "HomeWiFi".equals(str(b.tvInfoWife)));
        // Example: "已使用1.5MB /共29.72GB" matches, while the post-format "已使用0MB /共29.72GB" does
        // not, since the first digit must be 1-9; the text itself is the failure message.
        assertTrue(str(b.tvTFStatue), str(b.tvTFStatue).matches("已使用[1-9][0-9.]*[MG]B /共29.72GB"));
        assertTrue(shown(b.btnFormat));

        click(b.btnFormat);
        tapInDialog(R.id.tvSure);
        settle();
        waitFor(() -> "格式化完成".equals(toast()));
        assertEquals("已使用0MB /共29.72GB", str(b.tvTFStatue));
    }

    @Test
    public void formatIsOfferedOnlyToTheOwnerOfACameraWithACard() {
        Activity host = ownerWith(Q4G, BELL);
        StandInCamera.of(Q4G).setCard(false);
        ActivityDevInfoBinding b = info(host, Q4G);
        assertEquals("未检测到TF卡", str(b.tvTFStatue));
        assertFalse(shown(b.btnFormat));
        assertFalse(shown(b.llWifi));

        b = info(host, BELL);
        click(b.btnFormat);
        assertEquals("当前设备离线，不支持格式化SD卡", toast());

        // host is replaced by the guest's, so the last screen is opened as a guest of PTZ.
        host = guestWith(PTZ);
        b = info(host, PTZ);
        assertFalse(shown(b.btnFormat));
        assertFalse(shown(b.imgNickBack));
        assertFalse(shown(b.llInfoOwner));
    }
}
