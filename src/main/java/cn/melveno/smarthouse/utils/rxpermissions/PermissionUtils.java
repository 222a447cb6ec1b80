/*
 * Requests Android runtime permissions and reports a single Boolean result. checkPermission
 * answers at once when all permissions are held. Otherwise it attaches a PermissionFragment,
 * holding the list and callback in plain fields. The fragment asks in onCreate, reports in
 * onRequestPermissionsResult and then removes itself.
 */
package cn.melveno.smarthouse.utils.rxpermissions;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

/**
 * Runtime permissions. When every permission is already held the callback gets true at once;
 * otherwise the system asks for them through a headless fragment, and the callback gets true
 * only if the user granted all of them.
 */
public class PermissionUtils {

    private static final String TAG = "PermissionUtils";
    /**
     * The fragment handles only results that carry this code.
     */
    private static final int REQUEST_CODE = 42;

    @SuppressWarnings("deprecation")
    public static void checkPermission(FragmentActivity activity, Consumer<Boolean> callback, String... permissions) {
        // An empty permission list leaves this true, so the callback gets true.
        boolean allGranted = true;
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            accept(callback, true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = permissions;
        fragment.callback = callback;
        FragmentManager fm = activity.getFragmentManager();
        // commitAllowingStateLoss lets the request go through even after the activity has saved
        // its state.
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    private static void accept(Consumer<Boolean> callback, boolean granted) {
        try {
            // Consumer.accept may throw. The error is logged so it never reaches the caller.
            callback.accept(granted);
        } catch (Exception e) {
            LogUtils.e(TAG, e.toString());
        }
    }

    /**
     * Asks once when attached, hands the answer on and removes itself.
     */
    @SuppressWarnings("deprecation")
    public static class PermissionFragment extends Fragment {
        /**
         * These are set directly rather than through arguments, so a fragment that the system
         * recreates has them null.
         */
        private String[] permissions;
        private Consumer<Boolean> callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Recreated by the system without a request to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // An empty result array means the request was cancelled, so it counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (callback != null) {
                accept(callback, granted);
            }
            // Each fragment serves a single request and leaves once it has answered.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
