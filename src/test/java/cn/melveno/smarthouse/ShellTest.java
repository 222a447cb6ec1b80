package cn.melveno.smarthouse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.melveno.smarthouse.http.base.HttpConst;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Helpers of the app-shell and account tests (jobs A). ViewClickHelp's 800 ms click throttle runs
 * on a test clock, so a second tap on a view passes when the test lets that time pass (tapAgain).
 * Screens the tests start are destroyed after each test, so none of them (MainActivity's MQTT
 * client and EventBus subscription) outlives it.
 */
public abstract class ShellTest extends AppTest {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useTestClock() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> calledFrom(ViewClickHelp.class) ? clock : s);
    }

    private static boolean calledFrom(Class<?> type) {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    @After
    public void destroyScreens() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> c = started.get(i);
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** Creates, starts and resumes the activity the intent names, to be destroyed after the test. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(type, intent);
            started.add(c);
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected <T extends Activity> T open(Class<T> type) {
        return open(new Intent(MyApplication.getInstance(), type));
    }

    /** The screen that the given one started, now running. */
    protected <T extends Activity> T openNext(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started from " + from.getClass().getSimpleName());
        return open(intent);
    }

    /** The class of the screen the given one (or the application) started last, or null. */
    protected static String started(Object from) {
        Intent i = from instanceof Activity ? shadowOf((Activity) from).getNextStartedActivity()
                : shadowOf(MyApplication.getInstance()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Taps the view and lets what it posts run. */
    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second tap on the same view passes ViewClickHelp's throttle once 800 ms have passed. */
    protected void tapAgain(Activity a, int id) {
        clock.advanceTimeBy(ViewClickHelp.CLICK_INTERVAL, TimeUnit.MILLISECONDS);
        tap(a, id);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The envelope that the REST API answers a GET of path with this access token. */
    protected static String get(String path, String accessToken) throws IOException {
        Request req = new Request.Builder().url(HttpConst.getUrl(path)).header("Access-Token", accessToken).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return r.body().string();
        }
    }

    /** The text of the latest toast (Toasty draws its own view), or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : text(t.getView());
    }

    /** The title of the dialog on top while it shows, or null. */
    protected static String dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.dialog_title)).getText().toString();
    }

    private static String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String s = text(((ViewGroup) v).getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
