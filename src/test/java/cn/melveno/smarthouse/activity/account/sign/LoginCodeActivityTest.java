/*
 * Exercises SMS-code login against the test server, which records the code it sends for each
 * number. sendCode accepts the privacy prompt, enters PHONE and waits for the send-success toast,
 * leaving the screen with its countdown running. One test checks that the first login tap only
 * opens the terms dialog, whose accept ticks the checkbox, and that a second tap logs in and opens
 * MainActivity. Another checks refusals: an empty or invalid number and a code typed before any
 * send are rejected with the server never sending, and a wrong code is refused by the server. A
 * third test checks that the privacy link opens the policy page in WebActivity.
 */
package cn.melveno.smarthouse.activity.account.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;

import org.junit.Test;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.activity.account.web.WebActivity;
import cn.melveno.smarthouse.help.UserUtils;

public class LoginCodeActivityTest extends ShellTest {

    private LoginCodeActivity sendCode() {
        acceptPrivacy();
        LoginCodeActivity a = open(LoginCodeActivity.class);
        type(a, R.id.edtPhone, PHONE);
        tap(a, R.id.tvGetCode);
        // Sending is asynchronous, so the success toast is awaited rather than asserted at once.
        waitFor(() -> "验证码发送成功".equals(toast()));
        return a;
    }

    @Test
    public void theSmsCodeLogsInOnceThePrivacyTermsAreAccepted() {
        LoginCodeActivity a = sendCode();
        assertNotEquals("获取验证码", text(a, R.id.tvGetCode)); // the 60 s countdown runs
        // The server exposes the code it generated for the number, so the test types the real one.
        type(a, R.id.edtCode, server.smsCode(PHONE));

        tap(a, R.id.btnLoginCode);
        assertEquals("服务协议和隐私政策", dialogTitle());
        tapInDialog(R.id.tvSure);
        assertTrue(((CheckBox) a.findViewById(R.id.checkBox)).isChecked());
        // Accepting the terms only ticks the box; the user is still logged out until the button is
        // tapped again.
        assertFalse(UserUtils.loginNoNot());

        tapAgain(a, R.id.btnLoginCode);
        waitFor(a::isFinishing);
        assertEquals(PHONE, UserUtils.userName());
        assertTrue(UserUtils.loginNoNot());
        assertEquals(MainActivity.class.getSimpleName(), nextStarted());
    }

    @Test
    public void aBadPhoneOrCodeIsRefused() {
        acceptPrivacy();
        LoginCodeActivity a = open(LoginCodeActivity.class);
        tap(a, R.id.tvGetCode);
        assertEquals("请输入手机号", toast());
        // An 11-digit number starting with 12 is refused as invalid, and the server then holds no
        // code for it.
        type(a, R.id.edtPhone, "12800000000");
        tapAgain(a, R.id.tvGetCode);
        assertEquals("请输入正确手机号", toast());
        assertNull(server.smsCode("12800000000"));

        type(a, R.id.edtPhone, PHONE);
        type(a, R.id.edtCode, "000000");
        tap(a, R.id.btnLoginCode);
        // Without an earlier send, the code is refused before any request, which the server's
        // empty record for PHONE confirms.
        assertEquals("请先获取验证码", toast());
        assertNull(server.smsCode(PHONE));

        tapAgain(a, R.id.tvGetCode);
        waitFor(() -> "验证码发送成功".equals(toast()));
        String code = server.smsCode(PHONE);
        // Any six-digit code other than the real one is wrong: 000001 is used only when the server
        // happened to generate 000000.
        type(a, R.id.edtCode, code.equals("000000") ? "000001" : "000000");
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        tapAgain(a, R.id.btnLoginCode);
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(UserUtils.loginNoNot());
        assertFalse(a.isFinishing());
    }

    @Test
    public void thePrivacyLinkOpensThePolicyPage() {
        acceptPrivacy();
        LoginCodeActivity a = open(LoginCodeActivity.class);
        tap(a, R.id.tvLoginText);
        WebActivity web = next(a);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals("https://mall.example/frontend/mall/#/privacy", url);
    }
}
