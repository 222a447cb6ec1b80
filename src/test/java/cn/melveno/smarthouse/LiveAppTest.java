package cn.melveno.smarthouse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.activity.dev.lives.MyLiveRecordActivity;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.cloud.CloudPayInfo;
import cn.melveno.smarthouse.utils.FileUtil;

/** Helpers of the live-view, playback, album and message tests, on a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
public abstract class LiveAppTest extends AppTest {
    protected static final String PTZ = "A1PTZ0000001", Q4G = "A1Q4G0000002", BELL = "A1W600000003";

    /** Logs in, binds the devices and opens the home tab with its device list loaded. */
    protected MainActivity home(String... devIds) {
        owner(devIds);
        return openHome(devIds);
    }

    /** Logs in and binds the devices; grants storage and microphone, as a user does when first asked. */
    protected void owner(String... devIds) {
        FList.getInstance().clear();
        login("13800000001");
        for (String id : devIds) bind(id);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    /** Opens the home tab with the device list loaded. */
    protected static MainActivity openHome(String... devIds) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        controllers.put(main, c);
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
            row(main, devId).findViewById(viewId).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        return opened(main);
    }

    private static final Map<Activity, ActivityController<?>> controllers = new LinkedHashMap<>();

    /** As next(from), keeping the screen's controller for close. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T opened(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started from " + from.getClass().getSimpleName());
        try {
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            controllers.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Finishes a screen from opened() through pause, stop and destroy. */
    protected static void close(Activity a) {
        a.finish();
        controllers.remove(a).pause().stop().destroy();
    }

    /** Ends the screens a test opened, so none of their streams, timers or sockets reach the next test. */
    @After
    public void closeScreens() {
        List<Activity> opened = new ArrayList<>(controllers.keySet());
        Collections.reverse(opened);
        for (Activity a : opened) {
            if (!a.isDestroyed()) close(a);
        }
        controllers.clear();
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
        return surface.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) surface.getBackground()).getColor() != Color.BLACK;
    }

    /** Buys the device a cloud plan through the app's order call; the test marks it paid. */
    protected void buyCloud(FragmentActivity owner, String devId) {
        AtomicReference<List<CloudPayInfo>> plans = new AtomicReference<>();
        HttpCloudWrapper.getInstance().getCloudPlanList(owner, devId, plans::set);
        waitFor(() -> plans.get() != null);
        AtomicReference<String> order = new AtomicReference<>();
        HttpCloudWrapper.getInstance().createNeedPayOrder(owner, devId, plans.get().get(0), order::set);
        waitFor(() -> order.get() != null);
        server.markPaid(order.get());
    }

    /** Lets the app run for ms of real time (taps closer than 800 ms are one tap to the app). */
    protected static void pause(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Taps the view showing exactly this text (or its clickable parent), in the dialog on top if one shows. */
    protected static void tapText(Activity a, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : a.getWindow().getDecorView();
        waitFor(() -> find(root, text) != null);
        View v = find(root, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** The first text view under v showing text (any text when null). */
    private static TextView find(View v, String text) {
        if (v instanceof TextView && (text == null || text.contentEquals(((TextView) v).getText()))) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Playback of the device, opened from its home row, with its one recording listed. */
    protected static MyLiveRecordActivity records(MainActivity main, String devId) {
        MyLiveRecordActivity records = tapRow(main, devId, R.id.ll_dev_cloud);
        RecyclerView list = view(records, R.id.recycler_view);
        waitFor(() -> list.getChildCount() == 1 && view(records, R.id.loadBar).getVisibility() == View.GONE);
        return records;
    }

    /** The text of the last toast shown, or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : find(t.getView(), null).getText().toString();
    }

    /** The photos and videos the app keeps for the device (its album folder). */
    protected static File[] album(String devId) {
        File[] files = new File(FileUtil.getRecordDirPath(UserUtils.userName(), devId)).listFiles();
        return files == null ? new File[0] : files;
    }

    /** The album file as the phone's media store holds it: in the Download folder, named by the save time and the file. */
    public static File inMediaStore(File albumFile) {
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles((dir, name) -> name.endsWith("-" + albumFile.getName()));
        if (files == null || files.length != 1) fail("not saved once to the media store: " + albumFile.getName());
        return files[0];
    }
}
