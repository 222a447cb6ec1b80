/*
 * Tests of the main screen: its three bottom tabs, the update offer at start, and the handling of
 * session tokens. The token tests cover refreshing an expired access token, logging out when the
 * refresh fails, and being logged out over MQTT when the same phone logs in elsewhere. That other
 * login goes straight to the REST API through OkHttp with a different AppID header, as a second
 * install would send it.
 */
package cn.melveno.smarthouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.server.StandInServer;

public class MainActivityTest extends ShellTest {

    @Test
    public void bottomTabsSwitchBetweenDevicesMessagesAndMe() {
        acceptPrivacy();
        MainActivity main = open(MainActivity.class);
        View devices = shownTab(main);
        assertNotNull(devices.findViewById(R.id.imgDevAdd));

        tap(main, R.id.llTabThree);
        View me = shownTab(main);
        // Switching tabs hides the earlier tab's view instead of removing it; the final assertion
        // checks that all three views stay in the container.
        assertEquals(View.GONE, devices.getVisibility());
        assertEquals("未登录", ((TextView) me.findViewById(R.id.tv_me_id)).getText().toString());

        tap(main, R.id.llTabTwo);
        assertNotNull(shownTab(main).findViewById(R.id.ll_msg_bottom));
        assertEquals(View.GONE, me.getVisibility());

        tap(main, R.id.llTabOne);
        // assertSame proves that the devices tab is reused, not rebuilt, when the user returns to
        // it.
        assertSame(devices, shownTab(main));
        assertEquals(3, ((ViewGroup) main.findViewById(R.id.id_fl)).getChildCount());
    }

    @Test
    public void aNewerAppVersionIsOfferedAtStartWithTheChoiceToSkipIt() {
        acceptPrivacy();
        server.publishApp("3.3.0", "修复已知问题", false);
        open(MainActivity.class);
        // The update dialog is recognised by its skip checkbox, so a different dialog without one
        // does not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.checkBox) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("V3.3.0", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.checkBox).getVisibility());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheDevicesLoad() {
        login(PHONE);
        bind(PTZ);
        String old = UserUtils.accessToken();
        // Expiring the access token on the server before the screen opens forces the device-list
        // load through the refresh path.
        server.expireAccess(PHONE);

        MainActivity main = open(MainActivity.class);
        RecyclerView list = shownTab(main).findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(UserUtils.loginNoNot());
        assertNotEquals(old, UserUtils.accessToken());
        // No dialog means the refresh happened silently, without the re-login prompt.
        assertNull(dialogTitle());
    }

    @Test
    public void aFailedRefreshLogsOutAndOffersTheLoginScreen() throws Exception {
        login(PHONE);
        otherPhoneLogsIn(PHONE); // while this app is closed: its tokens are no longer valid

        MainActivity main = open(MainActivity.class);
        waitFor(() -> dialogTitle() != null);
        assertEquals("登录已失效，请重新登录", dialogTitle());
        // The app is already logged out before the user answers the dialog.
        assertFalse(UserUtils.loginNoNot());
        tapInDialog(R.id.tvSure);
        assertEquals(LoginActivity.class.getSimpleName(), nextStarted());
    }

    @Test
    public void aLoginOnAnotherPhoneKicksThisOneOutOverMqtt() throws Exception {
        login(PHONE);
        MainActivity main = open(MainActivity.class);
        // Waits until the server sees the app listening under its AppID, so the kick message
        // cannot be sent before the app subscribes.
        waitFor(() -> StandInServer.listening(Constant.appID));

        otherPhoneLogsIn(PHONE);
        waitFor(() -> dialogTitle() != null);
        assertEquals("您的账号在另一台设备上登录，请您重新登录", dialogTitle());
        assertFalse(UserUtils.loginNoNot());
        tapInDialog(R.id.tvCancel);
        // Cancel closes the prompt without opening the login screen, although the user stays
        // logged out.
        assertNotEquals(LoginActivity.class.getSimpleName(), nextStarted());
    }

    /** Another install (its own AppID) logs the same phone in with an SMS code. */
    private void otherPhoneLogsIn(String phone) throws Exception {
        // The SMS code is requested first; server.smsCode then reads the code the server issued,
        // so the login that follows can use it.
        post(HttpConst.Account.userSmsCode, "{\"phone\":\"" + phone + "\",\"smsType\":\"login\"}");
        String reply = post(HttpConst.Account.userLogin,
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}");
        // The reply doubles as the assertion message, so a failed login shows the server's answer.
        assertTrue(reply, reply.contains("accessToken"));
    }

    private static String post(String path, String json) throws Exception {
        Request req = new Request.Builder().url(HttpConst.getUrl(path)).header("AppID", "another-phone")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(req).execute()) {
            return r.body().string();
        }
    }
}
