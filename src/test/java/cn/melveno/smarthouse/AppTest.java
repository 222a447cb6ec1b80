/*
 * Base class for the app's Robolectric tests. Before each test, startServers starts StandInServer,
 * takes a fresh ServerState and camera state, and clears the static state an earlier test left
 * behind; after each test, closeScreens destroys every screen still open and empties AppManager's
 * stack. Helpers drive the app's own HTTP wrappers in order: login, then bind, then loadDevices or
 * buyCloud, each pumping the main looper through waitFor until its callback fires. Once the app
 * installs its crash handler, CRASH_WATCH records a failing app thread, and failOnCrash throws
 * that failure at the next waitFor, launch or teardown.
 */
package cn.melveno.smarthouse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.base.AppManager;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.HttpSignWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.bean.User;
import cn.melveno.smarthouse.model.cloud.CloudPayInfo;
import cn.melveno.smarthouse.utils.SharedPreferencesUtil;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import standin.server.ServerState;
import standin.server.StandInServer;
import standin.shadows.StandInCamera;
import standin.shadows.StandInMediaStore;

/**
 * Runs the app under Robolectric against the stand-in servers (stubs/server) and cameras
 * (stubs/shadows), each test starting from a fresh server state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The user most tests log in as, and cameras of the stand-in server's data (a W60 doorbell sleeps). */
    protected static final String PHONE = "13800000001", PTZ = "A1PTZ0000001", Q4G = "A1Q4G0000002", W60 = "A1W600000003", BELL = W60;
    /**
     * Static and shared by all tests, so closeScreens must clear it; insertion order is launch
     * order, which closeScreens reverses.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new LinkedHashMap<>();
    protected ServerState server;
    /** What a thread of the app threw, that the app's crash handler was to take; the test fails with it. */
    private static volatile AssertionError crash;
    /**
     * Keeps only the newest failure: when two threads fail before failOnCrash runs, the second
     * overwrites the first.
     */
    private static final Thread.UncaughtExceptionHandler CRASH_WATCH =
            (thread, e) -> crash = new AssertionError("thread " + thread.getName() + " of the app failed", e);

    @Before
    public void startServers() throws Exception {
        StandInServer.start();
        server = StandInServer.reset();
        StandInCamera.reset();
        // the phone's media store, where the app saves photos and videos to the album
        Robolectric.setupContentProvider(StandInMediaStore.class, MediaStore.AUTHORITY);
        // what a new process starts without: the event bus, device list, refresh signal and the time
        // of the last tap are statics that outlast a test, and blankj's utilities follow this run's app
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With defaultInstance null, EventBus.getDefault() builds a new bus, so screens subscribed
        // in an earlier test get no events.
        bus.set(null, null);
        Field lastClick = ViewClickHelp.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // With lastTap at 0, the first tapsApart of a test computes a negative wait and does not
        // sleep.
        lastTap = 0;
        crash = null;
        Utils.getApp();
        FList.getInstance().clear();
        Constant.needDevRefresh = "";
    }

    /**
     * Closes the screens the test left open, as the end of the app's process would: they leave the
     * app's buses and connections (their streams, timers and sockets reach no later test), and the
     * app's list of live screens is empty for the next test. Screens from launch() close first.
     */
    @After
    @SuppressWarnings("unchecked")
    public void closeScreens() throws ReflectiveOperationException {
        // Iterates a copy because close() removes each screen from controllers, which on the live
        // key set would throw ConcurrentModificationException; the copy is reversed so the latest
        // launch closes first.
        List<Activity> launched = new ArrayList<>(controllers.keySet());
        Collections.reverse(launched);
        for (Activity a : launched) {
            if (!a.isDestroyed()) close(a);
        }
        controllers.clear();
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        // A copy again, so the onDestroy calls below may change the stack without disturbing the
        // loop; screens the app started itself are found only here.
        List<Activity> open = new ArrayList<>((List<Activity>) stack.get(null));
        Collections.reverse(open);
        for (Activity a : open) {
            if (!a.isDestroyed()) new Instrumentation().callActivityOnDestroy(a);
        }
        ((List<Activity>) stack.get(null)).clear();
        // the app's crash handler relaunches and ends the process: it goes with this test's app,
        // so that a thread of it failing later cannot end the whole run
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Comes after the screens are destroyed, so an app thread failing up to this point fails
        // this test rather than being cleared by the next startServers.
        failOnCrash();
    }

    /**
     * The app's crash handler (set up with its SDKs) relaunches the app and ends the process, which
     * here would end the whole run with the trace only in the app's log file: once it is set, a
     * thread of the app that fails fails the running test with its trace instead.
     */
    private static void watchCrashes() {
        failOnCrash();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Replaces the handler only when one other than CRASH_WATCH is set: before initSDK there
        // may be none, and a handler the app installs again is replaced at the next call.
        if (handler != null && handler != CRASH_WATCH) Thread.setDefaultUncaughtExceptionHandler(CRASH_WATCH);
    }

    private static void failOnCrash() {
        AssertionError failed = crash;
        // Cleared before the throw, so a failure that already failed the test is not thrown again
        // by closeScreens.
        crash = null;
        if (failed != null) throw failed;
    }

    /** What the splash screen does when the user accepts the privacy terms. */
    protected static void acceptPrivacy() {
        // Here, false under SP_IS_PRIVACY is the accepted state; initSDK then installs the app's
        // SDKs and, with them, its crash handler, so watchCrashes has to follow it.
        SharedPreferencesUtil.putBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY, false);
        MyApplication.getInstance().initSDK();
        watchCrashes();
    }

    /** Logs in (after the privacy terms) through the app's SMS-code login, with the code the server sent. */
    protected static User login(String phone) {
        acceptPrivacy();
        FragmentActivity owner = caller();
        AtomicReference<String> sent = new AtomicReference<>();
        // Only waits for the code request to report something; what it reported appears in the
        // refusal message below.
        HttpSignWrapper.getInstance().getPhoneCode(owner, phone, "login", sent::set);
        waitFor(() -> sent.get() != null);
        AtomicReference<User> user = new AtomicReference<>();
        // The SMS code comes from the server state; a null user becomes an empty User, so the wait
        // ends even when login fails and the check below reports it.
        HttpSignWrapper.getInstance().getLoginCode(owner, phone, StandInServer.state().smsCode(phone), u -> user.set(u == null ? new User() : u));
        waitFor(() -> user.get() != null);
        // Success is judged by UserUtils.loginNoNot(), not by the returned user.
        if (!UserUtils.loginNoNot()) fail("login refused: " + sent.get());
        return user.get();
    }

    /** Binds the camera to the logged-in user as the add-device flow does: token, the camera reads it, result. */
    protected void bind(String devId) {
        FragmentActivity owner = caller();
        AtomicReference<String> token = new AtomicReference<>();
        // A null token becomes an empty string, so the wait still ends, and that empty token goes
        // to deviceBind as it is.
        HttpDevWrapper.getInstance().getBindTokenRequest(owner, devId, t -> token.set(t == null ? "" : t));
        waitFor(() -> token.get() != null);
        // deviceBind presents the token for devId on the server side; false fails the test.
        if (!server.deviceBind(token.get(), devId)) fail("bind refused");
    }

    /** Lets the main looper and the app's background calls run until cond holds. */
    protected static void waitFor(BooleanSupplier cond) {
        // The timeout is 15 s of wall-clock time; each round sleeps at least 10 ms while moving
        // the looper clock 50 ms, so one wait can advance looper time by up to about 75 s.
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            // Checked each round, so a failing app thread ends the wait at once rather than at the
            // timeout.
            watchCrashes();
            if (System.currentTimeMillis() > end) fail("timed out");
            // Runs the main looper's posted and delayed tasks that fall due within the next 50 ms
            // of its clock; the sleep below lets the app's real background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in as PHONE, binds the devices and loads them as the device tab does; returns the screen that loaded them. */
    protected FragmentActivity ownerWith(String... devIds) {
        // Order matters: bind needs the logged-in user, and loadDevices comes after the binds so
        // the list contains them.
        login(PHONE);
        for (String id : devIds) bind(id);
        return loadDevices();
    }

    /** Loads the user's devices into FList as the device tab (DevHomeFragment) does; returns the screen that loaded them. */
    protected static FragmentActivity loadDevices() {
        FragmentActivity owner = caller();
        AtomicReference<List<DeviceInfo>> list = new AtomicReference<>();
        HttpDevWrapper.getInstance().getUserDevList(owner, new OnRequestListener<List<DeviceInfo>>() {
            @Override
            public void onSuccess(List<DeviceInfo> result) {
                list.set(result);
            }

            @Override
            public void onError(String message) {
                // Without this, an error would leave list null and the test would fail only at the
                // timeout.
                fail(message);
            }
        });
        waitFor(() -> list.get() != null);
        // FList is static and emptied by startServers, so it holds only what this test loaded.
        FList.getInstance().putDevices(list.get());
        return owner;
    }

    /** Buys the device a cloud plan through the app's order call; the test marks it paid. */
    protected void buyCloud(String devId) {
        FragmentActivity owner = caller();
        AtomicReference<List<CloudPayInfo>> plans = new AtomicReference<>();
        HttpCloudWrapper.getInstance().getCloudPlanList(owner, devId, plans::set);
        waitFor(() -> plans.get() != null);
        AtomicReference<String> order = new AtomicReference<>();
        // Orders the first plan; an empty plan list throws IndexOutOfBoundsException here.
        HttpCloudWrapper.getInstance().createNeedPayOrder(owner, devId, plans.get().get(0), order::set);
        waitFor(() -> order.get() != null);
        server.markPaid(order.get());
    }

    /** An activity that starts the screen under test or makes the app's calls, as its caller in the app would. */
    protected static FragmentActivity caller() {
        // Each call sets up a new activity that controllers does not track, so closeScreens
        // destroys it only if it is on AppManager's stack.
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** Creates, starts and resumes the activity the intent names; closed after the test. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        watchCrashes();
        try {
            // The class comes from the intent's component, so the intent must be explicit;
            // otherwise getComponent() is null and this throws NullPointerException. setup() takes
            // the screen through create, start and resume.
            ActivityController<T> c = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            controllers.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T open(Class<? extends Activity> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Leaves a screen from launch() as the user does: it finishes, pauses, stops and is destroyed. */
    protected static void close(Activity a) {
        a.finish();
        // remove() takes the screen out of controllers; a screen not opened by launch gives null
        // here and a NullPointerException.
        controllers.remove(a).pause().stop().destroy();
    }

    /** The next activity that the given one started, now running. */
    protected static <T extends Activity> T next(Activity from) {
        // Takes the intent off that activity's own started list, so the next call sees the one
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started from " + from.getClass().getSimpleName());
        return launch(intent);
    }

    /** The next screen started (past the system's permission requests), taken off the list; null when none. */
    protected static Intent started() {
        Intent intent;
        // Intents without a component are taken off the application's list and dropped, so no
        // later call sees them either.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The class (simple name) of the next screen started, taken off the list; null when none. */
    protected static String nextStarted() {
        Intent intent = started();
        // The regex keeps what follows the last dot: the short name .ui.MainActivity gives
        // MainActivity, and a full class name is cut the same way.
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** Taps a view as a user would, past ViewClickHelp's guard against fast repeated taps, and lets what it posts run. */
    protected static void tap(View v) {
        tapsApart();
        v.performClick();
        // performClick runs the listener at once; the idle then runs what it posted to the main
        // looper within the next 50 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    protected static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    private static long lastTap;

    /** The time a user leaves between taps: ViewClickHelp drops a tap within 600 ms of the last one (by the wall clock). */
    protected static void tapsApart() {
        // For example, a last tap at 1000 ms with the time now at 1200 ms gives 1000 + 620 - 1200
        // = 420 ms of sleep, a 20 ms margin beyond ViewClickHelp's 600 ms.
        long wait = lastTap + 620 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastTap = System.currentTimeMillis();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The first text view under root showing text (any text when null), or null. */
    protected static TextView find(View root, String text) {
        // Depth-first with the root before its children; buttons are TextViews too, so a button
        // showing the text can be returned. The match is exact, through contentEquals.
        if (root instanceof TextView && (text == null || text.contentEquals(((TextView) root).getText()))) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    protected static boolean shown(View v) {
        // Parents are not checked, so a VISIBLE view inside a GONE parent still counts as shown.
        return v.getVisibility() == View.VISIBLE;
    }

    protected static boolean shown(View root, int id) {
        return shown(root.findViewById(id));
    }

    /** The text of the latest toast (the app's Toasty draws its own view around a TextView), or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // With a custom view, the first TextView in it gives the text; if it has none, find
        // returns null and this throws NullPointerException.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : find(t.getView(), null).getText().toString();
    }

    /** The dialog on top while it shows, or null. */
    protected static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the latest dialog is looked at: once it is dismissed this returns null, even if an
        // older dialog still shows.
        return d != null && d.isShowing() ? d : null;
    }

    private static Dialog dialogOnTop() {
        Dialog d = shownDialog();
        if (d == null) fail("no dialog showing");
        return d;
    }

    /** Taps the view with the id in the dialog on top. */
    protected static void tapInDialog(int id) {
        // Unlike tap(), this neither spaces taps through tapsApart nor idles the looper
        // afterwards.
        dialogOnTop().findViewById(id).performClick();
    }

    /** The text of the view with the id in the dialog on top. */
    protected static String textInDialog(int id) {
        return text(dialogOnTop().getWindow().getDecorView(), id);
    }

    /** The title of the confirm dialog on top, or null while none shows. */
    protected static String dialogTitle() {
        Dialog d = shownDialog();
        View title = d == null ? null : d.findViewById(R.id.dialog_title);
        return title == null ? null : ((TextView) title).getText().toString();
    }

    /** The list's row for the position, once it is there, dragged into sight as a user's finger does. */
    protected static View rowAt(RecyclerView list, int position) {
        AtomicReference<View> row = new AtomicReference<>();
        waitFor(() -> {
            // last ends as the highest adapter position among the rows laid out now, or -1 when
            // there are none.
            int last = -1;
            for (int i = 0; i < list.getChildCount(); i++) {
                int at = list.getChildViewHolder(list.getChildAt(i)).getAdapterPosition();
                if (at == position) row.set(list.getChildAt(i));
                last = Math.max(last, at);
            }
            // Scrolls down when the target lies past the last row laid out, and up otherwise; with
            // rows 0 to 5 on screen, position 9 gives direction 1.
            int direction = position > last ? 1 : -1;
            // No drag happens while no rows are laid out or the list cannot move further that way;
            // waitFor then idles until rows appear or the timeout.
            if (row.get() == null && last >= 0 && list.canScrollVertically(direction)) {
                // To scroll down the finger starts at 75% of the height; to scroll up it starts at
                // 25%.
                float x = list.getWidth() / 2f, from = list.getHeight() * (direction > 0 ? .75f : .25f);
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
                for (int step = 1; step <= 2; step++) {
                    // Two moves of a quarter height each, then a lift half a height from the
                    // start: on an 800 px list scrolling down, the finger goes 600, 400, 200 and
                    // lifts at 200.
                    list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, from - direction * step * list.getHeight() / 4f, 0));
                }
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, from - direction * list.getHeight() / 2f, 0));
            }
            return row.get() != null;
        });
        return row.get();
    }

    /** The view of the tab that MainActivity's bottom bar shows now; it hides the others. */
    protected static View shownTab(MainActivity main) {
        ViewGroup tabs = main.findViewById(R.id.id_fl);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // The first visible child of id_fl wins; the result is null when all of them are
            // hidden or there are none.
            if (tabs.getChildAt(i).getVisibility() == View.VISIBLE) return tabs.getChildAt(i);
        }
        return null;
    }
}
