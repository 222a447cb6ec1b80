/*
 * Base of tests that tap app lists. Before each test, and between taps, it advances the main
 * looper by one second. It also reads a RecyclerView by id and reads that list's item count.
 */
package cn.melveno.smarthouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;

import java.time.Duration;

import androidx.recyclerview.widget.RecyclerView;

/** Helpers of the cloud, 4G and mall tests (jobs 51-60). */
public abstract class CloudMallTest extends AppTest {

    /** The tap throttle is static: a tap of an earlier test must not swallow this test's first. */
    @Before
    public void freshTapThrottle() {
        pause();
    }

    /**
     * Lets a second pass by, as a user does between taps: the app drops a list tap within 0.6 s of
     * the last one, timed by the wall clock.
     */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tapsApart();
    }

    protected static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    protected static int count(RecyclerView rv) {
        // A list with no adapter yet counts as empty rather than throwing, so waits on the count
        // can start before the data arrives.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }
}
