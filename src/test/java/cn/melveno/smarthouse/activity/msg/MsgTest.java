/*
 * Each message test starts from an empty app, then logs in, binds devices and calls openMain,
 * which waits until FList holds the devices and the server sees the user's push connection. The
 * remaining helpers read the Messages tab as plain strings such as "device|type|unread", so tests
 * compare text, and drive taps until a screen starts.
 */
package cn.melveno.smarthouse.activity.msg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.melveno.smarthouse.AppTest;
import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.adapter.dev.MsgAdapter;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.socket.PushWsManager;

/**
 * Base of the message, push and call tests: the main screen as the launcher opens it, with the
 * push socket and the device list of the user logged in, and its rows read as a user sees them.
 */
public abstract class MsgTest extends AppTest {
    /** A fresh install: no user, no devices, and no push socket of an earlier test's user. */
    @Before
    public void freshApp() {
        // PushWsManager and FList are getInstance singletons and the user is static UserUtils
        // state, so all three outlive a test; clearing them keeps one test's socket or devices out
        // of the next.
        PushWsManager.getInstance().stopConnect();
        UserUtils.updateUser(null);
        FList.getInstance().clear();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Seconds ago, but not before today's midnight, so that it falls in today's list. */
    protected static long ago(int seconds) {
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        // Example: at 00:00:20, ago(60) would fall at yesterday's 23:59:20, so midnight plus one
        // second is returned instead; just after midnight several calls can share that second and
        // lose their order.
        return Math.max(now() - seconds, midnight.getTimeInMillis() / 1000 + 1);
    }

    /** Opens the main screen; once logged in, waits until it lists the devices and gets pushes. */
    protected MainActivity openMain(String... devIds) {
        MainActivity main = open(MainActivity.class);
        // Each id must be in FList before the test goes on; with no ids nothing is awaited here.
        for (String id : devIds) waitFor(() -> FList.getInstance().getDeviceInfoById(id) != null);
        // Without a logged-in user there is no push connection to wait for, so only then is the
        // server check skipped.
        if (UserUtils.loginNoNot()) waitFor(() -> server.listening(UserUtils.userName()));
        return main;
    }

    /** Taps the Messages tab and returns the view it shows, once it has loaded. */
    protected static View messagesTab(MainActivity a) {
        a.findViewById(R.id.llTabTwo).performClick();
        // Idling runs what the click posted, so shownTab finds the Messages view and not the
        // previous tab.
        shadowOf(Looper.getMainLooper()).idle();
        View tab = shownTab(a);
        // Until the loading bar is GONE the first load may still be running and the list may be
        // empty.
        waitFor(() -> tab.findViewById(R.id.loadBar).getVisibility() == View.GONE);
        return tab;
    }

    /** The message rows on screen, each as "device|type" plus "|unread" while its dot shows. */
    protected static List<String> rows(View tab) {
        // Idling lets the list lay out its latest data, since only laid-out children are read
        // below.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView dev = row.findViewById(R.id.tv_from_dev);
            // Children without a device name view are left out, whatever kind of row they are.
            if (dev == null) continue;
            TextView msg = row.findViewById(R.id.tv_msg);
            rows.add(dev.getText() + "|" + msg.getText() + (row.findViewById(R.id.iv_unread).getVisibility() == View.VISIBLE ? "|unread" : ""));
        }
        return rows;
    }

    /** The i-th message row on screen. */
    protected static View row(View tab, int i) {
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        return list.getChildAt(i);
    }

    /** The messages the list holds, shown or scrolled away. */
    protected static int count(View tab) {
        return ((MsgAdapter) ((RecyclerView) tab.findViewById(R.id.recyclerView)).getAdapter()).getData().size();
    }

    /**
     * Taps a view until it starts an activity (the app drops taps within 600 ms of the last one,
     * by the clock) and returns what it started.
     */
    protected static Intent tapUntilStarted(View v) {
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        // The loop above drained intents left by earlier steps; each poll taps again, and peek
        // leaves a new intent queued so the get below returns it and takes it off.
        waitFor(() -> {
            v.performClick();
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The texts of a view tree, in order. */
    protected static String texts(View v) {
        // A TextView ends its branch; groups concatenate their children depth first, and views of
        // any other kind add nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder s = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
