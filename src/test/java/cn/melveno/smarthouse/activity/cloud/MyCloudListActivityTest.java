/*
 * Owns PTZ and Q4G and opens the cloud-storage list, which must show only the PTZ camera with its
 * name and not-opened status. Tapping that row must open CloudPayActivity with PTZ as its devId
 * extra.
 */
package cn.melveno.smarthouse.activity.cloud;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.CloudMallTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;

public class MyCloudListActivityTest extends CloudMallTest {

    @Test
    public void listsOwnedCamerasAndOpensPurchaseForOneWithoutPlan() {
        ownerWith(PTZ, Q4G);
        MyCloudListActivity screen = open(MyCloudListActivity.class);
        RecyclerView rv = list(screen, R.id.recycler_view);
        // Waiting for a first row before counting ensures the asynchronous load has ended, so the
        // count of one is not read from a list still filling.
        waitFor(() -> count(rv) > 0);
        // the 4G camera (cap14 5) has its own data plan, not a cloud row
        assertEquals(1, count(rv));
        View row = rowAt(rv, 0);
        assertEquals("客厅摄像头", text(row, R.id.item_name));
        assertEquals("未开通", text(row, R.id.item_statue));
        row.performClick();
        CloudPayActivity pay = next(screen);
        assertEquals(PTZ, pay.getIntent().getStringExtra("devId"));
    }
}
