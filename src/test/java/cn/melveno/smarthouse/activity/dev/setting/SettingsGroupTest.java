/*
 * Base of the device settings tests, adding two accounts to AppTest, a guest set up through a real
 * share request, and ways to open a screen and wait for it. open() and entry() both take the next
 * started activity and then settle(), so tests see a screen whose loading dialogs have closed.
 * binding() reads a screen's view binding by reflection. click() spaces taps beyond
 * ViewClickHelp's interval, while tap() and drag() drive the custom switch and level views
 * directly.
 */
package cn.melveno.smarthouse.activity.dev.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Function;

import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.AppTest;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.databinding.ActivityDevSettingBinding;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.component.ArrowView;
import cn.melveno.smarthouse.view.component.MotionLevelView;
import cn.melveno.smarthouse.view.component.SwitchView;
import cn.melveno.smarthouse.view.dialog.LoadingDialog;

/** Helpers of the per-device settings tests (jobs 36-50). */
public abstract class SettingsGroupTest extends AppTest {
    protected static final String AI = "A1AI00000004", OWNER = PHONE, GUEST = "13800000002";
    /**
     * Static, so the spacing spans tests in one JVM; it starts at 0, so the very first click()
     * never waits.
     */
    private static long lastClick;

    /** The owner shares the device with the guest, who logs in and loads the list. */
    protected FragmentActivity guestWith(String devId) {
        // Logging in as GUEST both before and after ownerWith means the device list loaded at the
        // end is the guest's.
        login(GUEST);
        share(ownerWith(devId), devId, GUEST);
        login(GUEST);
        return loadDevices();
    }

    protected static void share(FragmentActivity host, String devId, String account) {
        // The callback is polled through an AtomicReference until it fires; share fails the test
        // unless the server answers code 1.
        AtomicReference<Integer> code = new AtomicReference<>();
        HttpDevWrapper.getInstance().bindSmartDevice(host, devId, account, code::set);
        waitFor(() -> code.get() != null);
        assertEquals(1, (int) code.get());
    }

    /** Starts a screen through its own starter, as its callers do; it loads. */
    protected static <T extends Activity> T open(Activity from, Consumer<Activity> starter) {
        starter.accept(from);
        T screen = next(from);
        settle();
        return screen;
    }

    protected static DevSettingActivity hub(Activity host, String devId) {
        DevSettingActivity s = open(host, a -> DevSettingActivity.startActivity(a, devId));
        ActivityDevSettingBinding b = binding(s);
        waitFor(() -> !shown(b.loadBar));
        return s;
    }

    protected static <T extends Activity> T entry(DevSettingActivity hub, Function<ActivityDevSettingBinding, View> row) {
        click(row.apply(binding(hub)));
        T screen = next(hub);
        settle();
        return screen;
    }

    /** The screen's requests are done: its loading dialog is gone. */
    protected static void settle() {
        // Passes as soon as no LoadingDialog is showing, which includes the case where none has
        // been shown yet.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof LoadingDialog && d.isShowing()));
    }

    protected static void saved() {
        settle();
        assertEquals("设置成功", toast());
    }

    /** The screen's view binding (BaseActivity.binding). */
    protected static <B> B binding(Activity a) {
        // The field is looked up by name and the unchecked result takes whatever type the caller
        // assigns it to, so a wrong binding type fails there with ClassCastException.
        return ReflectionHelpers.getField(a, "binding");
    }

    /** A tap on a view that ViewClickHelp throttles; its 800 ms start when the handler returns. */
    protected static void click(View v) {
        waitFor(() -> System.currentTimeMillis() - lastClick > ViewClickHelp.CLICK_INTERVAL + 50);
        v.performClick();
        lastClick = System.currentTimeMillis();
    }

    protected static void tap(SwitchView v) {
        v.findViewById(R.id.param_switch_cover).performClick();
    }

    protected static void drag(MotionLevelView v, int progress) {
        // setProgress alone does not reach onStopTrackingTouch, so the release callback is called
        // directly.
        v.mSeekBar.setProgress(progress);
        v.onStopTrackingTouch(v.mSeekBar);
    }

    protected static String str(TextView v) {
        return v.getText().toString();
    }

    protected static String value(ArrowView v) {
        return str(v.findViewById(R.id.arrow_view_value));
    }

    protected static Dialog lastDialog() {
        return ShadowDialog.getLatestDialog();
    }
}
