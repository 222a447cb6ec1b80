/*
 * Base of the live-view and playback tests. It logs in, binds devices, and grants storage and
 * microphone permissions. It opens the home screen once the shared device list holds every bound
 * device, finds rows by the text they show, and taps a row view repeatedly until an activity
 * starts. It also judges playback from the player's views, waits on the wall clock, and locates
 * both the album folder and the copy saved under Downloads. home and openHome need at least one
 * device id, because the row of the first id is waited for.
 */
package cn.melveno.smarthouse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import cn.melveno.smarthouse.activity.dev.lives.MyLiveRecordActivity;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.utils.FileUtil;

/** Helpers of the live-view, playback, album and message tests, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
public abstract class LiveAppTest extends AppTest {

    /** Logs in, binds the devices and opens the home tab with its device list loaded. */
    protected MainActivity home(String... devIds) {
        owner(devIds);
        return openHome(devIds);
    }

    /** Logs in and binds the devices; grants storage and microphone, as a user does when first asked. */
    protected void owner(String... devIds) {
        // The device list is a singleton that outlives each test, so it is emptied first;
        // otherwise openHome's size check could count devices left over from an earlier test.
        FList.getInstance().clear();
        login(PHONE);
        for (String id : devIds) bind(id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** Opens the home tab with the device list loaded. */
    protected static MainActivity openHome(String... devIds) {
        MainActivity main = open(MainActivity.class);
        // Waiting for the size first means the row lookup can find each device's info; an empty
        // devIds makes devIds[0] throw.
        waitFor(() -> FList.getInstance().size() == devIds.length);
        waitFor(() -> row(main, devIds[0]) != null);
        return main;
    }

    /** The home list's row of the device. */
    protected static View row(Activity main, String devId) {
        return row(main.findViewById(R.id.recyclerView), R.id.itemDevName, FList.getInstance().getDeviceInfoById(devId).DeviceName);
    }

    /** The shown row of a list whose view textId reads text. */
    protected static View row(RecyclerView list, int textId, String text) {
        // Only attached child views are searched, so a row that is not laid out yet gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(textId);
            if (t != null && text.contentEquals(t.getText())) return row;
        }
        return null;
    }

    /** Taps a view of the device's row on the home tab and returns the screen it opened. */
    protected static <T extends Activity> T tapRow(Activity main, String devId, int viewId) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        rowAt(list, FList.getInstance().getPosition(devId));
        waitFor(() -> row(main, devId) != null);
        // a tap within 600 ms of the last accepted one is dropped, so the user taps again
        waitFor(() -> {
            // Each retry clicks again, so the loop ends on the first click the app accepts. The
            // row is looked up anew each time because the adapter may rebind rows.
            row(main, devId).findViewById(viewId).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return next(main);
    }

    protected static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Whether the player view has loaded and shows a picture. */
    protected static boolean playing(View player) {
        return player.findViewById(R.id.progress_bar_loading).getVisibility() == View.GONE
                && shows(player.findViewById(R.id.ll_content));
    }

    /** Whether the video surface in the container shows a picture (it is black when idle). */
    protected static boolean shows(ViewGroup container) {
        View surface = container.getChildAt(0);
        // A surface without a ColorDrawable background counts as not showing a picture, just as a
        // black one does.
        return surface.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) surface.getBackground()).getColor() != Color.BLACK;
    }

    /** Lets the app run for ms of real time (taps closer than 800 ms are one tap to the app). */
    protected static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps the view showing exactly this text (or its clickable parent), in the dialog on top if one shows. */
    protected static void tapText(Activity a, String text) {
        Dialog dialog = shownDialog();
        // When a dialog is shown, its window is searched instead of the activity's, since the
        // dialog's views are not in the activity's view tree.
        View root = dialog != null ? dialog.getWindow().getDecorView() : a.getWindow().getDecorView();
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Playback of the device, opened from its home row, with its one recording listed. */
    protected static MyLiveRecordActivity records(MainActivity main, String devId) {
        MyLiveRecordActivity records = tapRow(main, devId, R.id.ll_dev_cloud);
        RecyclerView list = view(records, R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1 && view(records, R.id.loadBar).getVisibility() == View.GONE);
        return records;
    }

    /** The photos and videos the app keeps for the device (its album folder). */
    protected static File[] album(String devId) {
        File[] files = new File(FileUtil.getRecordDirPath(UserUtils.userName(), devId)).listFiles();
        // A missing folder makes listFiles return null, which becomes an empty array so callers
        // can count files without a null check.
        return files == null ? new File[0] : files;
    }

    /** The album file as the phone's media store holds it: in the Download folder, named by the save time and the file. */
    public static File inMediaStore(File albumFile) {
        // Matches on the suffix "-" plus the album file name, so a file saved as <time>-clip.mp4
        // is found for clip.mp4. Zero matches or several matches fail the test.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((dir, name) -> name.endsWith("-" + albumFile.getName()));
        if (files == null || files.length != 1) fail("not saved once to the media store: " + albumFile.getName());
        return files[0];
    }
}
