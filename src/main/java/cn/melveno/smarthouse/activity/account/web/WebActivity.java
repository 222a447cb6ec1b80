/*
 * Shows a web page in an in-app WebView. The URL comes from the "url" extra, and showPriUrl is a
 * shortcut that starts this screen with the fixed policy address.
 */
package cn.melveno.smarthouse.activity.account.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityWebBinding;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 网页：显示传入的url
 */
public class WebActivity extends BaseActivity<ActivityWebBinding> {

    //服务协议与隐私政策
    private static final String priUrl = "https://mall.example/frontend/mall/#/privacy";

    /**
     * Null when the intent has no "url" extra. initView then leaves the WebView blank.
     */
    private String url;

    /**
     * 服务协议、隐私政策
     */
    public static void showPriUrl() {
        Bundle bundle = new Bundle();
        bundle.putString("url", priUrl);
        ActivityUtils.startActivity(bundle, WebActivity.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Read in initParam, which BaseActivity runs before initView, so the value is ready by the
        // time the page loads.
        url = getIntent().getStringExtra("url");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page instead of an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
