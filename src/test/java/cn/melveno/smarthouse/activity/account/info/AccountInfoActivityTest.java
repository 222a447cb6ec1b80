/*
 * Drives the account info screen against the test server while logged in as PHONE. The first test
 * checks the shown ID, the masked login name and that the binding text settles to its unbound
 * value. It then confirms logout and expects the screen to finish, the local login to clear and
 * the server to reject the old token with 401. The second test checks that cancelling the
 * account-cancellation dialog keeps the login, and that confirming it only logs out.
 */
package cn.melveno.smarthouse.activity.account.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;

public class AccountInfoActivityTest extends ShellTest {

    @Test
    public void showsTheAccountAndLogsOut() throws Exception {
        login(PHONE);
        // The token is captured before logout so that it can be replayed against the SSO info
        // endpoint afterwards.
        String token = UserUtils.accessToken();
        AccountInfoActivity a = open(AccountInfoActivity.class);
        assertEquals("ID:" + PHONE, text(a, R.id.tvNickname));
        // The login name is masked, keeping the first three and last four digits.
        assertEquals("138****0001", text(a, R.id.tvLoginName));
        // The binding state arrives asynchronously, so its text is awaited rather than read at
        // once.
        waitFor(() -> "未绑定".equals(text(a, R.id.switchText)));

        tap(a, R.id.tvLogout);
        assertEquals("退出当前账号？", dialogTitle());
        tapInDialog(R.id.tvSure);
        waitFor(a::isFinishing);
        assertFalse(UserUtils.loginNoNot());
        assertTrue(get(HttpConst.Account.ssoInfo, token).contains("\"code\":401"));
    }

    @Test
    public void cancellingTheAccountOnlyLogsOutAfterConfirming() {
        login(PHONE);
        bind(PTZ);
        AccountInfoActivity a = open(AccountInfoActivity.class);
        tap(a, R.id.ll_account_out);
        assertEquals("确定注销账号吗？", dialogTitle());
        tapInDialog(R.id.tvCancel);
        assertTrue(UserUtils.loginNoNot());

        tapAgain(a, R.id.ll_account_out);
        tapInDialog(R.id.tvSure);
        waitFor(a::isFinishing);
        assertFalse(UserUtils.loginNoNot());
        assertTrue(server.isBound(PTZ)); // there is no deletion: the account stays
    }
}
