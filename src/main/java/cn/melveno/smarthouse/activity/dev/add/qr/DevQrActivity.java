/*
 * Shows a QR code that a camera or doorbell scans to join Wi-Fi and be bound to the user's
 * account. The SSID and password arrive as extras from the previous screen. A bind token is then
 * fetched from the server, and all three values are packed into the QR image. The token is kept in
 * a field, so the "heard it" button can pass it on to DevBindLoadActivity. The refresh button
 * repeats the request and redraws the code with a new token.
 */
package cn.melveno.smarthouse.activity.dev.add.qr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.bind.DevBindLoadActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevQrBinding;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.dev.BodyDto;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.util.CodeUtils;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.RxHttp;

/**
 * 生成二维码页面
 */
public class DevQrActivity extends BaseActivity<ActivityDevQrBinding> implements View.OnClickListener {
    /**
     * Optional. When it is null the screen falls back to a generic top image and keeps the
     * layout's own hint texts.
     */
    private DevCategoryBean categoryBean;
    /**
     * token stays null until a request succeeds. A later failed refresh leaves the previous token
     * in place, and only a later success replaces it.
     */
    private String ssidStr, pwdStr, token;

    /**
     * The extra keys written here must match the ones read back in initParam.
     */
    public static void startActivity(Activity context, DevCategoryBean categoryBean, String ssidStr, String pwdStr) {
        Intent intent = new Intent(context, DevQrActivity.class);
        intent.putExtra("categoryBean", categoryBean);
        intent.putExtra("ssidStr", ssidStr);
        intent.putExtra("pwdStr", pwdStr);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_qr;
    }

    @Override
    public void initParam() {
        super.initParam();
        categoryBean = getIntent().getParcelableExtra("categoryBean");
        ssidStr = getIntent().getStringExtra("ssidStr");
        pwdStr = getIntent().getStringExtra("pwdStr");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        // When the alias matches none of the branches below, the layout's default hint and button
        // texts remain.
        if (categoryBean != null) {
            if (ObjectUtils.isNotEmpty(categoryBean.getNetworkPic()))
                Glide.with(this).load(categoryBean.getNetworkPic()).into(binding.imgNet);
            // The alias checks run in order and the first substring match wins, so an alias
            // containing both "LYC50" and "YT15" gets the red-light texts.
            if (categoryBean.getModelAlias().contains("LYC50")) {
                binding.tvDevTip.setText("摄像机红灯闪烁后，正对手机二维码");
                binding.tvDevTipTwo.setText("摄像机扫描屏幕二维码成功后，会听到“扫描成功“的声音后，点击下一步");
                binding.btnHasNotice.setText("已听到“扫描成功”");
            } else if (categoryBean.getModelAlias().contains("LYR20")) {
                binding.tvDevTip.setText("将门铃正对手机二维码");
                binding.tvDevTipTwo.setText("门铃二维码成功后，会听到“滴滴”的声音后，点击下一步");
                binding.btnHasNotice.setText("已听到“滴滴”");
            } else if (categoryBean.getModelAlias().contains("YT15") || categoryBean.getModelAlias().contains("W60")) {
                binding.tvDevTip.setText("摄像机蓝灯闪烁后，正对手机二维码");
                binding.tvDevTipTwo.setText("摄像机扫描屏幕二维码成功后，会听到“滴滴“的声音后，点击下一步");
                binding.btnHasNotice.setText("已听到“滴滴”");
            }
        } else {
            binding.imgNet.setImageResource(R.drawable.ic_dev_sao_top);
        }
        // The token is requested as soon as the view is built, so the QR code appears without any
        // tap.
        requestBindToken();
    }

    /**
     * Shows the loading indicator and posts a GetBindTokenRequest whose body carries the user's
     * access token and user name. RxLife binds the subscription to this activity and delivers the
     * reply on the main thread. Both the success and error callbacks hide the indicator first.
     */
    private void requestBindToken() {
        loading();
        BodyDto body = new BodyDto(UserUtils.accessToken(), UserUtils.userName());
        RxHttp.postJson("https://api.example")
                .add("MessageType", "GetBindTokenRequest")
                .add("Body", body)
                .toObservableString()
                .as(RxLife.asOnMain(this))
                .subscribe(json -> {
                    hideLoading();
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.optInt("ResultCode");
                    if (code == 0) {
                        // Stored before drawing so that the next-step button can use the same
                        // token that is encoded in the image.
                        token = jsonObject.getJSONObject("Body").getString("BindToken");
                        setTokenBitmap(token);
                    } else if (code == -20002) {
                        UserUtils.login401Observer();
                    } else
                        Toasty.showCenter("获取token失败");
                }, throwable -> {
                    hideLoading();
                    LogUtils.e(throwable);
                    Toasty.showCenter("获取token失败");
                });
    }

    /**
     * Each value is placed on its own newline-terminated line in a fixed order: flag, SSID,
     * password, token, then "CN". For example, SSID "Home", password "abc" and token "T" give
     * "Rs\nHome\nabc\nT\nCN\n". The image side is 285dp converted to pixels.
     */
    private void setTokenBitmap(String token) {
        LogUtils.i(ssidStr);
        Bitmap bitmap = CodeUtils.createQRCode("Rs" + "\n" //wifi 标志
                + ssidStr + "\n" //wifi
                + pwdStr + "\n" //wifi 密码
                + token + "\n" //Token
                + "CN" + "\n", ConvertUtils.dp2px(285));
        binding.imgQr.setImageBitmap(bitmap);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.btnRefresh.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnHasNotice, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back)   //返回键
            finish();
        else if (v.getId() == R.id.btn_refresh) {
            requestBindToken();
        } else if (v.getId() == R.id.btn_has_notice) {
            // Until a token has been obtained, tapping the button does nothing and shows no
            // message.
            if (ObjectUtils.isNotEmpty(token)) {
                DevBindLoadActivity.startActivity(this, categoryBean, token);
            }
        }
    }
}
