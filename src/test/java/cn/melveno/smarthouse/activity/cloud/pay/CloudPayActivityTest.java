/*
 * Tests the cloud-storage purchase screen, which is reached by tapping the only camera row in
 * MyCloudListActivity's list. openPurchase builds the list screen, clicks that row, pauses the
 * list and then drives the started intent through the pay screen's lifecycle by hand, so the first
 * plan can arrive before the screen is made visible. Each test picks a plan and a payment route.
 * It then checks the orders the server holds and whether the static MyCloudListActivity.needResume
 * flag turned true. The last test checks that the screen closes itself when it is launched for a
 * camera whose device list was never fetched.
 */
package cn.melveno.smarthouse.activity.cloud.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.MyCloudListActivity;

public class CloudPayActivityTest extends CloudMallTest {

    /** The cloud list of the user's one camera, and the purchase screen opened from its row. */
    private ActivityController<MyCloudListActivity> mine;

    /**
     * Every test calls this once. It overwrites `mine` and leaves that list screen paused behind
     * the pay screen, so a test can later resume it and read the updated row.
     */
    private CloudPayActivity openPurchase() {
        ownerWith(PTZ);
        mine = Robolectric.buildActivity(MyCloudListActivity.class).setup();
        RecyclerView rows = list(mine.get(), R.id.recycler_view);
        waitFor(() -> count(rows) == 1);
        rowAt(rows, 0).performClick();
        // The list is paused before the pay screen is created, so resuming it after the purchase
        // runs its resume path a second time.
        mine.pause();
        // the free plan's reply comes back before the screen's first frame, the paid plans' after it
        ActivityController<CloudPayActivity> pay = Robolectric.buildActivity(CloudPayActivity.class,
                shadowOf(mine.get()).getNextStartedActivity()).create().start().postCreate(null).resume();
        // At this point only the free plan's reply has landed, so the count is exactly 1. The paid
        // plans come later and raise it to 3, which each test then waits for.
        waitFor(() -> count(list(pay.get(), R.id.recyclerView)) == 1);
        // visible() attaches the window, so the rows and buttons are laid out and can take clicks.
        return pay.visible().get();
    }

    @Test
    public void theFreePlanComesFirstAndIsOrderedOnlyOnce() {
        CloudPayActivity pay = openPurchase();
        RecyclerView plans = list(pay, R.id.recyclerView);
        // Three rows: the free plan first, then two paid plans.
        waitFor(() -> count(plans) == 3);
        View free = rowAt(plans, 0);
        assertEquals("免费", text(free, R.id.item_clout_price));
        // With no tap at all, the free plan is the selected row.
        assertTrue(free.findViewById(R.id.itemRoot).isSelected());

        pay.findViewById(R.id.btn_buy_cloud).performClick();
        assertEquals("101", textInDialog(R.id.tv_cloud_id));
        assertEquals("1个月", textInDialog(R.id.tv_cloud_time));
        tapInDialog(R.id.btn_free_pay);
        // needResume turns true only once the free order has gone through. The two paid-route
        // tests assert that it stays false.
        waitFor(() -> MyCloudListActivity.needResume);
        // the plans reload without the free one, and the first paid plan is selected
        waitFor(() -> count(plans) == 2);
        // The reload keeps the paid plans in order, so row 0 is now the first of them, priced
        // ¥98.00, and the selection moves to it.
        assertEquals("¥98.00", text(rowAt(plans, 0), R.id.item_clout_price));
        assertTrue(rowAt(plans, 0).findViewById(R.id.itemRoot).isSelected());

        pay.finish();
        mine.resume();
        RecyclerView rows = list(mine.get(), R.id.recycler_view);
        // Resuming the list after the pay screen closes refreshes the row to 试用中 and shows its
        // time field.
        waitFor(() -> "试用中".equals(text(rowAt(rows, 0), R.id.item_statue)));
        assertTrue(shown(rowAt(rows, 0), R.id.item_time));
    }

    @Test
    public void aPaidPlanOrderedThroughWeChatRunsOnlyOnceTheServerIsPaid() {
        // READ_PHONE_STATE is granted before the screen opens in both paid-route tests. The
        // free-plan test does not grant it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CloudPayActivity pay = openPurchase();
        RecyclerView plans = list(pay, R.id.recyclerView);
        waitFor(() -> count(plans) == 3);
        rowAt(plans, 1).performClick();
        // Lets the click be handled before the selected state of both rows is read.
        pause();
        assertTrue(rowAt(plans, 1).findViewById(R.id.itemRoot).isSelected());
        assertFalse(rowAt(plans, 0).findViewById(R.id.itemRoot).isSelected());

        pay.findViewById(R.id.btn_buy_cloud).performClick();
        tapInDialog(R.id.dialog_pay_wei);
        // the WeChat stand-in is not installed: the order stays unpaid
        waitFor(() -> "请先安装微信".equals(toast()));
        // One order number already exists although no payment ran, so the order is placed before
        // the payment app is asked.
        assertEquals(1, server.orderNos(PTZ).size());
        assertFalse(MyCloudListActivity.needResume);

        // The server alone marks the order paid. A freshly opened list still shows 使用中, so the
        // row's status comes from the server and not from the payment app's answer.
        server.markPaid(server.orderNos(PTZ).get(0));
        pay.finish();
        // This opens a new list instance rather than resuming `mine`, so the status is read from a
        // fresh fetch.
        MyCloudListActivity again = open(MyCloudListActivity.class);
        RecyclerView rows = list(again, R.id.recycler_view);
        waitFor(() -> count(rows) == 1);
        assertEquals("使用中", text(rowAt(rows, 0), R.id.item_statue));
    }

    @Test
    public void alipayCancelledLeavesTheOrderUnpaid() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        CloudPayActivity pay = openPurchase();
        waitFor(() -> count(list(pay, R.id.recyclerView)) == 3);
        rowAt(list(pay, R.id.recyclerView), 1).performClick();
        pay.findViewById(R.id.btn_buy_cloud).performClick();
        tapInDialog(R.id.dialog_pay_ali);
        // Cancelling the Alipay step shows 取消付款, but the order placed beforehand stays on the
        // server, unpaid.
        waitFor(() -> "取消付款".equals(toast()));
        assertEquals(1, server.orderNos(PTZ).size());
        assertFalse(MyCloudListActivity.needResume);
    }

    /**
     * This test skips openPurchase and ownerWith, so no device list is loaded. The pay screen is
     * started only with the devId extra and must finish itself.
     */
    @Test
    public void theScreenClosesForACameraNotLoaded() {
        // as after the app's process was restored: the device list is not loaded yet
        assertTrue(launch(new Intent(RuntimeEnvironment.getApplication(), CloudPayActivity.class).putExtra("devId", PTZ)).isFinishing());
    }
}
