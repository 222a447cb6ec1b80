/*
 * Tests the device list on the main screen: open waits for an exact number of rows, and row
 * renders one as name, online or offline, and 4G, so server status changes can be awaited as
 * strings. Taps check that offline rows toast instead of opening live view, each row button starts
 * its screen, refresh picks up new bindings and a logged-out user gets an empty list.
 */
package cn.melveno.smarthouse.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Collections;

import cn.melveno.smarthouse.DeviceAppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;

/**
 * A tall screen lays out every device row, needed because open and row count and index laid-out
 * children only.
 */
@Config(qualifiers = "w400dp-h1600dp")
public class DevHomeFragmentTest extends DeviceAppTest {
    /**
     * Set by open; row and tapRow need open called first.
     */
    private RecyclerView list;

    private MainActivity open(int rows) {
        MainActivity main = open(MainActivity.class);
        list = main.findViewById(R.id.recyclerView);
        // Waiting for an exact count also waits out the first load; with 0 it can pass before any
        // load.
        waitFor(() -> list.getChildCount() == rows);
        return main;
    }

    private String row(int i) {
        View row = list.getChildAt(i);
        return ((TextView) row.findViewById(R.id.itemDevName)).getText()
                + (row.findViewById(R.id.view_offline).getVisibility() == View.VISIBLE ? " offline" : " online")
                + (row.findViewById(R.id.ll_dev_4g).getVisibility() == View.VISIBLE ? " 4G" : "");
    }

    private static void allowLiveView() {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    private void tapRow(int i, int id) {
        tap(list.getChildAt(i).findViewById(id));
    }

    @Test
    public void listsMyDevicesWithTheirStatusAndFollowsItsPushes() {
        login(ME);
        bind(PTZ);
        bind(Q4G);
        bind(W60);
        open(3);
        assertEquals("客厅摄像头 online", row(0));
        // Only this row's 4G view is visible, which adds the trailing 4G.
        assertEquals("4G摄像头 online 4G", row(1));
        assertEquals("门铃 online", row(2));

        // Status 0 from the server turns PTZ's row offline while the list is open.
        server.setStatus(PTZ, 0);
        waitFor(() -> row(0).equals("客厅摄像头 offline"));
        tapRow(0, R.id.itemRoot);
        assertEquals("设备离线", toast());
        // An offline row only toasts; nothing is started.
        assertNull(nextStarted());

        allowLiveView();
        tapRow(1, R.id.itemRoot);
        // Q4G is still online, so once permissions are granted its row opens live view.
        assertEquals("DevLiveActivity", nextStarted());
    }

    @Test
    public void rowButtonsOpenTheDeviceScreensAndTheOfflineHelp() {
        login(ME);
        bind(Q4G);
        open(1);
        allowLiveView();
        // ids and screens pair by index; each tap's started screen is taken before the next tap.
        int[] ids = {R.id.ll_dev_set, R.id.ll_dev_cloud, R.id.ll_dev_4g, R.id.img_share, R.id.ll_dev_msg};
        String[] screens = {"DevSettingActivity", "MyLiveRecordActivity", "MyMobileListActivity", "DevShareActivity", "MyDevMsgActivity"};
        for (int i = 0; i < ids.length; i++) {
            tapRow(0, ids[i]);
            assertEquals(screens[i], nextStarted());
        }
        server.setStatus(Q4G, 0);
        waitFor(() -> row(0).endsWith("offline 4G"));
        tapRow(0, R.id.btn_home_help);
        assertEquals("设备离线帮助", dialogTitle());
    }

    @Test
    public void anOfflineDoorbellInLowPowerModeCountsAsOnline() {
        login(ME);
        bind(W60);
        server.setStatus(W60, 0);
        DeviceParam lowPower = new DeviceParam();
        lowPower.a_doorbell_lowpower = 1;
        boolean[] set = {false};
        // Sets a_doorbell_lowpower to 1 under cap48 before the list opens; the callback flips
        // set[0], an array so the lambda can change it.
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(caller(), W60, W60,
                Collections.singletonList(new DevParamArray("cap48", lowPower)), (id, ok) -> set[0] = true);
        waitFor(() -> set[0]);
        open(1);
        // Despite status 0, low power makes the doorbell show and open as online.
        waitFor(() -> row(0).equals("门铃 online"));
        allowLiveView();
        tapRow(0, R.id.itemRoot);
        assertEquals("DevLiveActivity", nextStarted());
    }

    @Test
    public void refreshShowsNewlyAddedDevicesAndMultiViewOpens() {
        login(ME);
        bind(PTZ);
        MainActivity main = open(1);
        // Bound after the list loaded, so only the refresh tap can bring it in.
        bind(Q4G);
        tap(main.findViewById(R.id.imgDevRefresh));
        waitFor(() -> list.getChildCount() == 2);
        assertEquals("刷新成功", toast());
        tap(main.findViewById(R.id.imgDevMulti));
        assertEquals("DevMultiLiveActivity", nextStarted());
    }

    @Test
    public void loggedOutItShowsNoListAndAddingAsksToLogIn() {
        acceptPrivacy();
        // Privacy is accepted but nobody is logged in, and open(0) waits for an empty list.
        MainActivity main = open(0);
        assertEquals(View.VISIBLE, main.findViewById(R.id.llNoData).getVisibility());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.imgDevRefresh).getVisibility());
        tap(main.findViewById(R.id.img_home_add));
        assertEquals("LoginActivity", nextStarted());
    }
}
