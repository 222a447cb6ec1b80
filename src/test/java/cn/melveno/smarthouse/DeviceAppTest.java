package cn.melveno.smarthouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import cn.melveno.smarthouse.utils.ViewClickHelp;

/** Helpers of the device list and add-device tests (group B). */
public abstract class DeviceAppTest extends AppTest {
    protected static final String ME = "13800000001", OTHER = "13900000002";
    protected static final String PTZ = "A1PTZ0000001", Q4G = "A1Q4G0000002", W60 = "A1W600000003";

    /** An activity that starts the screen under test, as its caller in the app would. */
    protected static FragmentActivity caller() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    protected static Intent intentOf(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The user answers the system's permission request that the caller made. */
    protected static void answer(Activity from, boolean granted) {
        Intent[] found = {null};
        waitFor(() -> {
            ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
            if (r != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(r.intent.getAction())) found[0] = r.intent;
            return found[0] != null;
        });
        String[] names = found[0].getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (granted) grant(names);
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(from).receiveResult(found[0], Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        waitFor(() -> true);
    }

    /** Taps a view as a user would, past ViewClickHelp's guard against fast repeated taps. */
    protected static void tap(View v) {
        try {
            Field last = ViewClickHelp.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The text of the last toast shown (the app's toasts hold a TextView), or null. */
    protected static String toast() {
        Toast t = ShadowToast.getLatestToast();
        return t == null ? null : ((TextView) ((ViewGroup) t.getView()).getChildAt(0)).getText().toString();
    }

    /** The title of the confirm dialog on top, or null while none shows. */
    protected static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        View title = d == null || !d.isShowing() ? null : d.findViewById(R.id.dialog_title);
        return title == null ? null : ((TextView) title).getText().toString();
    }

    /** The first view in the tree whose text holds that text. */
    protected static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The class (simple name) of the next screen started, taken off the list; null when none. */
    protected static String nextStarted() {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null); // permission requests
        return intent == null ? null : intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
