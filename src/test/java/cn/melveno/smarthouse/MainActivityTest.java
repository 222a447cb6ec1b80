package cn.melveno.smarthouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.msg.DevMsgFragment;
import cn.melveno.smarthouse.fragment.DevHomeFragment;
import cn.melveno.smarthouse.fragment.MeFragment;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import standin.server.StandInServer;

public class MainActivityTest extends ShellTest {
    private static final String PHONE = "13800000001";

    /** The tab fragment of that type, as MainActivity added it. */
    private static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    @Test
    public void bottomTabsSwitchBetweenDevicesMessagesAndMe() {
        acceptPrivacy();
        MainActivity main = open(MainActivity.class);
        DevHomeFragment devices = tab(main, DevHomeFragment.class);
        assertTrue(devices.isVisible());

        tap(main, R.id.llTabThree);
        MeFragment me = tab(main, MeFragment.class);
        assertTrue(me.isVisible());
        assertTrue(devices.isHidden());
        assertEquals("未登录", ((TextView) me.getView().findViewById(R.id.tv_me_id)).getText().toString());

        tap(main, R.id.llTabTwo);
        assertTrue(tab(main, DevMsgFragment.class).isVisible());
        assertTrue(me.isHidden());

        tap(main, R.id.llTabOne);
        assertSame(devices, tab(main, DevHomeFragment.class));
        assertTrue(devices.isVisible());
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aNewerAppVersionIsOfferedAtStartWithTheChoiceToSkipIt() {
        acceptPrivacy();
        server.publishApp("3.3.0", "修复已知问题", false);
        open(MainActivity.class);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.checkBox) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("V3.3.0", ((TextView) update.findViewById(R.id.tv_update_title)).getText().toString());
        assertEquals(View.VISIBLE, update.findViewById(R.id.checkBox).getVisibility());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheDevicesLoad() {
        login(PHONE);
        bind("A1PTZ0000001");
        String old = UserUtils.accessToken();
        server.expireAccess(PHONE);

        MainActivity main = open(MainActivity.class);
        RecyclerView list = tab(main, DevHomeFragment.class).getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(UserUtils.loginNoNot());
        assertNotEquals(old, UserUtils.accessToken());
        assertNull(dialog());
    }

    @Test
    public void aFailedRefreshLogsOutAndOffersTheLoginScreen() throws Exception {
        login(PHONE);
        otherPhoneLogsIn(PHONE); // while this app is closed: its tokens are no longer valid

        MainActivity main = open(MainActivity.class);
        waitFor(() -> dialog() != null);
        assertEquals("登录已失效，请重新登录", dialog());
        assertFalse(UserUtils.loginNoNot());
        tapInDialog(R.id.tvSure);
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void aLoginOnAnotherPhoneKicksThisOneOutOverMqtt() throws Exception {
        login(PHONE);
        MainActivity main = open(MainActivity.class);
        waitFor(() -> StandInServer.listening(Constant.appID));

        otherPhoneLogsIn(PHONE);
        waitFor(() -> dialog() != null);
        assertEquals("您的账号在另一台设备上登录，请您重新登录", dialog());
        assertFalse(UserUtils.loginNoNot());
        tapInDialog(R.id.tvCancel);
        assertNotEquals(LoginActivity.class.getName(), started(main));
    }

    /** Another install (its own AppID) logs the same phone in with an SMS code. */
    private void otherPhoneLogsIn(String phone) throws Exception {
        post(HttpConst.Account.userSmsCode, "{\"phone\":\"" + phone + "\",\"smsType\":\"login\"}");
        String reply = post(HttpConst.Account.userLogin,
                "{\"loginType\":\"1\",\"phone\":\"" + phone + "\",\"code\":\"" + server.smsCode(phone) + "\"}");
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
