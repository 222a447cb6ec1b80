/*
 * Gives the owner of PTZ the free plan by calling HttpCloudWrapper's createFreeOrder directly. It
 * then opens the cloud list and taps the camera's row to reach its plan history. The single plan
 * there must show its name, the trial status and a start-to-end time range. Renew must open
 * CloudPayActivity for PTZ and finish the history screen.
 */
package cn.melveno.smarthouse.activity.cloud.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.MyCloudListActivity;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.model.HttpCloudWrapper;

public class CloudListActivityTest extends CloudMallTest {

    @Test
    public void aCameraWithAPlanShowsItsHistoryAndRenewOpensPurchase() {
        ownerWith(PTZ);
        // the free plan, ordered through the app's own wrapper
        FragmentActivity owner = caller();
        // The callback answer is held in an AtomicReference because the lambda needs a mutable
        // holder; null means not answered yet.
        AtomicReference<String> paid = new AtomicReference<>();
        HttpCloudWrapper.getInstance().createFreeOrder(owner, "101", PTZ, paid::set);
        waitFor(() -> paid.get() != null);

        MyCloudListActivity mine = open(MyCloudListActivity.class);
        RecyclerView rows = list(mine, R.id.recycler_view);
        waitFor(() -> count(rows) == 1);
        rowAt(rows, 0).performClick();
        CloudListActivity history = next(mine);
        RecyclerView plans = list(history, R.id.recyclerView);
        waitFor(() -> count(plans) == 1);
        assertEquals("7天云存储", text(rowAt(plans, 0), R.id.item_cloud_name));
        assertEquals("试用中", text(rowAt(plans, 0), R.id.item_cloud_statue));
        // Only the separator is checked, since the actual dates depend on when the test runs.
        assertTrue(text(rowAt(plans, 0), R.id.item_cloud_time).contains(" - "));

        history.findViewById(R.id.btn_renew).performClick();
        CloudPayActivity pay = next(history);
        assertEquals(PTZ, pay.getIntent().getStringExtra("devId"));
        assertTrue(history.isFinishing());
    }
}
