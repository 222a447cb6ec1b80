package cn.melveno.smarthouse.activity.account.sign.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.ShellTest;
import cn.melveno.smarthouse.activity.account.info.AccountInfoActivity;
import cn.melveno.smarthouse.help.UserUtils;

public class BindPhoneActivityTest extends ShellTest {
    private static final String PHONE = "13900000009";

    /** As LoginActivity opens it after a WeChat login that has no phone yet. */
    private BindPhoneActivity openForWeChatUser() {
        acceptPrivacy();
        return open(new Intent(MyApplication.getInstance(), BindPhoneActivity.class).putExtra("userId", "wx_code1"));
    }

    @Test
    public void bindingAPhoneLogsTheWeChatUserIn() {
        BindPhoneActivity a = openForWeChatUser();
        type(a, R.id.edtPhone, PHONE);
        tap(a, R.id.tvGetCode);
        waitFor(() -> "验证码发送成功".equals(toast()));
        type(a, R.id.edtCode, server.smsCode(PHONE));
        tap(a, R.id.btn_bind);
        waitFor(a::isFinishing);
        assertEquals("绑定成功", toast());
        assertEquals(PHONE, UserUtils.userName());
        assertEquals(MainActivity.class.getName(), started(a));

        AccountInfoActivity info = open(AccountInfoActivity.class);
        waitFor(() -> "已绑定".equals(text(info, R.id.switchText)));
    }

    @Test
    public void aBadPhoneOrAWrongCodeBindsNothing() {
        BindPhoneActivity a = openForWeChatUser();
        type(a, R.id.edtPhone, "1390000000");
        tap(a, R.id.tvGetCode);
        assertEquals("请输入正确手机号", toast());

        type(a, R.id.edtPhone, PHONE);
        type(a, R.id.edtCode, "123456");
        tap(a, R.id.btn_bind);
        assertEquals("请先获取验证码", toast());

        tapAgain(a, R.id.tvGetCode);
        waitFor(() -> "验证码发送成功".equals(toast()));
        type(a, R.id.edtCode, server.smsCode(PHONE).equals("123456") ? "654321" : "123456");
        tapAgain(a, R.id.btn_bind);
        waitFor(() -> "验证码错误或已过期".equals(toast()));
        assertFalse(UserUtils.loginNoNot());
        assertFalse(a.isFinishing());
    }
}
