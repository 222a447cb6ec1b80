/*
 * Tests the device message tab reached from the main screen. A camera's alarms appear as rows of
 * device, alarm type and an unread mark, and opening a row starts the clip screen and marks the
 * row read. Edit mode deletes or marks read the rows picked one by one or through select-all. A
 * type or device filter narrows both the list and the pushes that join it, the day strip switches
 * days, and scrolling loads the next page. Each change is checked again on a newly fetched list
 * through reopen, which proves the server holds the result.
 */
package cn.melveno.smarthouse.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;
import java.util.List;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.msg.live.MsgLiveViewActivity;
import standin.shadows.StandInCamera;

public class DevMsgFragmentTest extends MsgTest {

    @Test
    public void todaysAlarmsAreListedAndOpeningOneReadsItAndShowsItsClip() {
        login(PHONE);
        bind(PTZ);
        long time = ago(60);
        StandInCamera.of(PTZ).alarm(1, time);
        View tab = messagesTab(openMain(PTZ));
        // rows renders each row as device|type, with |unread added for unread rows. Comparing
        // whole lists therefore checks order, text and read state at once.
        waitFor(() -> rows(tab).equals(Collections.singletonList("客厅摄像头|物体移动|unread")));

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent clip = tapUntilStarted(row(tab, 0));
        assertEquals(MsgLiveViewActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(PTZ, clip.getStringExtra("devId"));
        // The type and time given to alarm() are carried unchanged into the clip screen's extras.
        assertEquals(1, clip.getIntExtra("type", 0));
        assertEquals(time, clip.getLongExtra("time", 0));
        // Opening the row drops its unread mark on the tab and, as the reopen shows, on the server
        // too.
        waitFor(() -> rows(tab).equals(Collections.singletonList("客厅摄像头|物体移动")));
        assertEquals(Collections.singletonList("客厅摄像头|物体移动"), rows(reopen()));
    }

    @Test
    public void editModeDeletesTheSelectedAndMarksTheSelectedRead() {
        login(PHONE);
        bind(PTZ);
        StandInCamera.of(PTZ).alarm(1, ago(120));
        StandInCamera.of(PTZ).alarm(4, ago(60));
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> rows(tab).size() == 2);
        View v = tab;

        v.findViewById(R.id.tvEditText).performClick();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_msg_bottom).getVisibility());
        // Rows run newest first, so row 1 is the older type 1 alarm and the 声音报警 row survives the
        // delete.
        row(tab, 1).performClick();
        // Idling the main looper lets the selection reach the row's checkbox before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((CheckBox) row(tab, 1).findViewById(R.id.check_select)).isChecked());
        v.findViewById(R.id.btn_delete).performClick();
        waitFor(() -> rows(tab).equals(Collections.singletonList("客厅摄像头|声音报警|unread")));
        // Deleting ends edit mode, which hides the bottom bar.
        assertEquals(View.GONE, v.findViewById(R.id.ll_msg_bottom).getVisibility());

        v.findViewById(R.id.tvEditText).performClick();
        row(tab, 0).performClick();
        // Only the selected row is marked read, the one left after the delete.
        v.findViewById(R.id.btn_read).performClick();
        waitFor(() -> rows(tab).equals(Collections.singletonList("客厅摄像头|声音报警")));
        assertEquals(Collections.singletonList("客厅摄像头|声音报警"), rows(reopen()));
    }

    @Test
    public void selectAllDeletesTheWholeDay() {
        login(PHONE);
        bind(PTZ);
        StandInCamera.of(PTZ).alarm(1, ago(120));
        StandInCamera.of(PTZ).alarm(66, ago(60));
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> rows(tab).size() == 2);
        View v = tab;
        v.findViewById(R.id.tvEditText).performClick();
        ((CheckBox) v.findViewById(R.id.checkbox)).setChecked(true);
        v.findViewById(R.id.btn_delete).performClick();
        // With no rows left, the edit button is disabled.
        waitFor(() -> rows(tab).isEmpty() && !v.findViewById(R.id.tvEditText).isEnabled());
        assertTrue(rows(reopen()).isEmpty());
    }

    @Test
    public void theTypeFilterKeepsOnlyThatType() {
        login(PHONE);
        bind(PTZ);
        StandInCamera.of(PTZ).alarm(1, ago(120));
        StandInCamera.of(PTZ).alarm(4, ago(60));
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> rows(tab).size() == 2);
        // The sound filter leaves only the type 4 alarm.
        chooseSoundType(tab);
        waitFor(() -> rows(tab).equals(Collections.singletonList("客厅摄像头|声音报警|unread")));
    }

    @Test
    public void withADeviceChosenOnlyThatDevicesPushesJoin() {
        login(PHONE);
        bind(PTZ);
        bind(W60);
        View tab = messagesTab(openMain(PTZ, W60));
        tab.findViewById(R.id.ll_msg_type_dev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView devices = dialog.findViewById(R.id.recycler_view);
        View ptz = null;
        for (int i = 0; i < devices.getChildCount(); i++) {
            // The camera's row is found by its text rather than by position among the dialog's
            // device rows.
            if (texts(devices.getChildAt(i)).startsWith("客厅摄像头")) ptz = devices.getChildAt(i);
        }
        View choice = ptz;
        // The click is retried until the dialog closes, so the test does not depend on when the
        // row first responds.
        waitFor(() -> {
            choice.performClick();
            return !dialog.isShowing();
        });
        // the choice reloads the list: alarms come after it has loaded, as a user sees them
        waitFor(() -> tab.findViewById(R.id.loadBar).getVisibility() == View.GONE);
        StandInCamera.of(W60).alarm(66, now());
        StandInCamera.of(PTZ).alarm(4, now());
        ShadowNotificationManager notes = shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
        // Both pushes raise notifications, but only the PTZ alarm joins the list filtered to that
        // device.
        waitFor(() -> notes.size() == 2 && !rows(tab).isEmpty());
        assertEquals(Collections.singletonList("客厅摄像头|声音报警|unread"), rows(tab));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        login(PHONE);
        bind(PTZ);
        // Twelve alarms are given distinct times, one second apart; the first page shows ten.
        for (int i = 0; i < 12; i++) StandInCamera.of(PTZ).alarm(1, ago(300 - i));
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> count(tab) == 10);
        // Binding row 10, past the first page, triggers the next load, which brings the other two.
        rowAt((RecyclerView) tab.findViewById(R.id.recyclerView), 10);
        waitFor(() -> count(tab) == 12);
    }

    @Test
    public void aPushJoinsTodayOnlyWhileTodayIsShown() {
        login(PHONE);
        bind(PTZ);
        // The alarm is a day old, so today's list starts empty.
        StandInCamera.of(PTZ).alarm(1, now() - 86400);
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> rows(tab).isEmpty());
        RecyclerView days = tab.findViewById(R.id.recycler_view_time);
        // Child 5 of the day strip is the day before today, as the row that then appears shows.
        days.getChildAt(5).performClick();
        waitFor(() -> rows(tab).size() == 1);
        StandInCamera.of(PTZ).alarm(4, now());
        waitFor(() -> shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).size() == 1);
        // The new push for today raises a notification but does not join yesterday's list.
        assertEquals(Collections.singletonList("客厅摄像头|物体移动|unread"), rows(tab));
    }

    @Test
    public void loggedOutTheListIsEmptyAndEditingAsksToLogIn() {
        // The privacy terms are accepted and nobody logs in.
        acceptPrivacy();
        View tab = messagesTab(openMain());
        assertTrue(rows(tab).isEmpty());
        tab.findViewById(R.id.tvEditText).performClick();
        // Edit while logged out starts the login screen and leaves edit mode off.
        assertEquals(LoginActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, tab.findViewById(R.id.ll_msg_bottom).getVisibility());
    }

    @Test
    public void loggingInFromTheLoggedOutTabListsTodaysAlarms() {
        login(PHONE);
        bind(PTZ);
        StandInCamera.of(PTZ).alarm(1, ago(60));
        // the same account on a newly installed app
        freshApp();
        View tab = messagesTab(openMain());
        assertTrue(rows(tab).isEmpty());
        // Logging in while the tab is open fills it without reopening the screen.
        login(PHONE);
        waitFor(() -> rows(tab).equals(Collections.singletonList("客厅摄像头|物体移动|unread")));
    }

    @Test
    public void selectAllUnderATypeFilterDeletesOnlyThatType() {
        login(PHONE);
        bind(PTZ);
        StandInCamera.of(PTZ).alarm(1, ago(120));
        StandInCamera.of(PTZ).alarm(4, ago(60));
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> rows(tab).size() == 2);
        chooseSoundType(tab);
        waitFor(() -> rows(tab).size() == 1);
        tab.findViewById(R.id.tvEditText).performClick();
        ((CheckBox) tab.findViewById(R.id.checkbox)).setChecked(true);
        // Select-all under the filter covers only the filtered sound row.
        tap(tab.findViewById(R.id.btn_delete));
        waitFor(() -> rows(tab).isEmpty());
        // The unfiltered reopen still holds the type 1 alarm, so only the filtered type was
        // deleted.
        assertEquals(Collections.singletonList("客厅摄像头|物体移动|unread"), rows(reopen()));
    }

    @Test
    public void aReloadClearsSelectAllSoDeleteTakesNoUnselectedRow() {
        login(PHONE);
        bind(PTZ);
        StandInCamera.of(PTZ).alarm(1, ago(60));
        StandInCamera.of(PTZ).alarm(4, now() - 86400);
        View tab = messagesTab(openMain(PTZ));
        waitFor(() -> rows(tab).size() == 1);
        tab.findViewById(R.id.tvEditText).performClick();
        ((CheckBox) tab.findViewById(R.id.checkbox)).setChecked(true);
        ((RecyclerView) tab.findViewById(R.id.recycler_view_time)).getChildAt(5).performClick();
        // Switching day with select-all checked must clear the selection, so the delete below
        // takes no row.
        List<String> yesterday = Collections.singletonList("客厅摄像头|声音报警|unread");
        waitFor(() -> rows(tab).equals(yesterday));
        tab.findViewById(R.id.tvEditText).performClick();
        tap(tab.findViewById(R.id.btn_delete));
        // There is no state change to wait for, so the test waits a fixed second for any stray
        // delete to land before checking.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        // Yesterday's unselected alarm survives the delete.
        assertEquals(yesterday, rows(tab));
    }

    /** Picks 声音报警 in the type filter's dialog. */
    private void chooseSoundType(View tab) {
        tab.findViewById(R.id.ll_msg_type).performClick();
        // Idling shows the dialog so ShadowDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Row 2 of the type dialog is 声音报警, as the filtered rows show.
        View sound = ((RecyclerView) dialog.findViewById(R.id.recycler_view)).getChildAt(2);
        waitFor(() -> {
            sound.performClick();
            return !dialog.isShowing();
        });
    }

    /** The device's messages as a newly opened screen fetches them. */
    private View reopen() {
        // A separate MyDevMsgActivity for PTZ, so the list is fetched anew from the server.
        MyDevMsgActivity other = launch(new Intent(app(), MyDevMsgActivity.class).putExtra("devId", PTZ));
        View list = other.findViewById(R.id.fl_content);
        // The load is over once loadBar exists and is GONE; before that, its absence would pass a
        // bare visibility check.
        waitFor(() -> list.findViewById(R.id.loadBar) != null && list.findViewById(R.id.loadBar).getVisibility() == View.GONE);
        return list;
    }
}
