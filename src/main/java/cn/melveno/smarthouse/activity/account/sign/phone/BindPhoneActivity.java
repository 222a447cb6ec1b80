/*
 * Binds a phone number to an account that signed in through a third-party login: the user requests
 * an SMS code, then submits the phone and code together. initParam reads the third-party user id
 * before the layout exists, and onClick routes the back, get-code and bind taps. When the server
 * answers a code request with "1", the countdown starts on the get-code text and isSend is set,
 * and the bind tap requires that flag. A successful bind opens MainActivity and closes this
 * screen.
 */
package cn.melveno.smarthouse.activity.account.sign.phone;

import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityBindPhoneBinding;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.model.HttpSignWrapper;
import cn.melveno.smarthouse.utils.TimeCountText;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Description： 微信登录后绑定手机号，extra "userId"为第三方用户id
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements View.OnClickListener {

    private String thirdUserId;
    /**
     * Blocks the bind tap until a code has been delivered. Once true, it never goes back to false
     * while this screen lives.
     */
    private boolean isSend = false;
    /**
     * Created on the first successful code request and reused after that. onDestroy cancels it so
     * the countdown does not keep running after the screen is gone.
     */
    private TimeCountText timeCountText;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initParam() {
        super.initParam();
        thirdUserId = getIntent().getStringExtra("userId");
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
        ViewClickHelp.setOnClickListener(binding.btnBind, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.tvGetCode) {
            String phone = binding.edtPhone.getText().toString().trim();
            if (checkPhone(phone)) {
                requestCodeHttp(phone);
            }
        } else if (v.getId() == R.id.btn_bind) {
            String phone = binding.edtPhone.getText().toString().trim();
            String code = binding.edtCode.getText().toString().trim();
            // The phone is checked first, so an empty or malformed number shows its own toast even
            // when the code is also empty.
            if (!checkPhone(phone)) {
                return;
            }
            if (ObjectUtils.isEmpty(code)) {
                Toasty.showCenter("请输入验证码");
            } else if (!isSend) {
                Toasty.showCenter("请先获取验证码");
            } else {
                bindPhone(phone, code);
            }
        }
    }

    private boolean checkPhone(String phone) {
        if (ObjectUtils.isEmpty(phone)) {
            Toasty.showCenter("请输入手机号");
            return false;
        } else if (!RegexUtils.isMatch("^[1][3,4,5,6,7,8,9][0-9]{9}$", phone)) {
            Toasty.showCenter("请输入正确手机号");
            return false;
        }
        return true;
    }

    private void requestCodeHttp(String phone) {
        loading();
        // The callback receives "1" on success. Any other value is treated as a message and shown
        // to the user as it is.
        HttpSignWrapper.getInstance().getPhoneCode(this, phone, "login", s -> {
            hideLoading();
            if ("1".equals(s)) {
                // Only the first success builds the countdown; later successes restart the same
                // instance.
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

    /**
     * A successful bind logs the user in and opens the main screen.
     */
    private void bindPhone(String phone, String code) {
        loading();
        // A null user means the bind failed. In that case only the loading dialog is hidden, and
        // no toast is shown here.
        HttpSignWrapper.getInstance().bindPhone(this, thirdUserId, phone, code, user -> {
            hideLoading();
            if (user != null) {
                Toasty.showCenter("绑定成功");
                // finish then removes this screen, so back from the main screen does not return to
                // it.
                ActivityUtils.startActivity(MainActivity.class);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent successfully.
        if (null != timeCountText) {
            timeCountText.cancel();
        }
    }
}
