/*
 * Logs in with a phone number and an SMS verification code. Requesting a code validates the
 * number, asks HttpSignWrapper for a "login" code and, on success, starts a countdown on the
 * get-code button and sets isSend. Submitting validates number and code, requires isSend and the
 * agreement checkbox, then trades them for a user and opens MainActivity. The countdown is created
 * once, reused for each resend and cancelled when the screen is destroyed.
 */
package cn.melveno.smarthouse.activity.account.sign;

import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.web.WebActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityLoginCodeBinding;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.model.HttpSignWrapper;
import cn.melveno.smarthouse.utils.TimeCountText;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Description： 验证码登录
 */
public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding> implements View.OnClickListener {
    /**
     * Set only after a successful code request and never cleared, so after one send the login
     * button no longer asks for a fresh code.
     */
    private boolean isSend = false;
    /**
     * Created lazily on the first successful send and reused afterwards; it stays null until then,
     * which onDestroy checks for.
     */
    private TimeCountText timeCountText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.tvGetCode, this);
        ViewClickHelp.setOnClickListener(binding.btnLoginCode, this);
        ViewClickHelp.setOnClickListener(binding.tvLoginText, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.btnLoginCode) {
            String phone = binding.edtPhone.getText().toString().trim();
            String code = binding.edtCode.getText().toString().trim();
            if (ObjectUtils.isEmpty(phone)) {
                Toasty.showCenter("请输入手机号");
            } else if (!RegexUtils.isMatch("^[1][3,4,5,6,7,8,9][0-9]{9}$", phone)) {
                Toasty.showCenter("请输入正确手机号");
            } else if (ObjectUtils.isEmpty(code)) {
                Toasty.showCenter("请输入验证码");
            } else if (!isSend) {
                Toasty.showCenter("请先获取验证码");
            } else {
                // With the agreement unchecked, the dialog only ticks the box on result 1; the
                // user must then tap login again.
                if (!binding.checkBox.isChecked()) {
                    shoePrivacyPop();
                } else {
                    loginCode(phone, code);
                }
            }
        } else if (v.getId() == R.id.tvGetCode) {
            String phone = binding.edtPhone.getText().toString().trim();
            if (ObjectUtils.isEmpty(phone)) {
                Toasty.showCenter("请输入手机号");
            } else if (!RegexUtils.isMatch("^[1][3,4,5,6,7,8,9][0-9]{9}$", phone)) {
                Toasty.showCenter("请输入正确手机号");
            } else {
                requestCodeHttp(phone);
            }
        } else if (v.getId() == R.id.tvLoginText) {
            WebActivity.showPriUrl();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //  注销管理
        if (null != timeCountText) {
            timeCountText.cancel();
        }
    }

    private void shoePrivacyPop() {
        DialogXUtils.createPrivacyTipDialog(i -> {
            if (i == 1) {
                binding.checkBox.setChecked(true);
            }
        }).show(this);
    }

    private void requestCodeHttp(String phone) {
        loading();
        HttpSignWrapper.getInstance().getPhoneCode(this, phone, "login", s -> {
            hideLoading();
            // The callback returns "1" on success; any other string is shown to the user as the
            // error message.
            if ("1".equals(s)) {
                if (null == timeCountText) {
                    timeCountText = new TimeCountText(Constant.millisInFuture, Constant.countDownInterval, binding.tvGetCode);
                }
                timeCountText.start();
                isSend = true;
                Toasty.showCenter("验证码发送成功");
            } else {
                Toasty.showCenter(s);
            }
        });
    }

    private void loginCode(String phone, String code) {
        loading();
        HttpSignWrapper.getInstance().getLoginCode(this, phone, code, user -> {
            hideLoading();
            if (user != null) {
                // Uses ActivityUtils instead of the base class helper, and the success toast is
                // shown after this screen is finished.
                ActivityUtils.startActivity(MainActivity.class);
                finish();
                Toasty.showCenter("登录成功");
            }
        });
    }
}
