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

import com.blankj.utilcode.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.base.AppManager;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.HttpSignWrapper;
import cn.melveno.smarthouse.model.bean.User;
import cn.melveno.smarthouse.utils.SharedPreferencesUtil;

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
    protected ServerState server;

    @Before
    public void startServers() throws Exception {
        StandInServer.start();
        server = StandInServer.reset();
        StandInCamera.reset();
        // the phone's media store, where the app saves photos and videos to the album
        Robolectric.setupContentProvider(StandInMediaStore.class, MediaStore.AUTHORITY);
        // what a new process starts without: the event bus, device list and refresh signal are
        // statics that outlast a test, and blankj's utilities follow this run's app
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Utils.getApp();
        FList.getInstance().clear();
        Constant.needDevRefresh = "";
    }

    /**
     * Closes the screens the test left open, as the end of the app's process would: they leave the
     * app's buses and connections, and the app's list of live screens is empty for the next test.
     */
    @After
    @SuppressWarnings("unchecked")
    public void closeScreens() throws ReflectiveOperationException {
        Field stack = AppManager.class.getDeclaredField("activityStack");
        stack.setAccessible(true);
        List<Activity> open = new ArrayList<>((List<Activity>) stack.get(null));
        Collections.reverse(open);
        for (Activity a : open) {
            if (!a.isDestroyed()) new Instrumentation().callActivityOnDestroy(a);
        }
        ((List<Activity>) stack.get(null)).clear();
        // the app's crash handler relaunches and ends the process: it goes with this test's app,
        // so that a thread of it failing later cannot end the whole run
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** What the splash screen does when the user accepts the privacy terms. */
    protected static void acceptPrivacy() {
        SharedPreferencesUtil.putBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY, false);
        MyApplication.getInstance().initSDK();
    }

    /** Logs in (after the privacy terms) through the app's SMS-code login, with the code the server sent. */
    protected static User login(String phone) {
        acceptPrivacy();
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> sent = new AtomicReference<>();
        HttpSignWrapper.getInstance().getPhoneCode(owner, phone, "login", sent::set);
        waitFor(() -> sent.get() != null);
        AtomicReference<User> user = new AtomicReference<>();
        HttpSignWrapper.getInstance().getLoginCode(owner, phone, StandInServer.state().smsCode(phone), u -> user.set(u == null ? new User() : u));
        waitFor(() -> user.get() != null);
        if (!UserUtils.loginNoNot()) fail("login refused: " + sent.get());
        return user.get();
    }

    /** Binds the camera to the logged-in user as the add-device flow does: token, the camera reads it, result. */
    protected void bind(String devId) {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<String> token = new AtomicReference<>();
        HttpDevWrapper.getInstance().getBindTokenRequest(owner, devId, t -> token.set(t == null ? "" : t));
        waitFor(() -> token.get() != null);
        if (!server.deviceBind(token.get(), devId)) fail("bind refused");
    }

    /** Lets the main looper and the app's background calls run until cond holds. */
    protected static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 15000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity that the given one started, now running. */
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started from " + from.getClass().getSimpleName());
        return launch(intent);
    }

    /** Taps the view with the id in the dialog on top. */
    protected static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) fail("no dialog showing");
        View v = dialog.findViewById(id);
        v.performClick();
    }

    /** The list's row for the position, once it is there, dragged into sight as a user's finger does. */
    protected static View rowAt(RecyclerView list, int position) {
        AtomicReference<View> row = new AtomicReference<>();
        waitFor(() -> {
            int last = -1;
            for (int i = 0; i < list.getChildCount(); i++) {
                int at = list.getChildViewHolder(list.getChildAt(i)).getAdapterPosition();
                if (at == position) row.set(list.getChildAt(i));
                last = Math.max(last, at);
            }
            int direction = position > last ? 1 : -1;
            if (row.get() == null && last >= 0 && list.canScrollVertically(direction)) {
                float x = list.getWidth() / 2f, from = list.getHeight() * (direction > 0 ? .75f : .25f);
                long t = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
                for (int step = 1; step <= 2; step++) {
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
            if (tabs.getChildAt(i).getVisibility() == View.VISIBLE) return tabs.getChildAt(i);
        }
        return null;
    }
}
