/*
 * Runs the WeChat login flow with WeChat installed in the package manager. After the terms are
 * accepted, the WeChat button starts an activity; weChatLogin launches it to deliver the answer,
 * and for an account without a phone the app opens BindPhoneActivity. The first test binds PHONE
 * with the server's SMS code and expects a logged-in, bound account. After a local logout it
 * expects the same WeChat login to finish with no phone step. Finally, a WeChat payment for a 4G
 * plan that is started and then cancelled must leave exactly one order on the server. The second
 * test opens the bind screen directly and checks refusals for a short number, a code before
 * sending and a wrong code.
 */
package cn.melveno.smarthouse.activity.account.sign.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.activity.account.info.AccountInfoActivity;
import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.cloud.mobile.MyMobileListActivity;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;

public class BindPhoneActivityTest extends ShellTest {
    private static final String PHONE = "13900000009";

    /** As LoginActivity opens it after a WeChat login that has no phone yet. */
    private BindPhoneActivity openForWeChatUser() {
        acceptPrivacy();
        return launch(new Intent(MyApplication.getInstance(), BindPhoneActivity.class).putExtra("userId", "wx_code1"));
    }

    /** Login screen → 微信登录 → agree: WeChat answers through the app's entry activity. */
    private LoginActivity weChatLogin() {
        LoginActivity login = open(LoginActivity.class);
        tap(login, R.id.btnWeChat);
        tapInDialog(R.id.tvSure);
        // Robolectric only records started intents, so the intent the app started is taken from
        // the shadow and launched to make that activity actually run.
        launch(shadowOf(MyApplication.getInstance()).getNextStartedActivity());
        return login;
    }

    @Test
    public void aNewWeChatAccountBindsAPhoneThenLogsInDirectlyAndItsPaymentStaysUnpaid() {
        acceptPrivacy();
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // A package named com.tencent.mm makes WeChat look installed; without it,
        // weChatLoginNeedsWeChatInstalled in LoginActivityTest shows that nothing starts.
        shadowOf(MyApplication.getInstance().getPackageManager()).installPackage(weChat);
        LoginActivity login = weChatLogin();
        // The bind screen is started after an asynchronous reply, so the test waits until an
        // intent has been recorded before taking it.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneActivity a = next(login);
        type(a, R.id.edtPhone, PHONE);
        tap(a, R.id.tvGetCode);
        waitFor(() -> "验证码发送成功".equals(toast()));
        type(a, R.id.edtCode, server.smsCode(PHONE));
        tap(a, R.id.btn_bind);
        waitFor(a::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals(PHONE, UserUtils.userName());
        assertEquals(MainActivity.class.getSimpleName(), nextStarted());
        AccountInfoActivity info = open(AccountInfoActivity.class);
        // The binding state loads asynchronously, so its text is awaited.
        waitFor(() -> "已绑定".equals(text(info, R.id.switchText)));

        // Q4G is bound so that the account has a 4G camera for the payment part below.
        bind(Q4G);
        UserUtils.deleteUser(); // logged out: the next WeChat login needs no phone
        LoginActivity again = weChatLogin();
        waitFor(again::isFinishing);
        assertEquals(PHONE, UserUtils.userName());
        MainActivity main = next(again);
        // The 4G screen needs the camera in the loaded device list;
        // bothScreensCloseForACameraNotLoaded in MyMobileListActivityTest shows it closes
        // otherwise.
        waitFor(() -> FList.getInstance().getDeviceInfoById(Q4G) != null);
        MyMobileListActivity.startActivity(main, Q4G);
        MyMobileListActivity mobile = next(main);
        // Both plans must be loaded before buying; the first plan starts selected, as
        // MyMobileListActivityTest checks.
        waitFor(() -> ((RecyclerView) mobile.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 2);
        tap(mobile, R.id.btn_buy_mobile);
        tapInDialog(R.id.dialog_pay_wei);
        waitFor(() -> shadowOf(MyApplication.getInstance()).peekNextStartedActivity() != null);
        // Launching the intent recorded by the payment call runs the activity that reports the
        // payment result. Here it reports a cancellation, yet the order created beforehand stays
        // on the server.
        launch(shadowOf(MyApplication.getInstance()).getNextStartedActivity());
        assertEquals("支付已取消", toast());
        assertEquals(1, server.orderNos(Q4G).size());
    }

    @Test
    public void aBadPhoneOrAWrongCodeBindsNothing() {
        BindPhoneActivity a = openForWeChatUser();
        // Ten digits, one short, so the number is refused before anything is sent.
        type(a, R.id.edtPhone, "1390000000");
        tap(a, R.id.tvGetCode);
        assertEquals("请输入正确手机号", toast());

        type(a, R.id.edtPhone, PHONE);
        type(a, R.id.edtCode, "123456");
        tap(a, R.id.btn_bind);
        assertEquals("请先获取验证码", toast());

        tapAgain(a, R.id.tvGetCode);
        waitFor(() -> "验证码发送成功".equals(toast()));
        // Picks whichever of two six-digit codes differs from the server's, so the typed code is
        // always wrong.
        type(a, R.id.edtCode, server.smsCode(PHONE).equals("123456") ? "654321" : "123456");
        tapAgain(a, R.id.btn_bind);
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(UserUtils.loginNoNot());
        assertFalse(a.isFinishing());
    }
}
