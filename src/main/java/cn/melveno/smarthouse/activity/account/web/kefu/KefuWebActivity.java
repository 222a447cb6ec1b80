/*
 * Opens the customer service page at Constant.kefuUrl in a WebView with JavaScript enabled, under
 * an immersive title bar whose back icon closes the screen. Both static starters launch the same
 * intent with no extras, so every entry point shows the same page.
 */
package cn.melveno.smarthouse.activity.account.web.kefu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityWebKefuBinding;
import cn.melveno.smarthouse.help.Constant;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 客服：在网页中打开客服中心
 */
public class KefuWebActivity extends BaseActivity<ActivityWebKefuBinding> {

    /**
     * 添加设备页的客服
     */
    public static void showService(Activity activity) {
        // Takes an Activity rather than any Context, so the new screen joins the caller's task
        // without extra intent flags.
        activity.startActivity(new Intent(activity, KefuWebActivity.class));
    }

    /**
     * 我的-在线客服
     */
    public static void showHelpService(Activity activity) {
        activity.startActivity(new Intent(activity, KefuWebActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web_kefu;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A default client keeps link navigation inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(Constant.kefuUrl);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> finish());
    }
}
