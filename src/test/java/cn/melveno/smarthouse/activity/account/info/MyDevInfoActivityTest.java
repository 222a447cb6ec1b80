/*
 * Builds a sharing setup on the test server. ME binds PTZ and Q4G and shares Q4G with OTHER, then
 * OTHER binds W60. Logged in as OTHER, the Me tab's device entry opens the device info list. The
 * list must show the shared camera first, marked as shared, then the owned doorbell, and taps on
 * shared and owned rows must open different settings screens. With no devices, the list shows its
 * empty text once loading ends. row joins an item's name and device-ID texts so a whole row can be
 * compared in one assertion.
 */
package cn.melveno.smarthouse.activity.account.info;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.HttpDevWrapper;

public class MyDevInfoActivityTest extends DeviceAppTest {

    private static String row(RecyclerView list, int i) {
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(R.id.item_name)).getText() + " " + ((TextView) row.findViewById(R.id.item_dev_id)).getText();
    }

    @Test
    public void listsMyDevicesFromMeAndOpensTheirSettings() {
        login(OTHER);
        login(ME);
        bind(PTZ);
        bind(Q4G);
        // A one-element array lets the callback lambda store its answer, since a lambda may only
        // capture effectively final locals; null means no answer yet.
        Integer[] shared = {null};
        HttpDevWrapper.getInstance().bindSmartDevice(caller(), Q4G, OTHER, r -> shared[0] = r);
        waitFor(() -> shared[0] != null);
        // The test expects the share call to answer 1.
        assertEquals(1, (int) shared[0]);
        login(OTHER);
        bind(W60);

        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.llTabThree));
        // The device entry exists only once the Me tab has been built, so the test waits for it
        // before tapping.
        waitFor(() -> main.findViewById(R.id.ll_me_device) != null);
        tap(main.findViewById(R.id.ll_me_device));
        MyDevInfoActivity info = next(main);
        RecyclerView list = info.findViewById(R.id.recyclerView);
        // Only two rows: PTZ belongs to ME and was never shared with OTHER, so it is absent.
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("4G摄像头(分享) 设备ID:" + Q4G, row(list, 0));
        assertEquals("门铃 设备ID:" + W60, row(list, 1));

        tap(list.getChildAt(0));
        assertEquals("DevShareSettingActivity", nextStarted());
        tap(list.getChildAt(1));
        assertEquals("DevSettingActivity", nextStarted());
    }

    @Test
    public void withoutDevicesItShowsTheEmptyView() {
        login(ME);
        MyDevInfoActivity info = open(MyDevInfoActivity.class);
        // The empty text is searched for only after the load bar is gone, so the check runs on the
        // finished list.
        waitFor(() -> info.findViewById(R.id.loadBar).getVisibility() == View.GONE);
        waitFor(() -> find(info.findViewById(R.id.recyclerView), "暂无数据") != null);
    }
}
