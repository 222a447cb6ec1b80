package cn.melveno.smarthouse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.ViewClickHelp;

/** Helpers of the cloud, 4G and mall tests (jobs 51-60). */
public abstract class CloudMallTest extends AppTest {
    protected static final String PHONE = "13800000001";
    protected static final String PTZ = "A1PTZ0000001", Q4G = "A1Q4G0000002";

    /** The tap throttle is static: a tap of an earlier test must not swallow this test's first. */
    @Before
    public void freshTapThrottle() {
        pause();
    }

    /** Loads the user's devices into FList as the device tab (DevHomeFragment) does. */
    protected static void loadDevices() {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicReference<List<DeviceInfo>> list = new AtomicReference<>();
        HttpDevWrapper.getInstance().getUserDevList(owner, new OnRequestListener<List<DeviceInfo>>() {
            @Override
            public void onSuccess(List<DeviceInfo> result) {
                list.set(result);
            }

            @Override
            public void onError(String message) {
                fail(message);
            }
        });
        waitFor(() -> list.get() != null);
        FList.getInstance().putDevices(list.get());
    }

    /** Logs in and binds the devices, and loads them as the device tab does. */
    protected void userWith(String... devIds) {
        login(PHONE);
        for (String id : devIds) bind(id);
        loadDevices();
    }

    protected <T extends Activity> T open(Class<? extends Activity> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * Lets a second pass by, as a user does between taps: the app drops a list tap within 0.6 s of
     * the last one, timed by the wall clock, which the test does not wait for.
     */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        try {
            java.lang.reflect.Field last = ViewClickHelp.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The text of the view with the id in the dialog on top. */
    protected static String textInDialog(int id) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) fail("no dialog showing");
        return text(dialog.getWindow().getDecorView(), id);
    }

    protected static boolean dialogShowing() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** The text view under root that shows the text, or null. */
    protected static TextView find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry a custom view with one TextView). */
    protected static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : findText(t.getView());
    }

    private static String findText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String s = findText(g.getChildAt(i));
                if (s != null) return s;
            }
        }
        return null;
    }
}
