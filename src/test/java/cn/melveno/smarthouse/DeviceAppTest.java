/*
 * Base of the device-list tests. It grants runtime permissions to the application, and it answers
 * a screen's pending permission request by granting or denying every permission that request
 * named.
 */
package cn.melveno.smarthouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

/** Helpers of the device list and add-device tests (group B). */
public abstract class DeviceAppTest extends AppTest {
    /**
     * ME is the phone that AppTest logs in with; OTHER is a second phone number.
     */
    protected static final String ME = PHONE, OTHER = "13900000002";

    protected static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The user answers the system's permission request that the caller made. */
    protected static void answer(Activity from, boolean granted) {
        Intent[] found = {null};
        waitFor(() -> {
            ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
            // Started activities that are not the permission request are taken off the queue and
            // ignored, so the wait ends only on the request itself.
            if (r != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(r.intent.getAction())) found[0] = r.intent;
            return found[0] != null;
        });
        String[] names = found[0].getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Granting before delivering the result means the application already holds the
        // permissions when the screen's result callback checks them.
        if (granted) grant(names);
        int[] results = new int[names.length];
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        shadowOf(from).receiveResult(found[0], Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        waitFor(() -> true);
    }
}
