/*
 * Base of the shell and account tests. For each test it routes RxJava's computation scheduler to a
 * TestScheduler, but only when ViewClickHelp asks for it. The click throttle therefore runs on a
 * clock the test advances, while all other Rx work keeps the normal scheduler. It also idles the
 * main looper and sends GETs with an access token.
 */
package cn.melveno.smarthouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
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
 */
public abstract class ShellTest extends AppTest {
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useTestClock() {
        // The handler runs each time the computation scheduler is looked up; checking the call
        // stack picks the test clock for ViewClickHelp alone.
        RxJavaPlugins.setComputationSchedulerHandler(s -> calledFrom(ViewClickHelp.class) ? clock : s);
    }

    private static boolean calledFrom(Class<?> type) {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().equals(type.getName())) return true;
        }
        return false;
    }

    @After
    public void dropTestClock() {
        // Passing null restores the default scheduler, so the hook does not leak into later tests.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A second tap on the same view passes ViewClickHelp's throttle once 800 ms have passed. */
    protected void tapAgain(Activity a, int id) {
        // Advancing by exactly the interval is enough for the throttle to accept the next tap.
        clock.advanceTimeBy(ViewClickHelp.CLICK_INTERVAL, TimeUnit.MILLISECONDS);
        tap(a, id);
    }

    /** The envelope that the REST API answers a GET of path with this access token. */
    protected static String get(String path, String accessToken) throws IOException {
        Request req = new Request.Builder().url(HttpConst.getUrl(path)).header("Access-Token", accessToken).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return r.body().string();
        }
    }
}
