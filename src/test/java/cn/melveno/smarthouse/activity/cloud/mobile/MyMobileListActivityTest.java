/*
 * Tests the 4G data-plan screens of a camera, using the owned devices and test server of
 * CloudMallTest; open4G owns the camera and starts the screen from a home activity. The first test
 * checks the SIM numbers, the status and the preselected first plan, the tip dialog, and a detail
 * screen that hides the plan section while the card is inactive. The second pays for the second
 * plan by Alipay and cancels, leaving one order; once that order is marked paid on the server, the
 * card shows active with that plan. The third checks that a camera without a SIM cannot buy. The
 * last checks that both screens finish at once when the device list is not loaded.
 */
package cn.melveno.smarthouse.activity.cloud.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;

public class MyMobileListActivityTest extends CloudMallTest {

    /** The 4G screen of the camera, started as the device list's 4G button does. */
    private MyMobileListActivity open4G(String devId) {
        ownerWith(devId);
        FragmentActivity home = caller();
        MyMobileListActivity.startActivity(home, devId);
        return next(home);
    }

    @Test
    public void showsPlansSimStatusHintAndDetail() {
        MyMobileListActivity screen = open4G(Q4G);
        RecyclerView plans = list(screen, R.id.recyclerView);
        // Plans and SIM status load separately, so both are awaited together before anything is
        // asserted.
        waitFor(() -> count(plans) == 2 && !text(screen, R.id.tv_mobile_statue).isEmpty());
        // The ICCID and card number are shown in groups of four digits, with a shorter last group
        // where the digits run out.
        assertEquals("8986 0012 3456 7890 0002", text(screen, R.id.tv_mobile_iccID));
        assertEquals("1440 0000 002", text(screen, R.id.tv_mobile_cardId));
        assertEquals("未激活", text(screen, R.id.tv_mobile_statue));
        assertEquals("随心看/月包 10G", text(rowAt(plans, 0), R.id.item_mobile_title));
        assertEquals("¥25.00", text(rowAt(plans, 0), R.id.item_mobile_price));
        // The first plan is selected before any tap.
        assertTrue(rowAt(plans, 0).findViewById(R.id.itemRoot).isSelected());

        screen.findViewById(R.id.btn_buy_tip).performClick();
        tapInDialog(R.id.tv_know);
        // The tip dialog closes on its acknowledge button, leaving no dialog shown.
        assertNull(shownDialog());

        screen.findViewById(R.id.btn_mobile_detail).performClick();
        MobileDetailActivity detail = next(screen);
        waitFor(() -> !text(detail, R.id.tv_mobile_statue).isEmpty());
        assertEquals("8986 0012 3456 7890 0002", text(detail, R.id.tv_mobile_iccID));
        // With the card inactive, the plan section is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.ll_mobile_detail).getVisibility());
    }

    @Test
    public void aPlanPaidThroughAlipayIsCancelledAndRunsOnlyOnceTheServerIsPaid() {
        // The phone-state permission is granted before the screen opens, so the purchase runs with
        // it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MyMobileListActivity screen = open4G(Q4G);
        RecyclerView plans = list(screen, R.id.recyclerView);
        waitFor(() -> count(plans) == 2);
        // Row 1 is the second plan, whose name is checked on the detail screen after payment.
        rowAt(plans, 1).performClick();
        screen.findViewById(R.id.btn_buy_mobile).performClick();
        tapInDialog(R.id.dialog_pay_ali);
        // The payment ends with a cancel toast, yet the server already holds one order for Q4G.
        waitFor(() -> "取消付款".equals(toast()));
        assertEquals(1, server.orderNos(Q4G).size());

        // Marking the order paid on the server alone makes the detail screen report the card
        // active with the bought plan, although the app never completed a payment.
        server.markPaid(server.orderNos(Q4G).get(0));
        screen.findViewById(R.id.btn_mobile_detail).performClick();
        MobileDetailActivity detail = next(screen);
        waitFor(() -> "已激活".equals(text(detail, R.id.tv_mobile_statue)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_mobile_detail).getVisibility());
        assertEquals("随心看年包 120G", text(detail, R.id.tv_mobile_name));
    }

    @Test
    public void aCameraWithoutSimShowsNoCardAndCannotBuy() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        MyMobileListActivity screen = open4G(PTZ);
        RecyclerView plans = list(screen, R.id.recyclerView);
        waitFor(() -> count(plans) == 2);
        screen.findViewById(R.id.btn_buy_mobile).performClick();
        tapInDialog(R.id.dialog_pay_wei);
        // Choosing WeChat pay ends in a refusal toast, and no order is created for PTZ.
        waitFor(() -> "套餐不可用".equals(toast()));
        assertTrue(server.orderNos(PTZ).isEmpty());
        // With no SIM, the ICCID text stays empty.
        assertEquals("", text(screen, R.id.tv_mobile_iccID));
    }

    @Test
    public void bothScreensCloseForACameraNotLoaded() {
        // as after the app's process was restored: the device list is not loaded yet
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyMobileListActivity.class).putExtra("devId", Q4G);
        assertTrue(launch(intent).isFinishing());
        // The same intent is reused with only its class changed, keeping the devId extra, so both
        // screens are checked under the same condition.
        assertTrue(launch(intent.setClass(RuntimeEnvironment.getApplication(), MobileDetailActivity.class)).isFinishing());
    }
}
