/*
 * Drives the multi-camera screen from a home with three devices. It opens the screen and adds two
 * cameras from the offered list in settings. It then checks that both tiles play and that the
 * choice is stored. Reopening the screen must restore the same two tiles from the stored list.
 */
package cn.melveno.smarthouse.activity.dev.live;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

import cn.melveno.smarthouse.LiveAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.help.DeviceSetUtils;

public class DevMultiLiveActivityTest extends LiveAppTest {

    /**
     * Waits for the named row to appear, taps its add button, then waits for the row to leave the
     * offered list, so each call returns only after the pick shows in the list.
     */
    private static void add(RecyclerView offered, String name) {
        waitFor(() -> row(offered, R.id.itemName, name) != null);
        row(offered, R.id.itemName, name).findViewById(R.id.itemAdd).performClick();
        waitFor(() -> row(offered, R.id.itemName, name) == null);
    }

    @Test
    public void pickedCamerasPlayInTilesAndAreKeptForNextTime() {
        MainActivity main = home(PTZ, Q4G, BELL);
        view(main, R.id.imgDevMulti).performClick();
        DevMultiLiveActivity multi = next(main);
        assertEquals(View.VISIBLE, view(multi, R.id.llContentAdd1).getVisibility());

        view(multi, R.id.btnSetting).performClick();
        // the doorbell cannot be watched here
        assertEquals("设备(2)", text(multi, R.id.itemName));
        RecyclerView offered = view(multi, R.id.recyclerTwo);
        add(offered, "客厅摄像头");
        add(offered, "4G摄像头");
        view(multi, R.id.tvKeep).performClick();

        waitFor(() -> playing(view(multi, R.id.playView1)) && playing(view(multi, R.id.playView2)));
        // With two tiles filled, the third tile shows its add placeholder.
        assertEquals(View.VISIBLE, view(multi, R.id.llContentAdd3).getVisibility());
        // The stored order follows the order of the add calls, PTZ before Q4G.
        assertEquals(Arrays.asList(PTZ, Q4G), DeviceSetUtils.getLiveMultiData());

        close(multi);
        pause(1000);
        view(main, R.id.imgDevMulti).performClick();
        DevMultiLiveActivity again = next(main);
        waitFor(() -> playing(view(again, R.id.playView1)) && playing(view(again, R.id.playView2)));
        assertEquals(View.VISIBLE, view(again, R.id.llContentAdd3).getVisibility());
    }
}
