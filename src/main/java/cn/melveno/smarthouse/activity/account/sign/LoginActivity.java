/*
 * Offers four ways out of the login screen: back, one-tap login through the QuickLogin SDK, a
 * switch to code login, and WeChat login. One-tap login first makes sure the phone-state
 * permission is held, then checks the network, opens the authorization page styled by UiConfigs
 * and trades the returned token for a user via HttpSignWrapper. WeChat login needs privacy
 * consent, gets a code from WXSignClient and trades it the same way, sending users without an
 * access token on to phone binding. A completed login opens MainActivity and finishes this screen.
 */
package cn.melveno.smarthouse.activity.account.sign;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.sign.configs.UiConfigs;
import cn.melveno.smarthouse.activity.account.sign.phone.BindPhoneActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityLoginBinding;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpSignWrapper;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.wxapi.WXSignClient;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.Collections;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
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
        ViewClickHelp.setOnClickListener(binding.btnLoginQuick, this);
        ViewClickHelp.setOnClickListener(binding.btnLoginPwd, this);
        ViewClickHelp.setOnClickListener(binding.btnWeChat, this);

            // The prefetched number is refreshed only when its timestamp is more than 300 * 1000
            // ms (five minutes) old: one set 200 seconds ago is kept, one set 400 seconds ago is
            // fetched again.
            if (System.currentTimeMillis() - UserUtils.prefetchNumber > 300 * 1000) {
                UserUtils.prefetchMobileNumber();
            }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.btnLoginQuick) {
            //一键登录
            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                prefetchNum();
            } else {
                // This flag is set once the explanation dialog has been answered, so the dialog
                // appears only on the first attempt; later attempts go straight to the system
                // request.
                String permissionLogin = "permissionLogin";
                boolean isAgree = SPUtils.getInstance().getBoolean(permissionLogin);

                if (!isAgree) {
                    DialogXUtils.createPermissionDialog(Collections.singletonList("手机状态"), i -> {
                        SPUtils.getInstance().put(permissionLogin, true);
                        // After the dialog, whether to continue is decided by re-checking the
                        // permission itself, not by the callback's boolean.
                        cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(this, aBoolean -> {
                            if (PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                                prefetchNum();
                            } else {
                                Toasty.showCenter("请允许读取手机状态");
                            }
                        }, new String[]{Manifest.permission.READ_PHONE_STATE});
                    }).show(this);
                } else {
                    //  系统权限
                    cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(this, aBoolean -> {
                        if (aBoolean) {
                            prefetchNum();
                        } else {
                            Toasty.showCenter("请允许读取手机状态");
                        }
                    }, new String[]{Manifest.permission.READ_PHONE_STATE});
                }
            }

        } else if (v.getId() == R.id.btnLoginPwd) {
            //验证码登录
            startActivity(LoginCodeActivity.class);
        } else if (v.getId() == R.id.btnWeChat) {
            //微信登录
            DialogXUtils.createPrivacyTipDialog(i -> {
                // Only result 1 from the privacy dialog starts the WeChat flow, and only result
                // code 0 from WXSignClient passes the code on; any other result ends without a
                // message.
                if (i == 1) {
                    WXSignClient.getInstance().doLogin( (resultCode, code) -> {
                        if (resultCode == 0) {
                            requestLoginWeChat( code);
                        }
                    });
                }
            }).show(this);
        }
    }

    /**
     * An empty code returns before the loading indicator is shown, so there is nothing left to
     * hide.
     */
    private void requestLoginWeChat( String code) {
        if (ObjectUtils.isEmpty(code)) {
            return;
        }
        loading();
        HttpSignWrapper.getInstance().getLoginWeChat( this, code, user -> {
            hideLoading();
            if (user != null) {
                // A user without an access token goes to BindPhoneActivity with its third-party
                // id, and this screen stays open underneath; a null user only clears the loading
                // state.
                if (TextUtils.isEmpty(user.getAccessToken())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", user.getThirdUserId());
                    startActivity(BindPhoneActivity.class, bundle);
                } else {
                    Toasty.showCenter("登录成功");
                    startActivity(MainActivity.class);
                    finish();
                }
            }
        });
    }

    private void prefetchNum() {
        int netWorkType = QuickLogin.getInstance().checkNetWork(this);

        // 4: wifi only, 5: no network
        if (netWorkType == 4) {
            Toasty.showCenter("当前仅wifi联网，请连接数据流量");
            return;
        } else if (netWorkType == 5) {
            Toasty.showCenter("请连接数据流量");
            return;
        }

        QuickLogin quickLogin = QuickLogin.getInstance();
        quickLogin.setUnifyUiConfig(new UiConfigs().getAConfig(this));
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public void onGetTokenSuccess(String token, String accessCode) {
                // The token pair is sent to the server first, then the authorization page is
                // closed; on error the page is closed with no message.
                requestQuickLogin(token, accessCode);
                quickLogin.quitActivity();
            }

            @Override
            public void onGetTokenError(String msg, String code) {
                quickLogin.quitActivity();
            }
        });
    }

    /**
     * Exchanges the one-pass token and access code for a user; a null user just hides the loading
     * state and leaves this screen in place.
     */
    private void requestQuickLogin(String token, String accessCode) {
        loading();
        HttpSignWrapper.getInstance().getLoginQuick(this, token, accessCode, user -> {
            hideLoading();
            if (user != null) {
                Toasty.showCenter("登录成功");
                startActivity(MainActivity.class);
                finish();
            }
        });
    }
}
