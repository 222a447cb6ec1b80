/*
 * Covers the login screen's three entry points under Robolectric. One-tap login is first tried
 * with the phone-state permission granted but no line number. That must leave the user logged out,
 * with no dialog or toast and the screen still open, and the SMS button still opens
 * LoginCodeActivity. Once the shadow TelephonyManager reports a number, a second tap logs that
 * number in and returns to MainActivity. The second test checks that the explanation dialog
 * appears only before the first system request. The third checks that WeChat login starts nothing
 * when WeChat is not installed. systemAskedFor and answerPermission play the system's side of the
 * permission round trip.
 */
package cn.melveno.smarthouse.activity.account.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.help.UserUtils;

public class LoginActivityTest extends ShellTest {
    private static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    /**
     * Hides the PHONE inherited from ShellTest, so logins in this class use this number.
     */
    private static final String PHONE = "13700000007";

    @Test
    public void oneTapLogsTheSimNumberInAndWithoutOneTheSmsLoginIsLeft() {
        acceptPrivacy();
        // The permission is already held, so no explanation dialog appears, which the null
        // dialog-title assertion below relies on.
        shadowOf(MyApplication.getInstance()).grantPermissions(PHONE_STATE);
        MainActivity main = open(MainActivity.class);
        tap(main, R.id.llTabThree);
        tap(main, R.id.ll_info_layout); // 未登录
        LoginActivity a = next(main);
        tap(a, R.id.btnLoginQuick);
        assertNull(dialogTitle());
        assertNull(toast()); // on mobile data without a SIM number: the carrier yields no token
        assertFalse(UserUtils.loginNoNot());
        assertFalse(a.isFinishing());
        tap(a, R.id.btnLoginPwd);
        assertEquals(LoginCodeActivity.class.getSimpleName(), nextStarted());

        // Giving the shadow TelephonyManager a line number is what lets the second one-tap attempt
        // succeed.
        shadowOf(a.getSystemService(TelephonyManager.class)).setLine1Number(PHONE);
        tapAgain(a, R.id.btnLoginQuick);
        waitFor(a::isFinishing);
        assertEquals("登录成功", toast());
        MainActivity loggedIn = next(a);
        tap(loggedIn, R.id.llTabThree);
        assertEquals("ID:" + PHONE, text(loggedIn, R.id.tv_me_id));
    }

    @Test
    public void oneTapLoginExplainsOnceThenAsksForThePhoneState() {
        acceptPrivacy();
        LoginActivity a = open(LoginActivity.class);
        tap(a, R.id.btnLoginQuick);
        tapInDialog(R.id.permission_sure);
        idle();
        // Confirming the explanation leads to a system request, recorded as a
        // startActivityForResult intent that asks for the phone-state permission.
        assertEquals(PHONE_STATE, systemAskedFor(a));
        answerPermission(a, PackageManager.PERMISSION_DENIED);
        assertEquals("请允许读取手机状态", toast());

        // Counting shown dialogs before and after the second tap proves the explanation is not
        // shown again after one denial, while the system is still asked.
        int dialogs = ShadowDialog.getShownDialogs().size();
        tapAgain(a, R.id.btnLoginQuick);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(PHONE_STATE, systemAskedFor(a));
    }

    @Test
    public void weChatLoginNeedsWeChatInstalled() {
        acceptPrivacy();
        LoginActivity a = open(LoginActivity.class);
        tap(a, R.id.btnWeChat);
        assertEquals("服务协议和隐私政策", dialogTitle());
        tapInDialog(R.id.tvSure);
        // Nothing is started because no WeChat package is installed in the package manager, unlike
        // in BindPhoneActivityTest.
        assertNull(nextStarted());
        assertFalse(UserUtils.loginNoNot());
        assertFalse(a.isFinishing());
    }

    /** The permission that the system was last asked for. */
    private static String systemAskedFor(LoginActivity a) {
        // getNextStartedActivityForResult removes the recorded request, so each call sees only
        // requests made since the previous one.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Only the first permission name is returned, since these tests request a single
        // permission.
        return request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)[0];
    }

    /** The system's answer to the app's permission request (a headless fragment asked). */
    @SuppressWarnings("deprecation")
    private static void answerPermission(LoginActivity a, int result) {
        // The result goes straight to the fragment tagged PermissionUtils, as the system would
        // deliver it. It uses the deprecated platform fragment manager, which is why the warning
        // is suppressed.
        a.getFragmentManager().findFragmentByTag("PermissionUtils")
                .onRequestPermissionsResult(42, new String[]{PHONE_STATE}, new int[]{result});
    }
}
