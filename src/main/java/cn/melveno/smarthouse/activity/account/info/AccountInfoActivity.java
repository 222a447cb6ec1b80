/*
 * Account details screen: shows the stored user name both as an ID and as a formatted phone
 * number, then asks the server for a binding status. The logout row and the account-cancel row
 * each open a confirmation dialog. Confirming either one runs the same requestLoginOut call, which
 * closes the screen on success.
 */
package cn.melveno.smarthouse.activity.account.info;

import android.os.Bundle;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityAccountInfoBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.base.HttpConst;
import cn.melveno.smarthouse.http.exception.OnError;
import cn.melveno.smarthouse.model.HttpSignWrapper;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;

import rxhttp.RxHttp;

public class AccountInfoActivity extends BaseActivity<ActivityAccountInfoBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        binding.tvNickname.setText("ID:" + UserUtils.userName());
        binding.tvLoginName.setText(DeviceSetUtils.formatPhone(UserUtils.userName()));
        requestSsoInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        ViewClickHelp.setOnClickListener(binding.tvLogout, view -> {
            DialogXUtils.createCustomDialog("退出当前账号？", null, index -> {
                // Index 1 is treated as the confirm button, and any other index does nothing here.
                if (index == 1) {
                    requestLoginOut();
                }
            }).show(this);
        });

        ViewClickHelp.setOnClickListener(binding.llAccountOut, view -> {
            DialogXUtils.createCustomTipDialog("确定注销账号吗？", "账号注销后，已绑定的设备会被解绑。", "center", index -> {
                if (index == 1) {
                    requestLoginOut();
                }
            }).show(this);
        });

    }

    private void requestSsoInfo() {
        // The request carries the stored access token. RxLife.asOnMain delivers the result on the
        // main thread and drops it once this screen's lifecycle ends, so the label is not written
        // after the screen is destroyed.
        RxHttp.get(HttpConst.getUrl(HttpConst.Account.ssoInfo)).addHeader("Access-Token", UserUtils.accessToken())
                .toObservableResponse(String.class).as(RxLife.asOnMain(this)).subscribe(data -> {
                    // The label depends only on whether the raw response text contains "3". The
                    // error handler is empty, so on failure the label keeps its layout text.
                    binding.switchText.setText(data.contains("3") ? "已绑定" : "未绑定");
                }, (OnError) error -> {});
    }

    private void requestLoginOut() {
        this.loading();
        HttpSignWrapper.getInstance().getLoginOut(this, result -> {
            this.hideLoading();
            // The spinner is hidden for every result, but the screen closes only when the wrapper
            // reports "1".
            if ("1".equals(result)) {
                this.finish();
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_account_info;
    }
}
