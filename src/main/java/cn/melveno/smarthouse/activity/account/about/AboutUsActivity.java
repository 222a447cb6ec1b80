/*
 * Runs the about screen: it styles the status bar, shows the installed version name, and routes
 * clicks to go back, check for updates, clear caches or open the privacy page. The update check
 * shows a loading indicator and asks HttpComWrapper for update info. UpdateUtils then either
 * decides to start an update or the screen reports that the app is already current.
 */
package cn.melveno.smarthouse.activity.account.about;

import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.web.WebActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityAboutUsBinding;
import cn.melveno.smarthouse.model.HttpComWrapper;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.UpdateUtils;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CleanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;

public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true).init();

        // The label is a fixed prefix followed by the version name that AppUtils reads from the
        // installed package.
        String version = "版本号:" + AppUtils.getAppVersionName();
        binding.tvVersionName.setText(version);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.aboutUpdate, this);
        ViewClickHelp.setOnClickListener(binding.aboutClean, this);
        ViewClickHelp.setOnClickListener(binding.aboutUrl, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.about_update) {//检测应用版本更新
            checkAppVersion();
        } else if (v.getId() == R.id.about_clean) {//清除缓存数据
            // Both cache clean-ups run on the IO pool, so file deletion stays off the UI thread;
            // the toast below is shown as soon as the task is submitted.
            ThreadUtils.getIoPool().submit(() -> {
                CleanUtils.cleanInternalCache();
                CleanUtils.cleanExternalCache();
            });

            Toasty.showCenter("清除缓存成功");
        } else if (v.getId() == R.id.about_url) {//查看隐私协议
            WebActivity.showPriUrl();
        }
    }

    private void checkAppVersion() {
        loading();
        HttpComWrapper.getInstance().getUpdateInfo(this, updateInfo -> {
            // The indicator is hidden before the null check, so it is dismissed even when no
            // update info comes back.
            hideLoading();

            if (updateInfo == null) return;

            // The server's version code is compared with the local version name; only a positive
            // result starts the update flow.
            if (UpdateUtils.isNeedUpdate(updateInfo.getVerisonCode(), AppUtils.getAppVersionName())) {
                UpdateUtils.updateApp(updateInfo, false);
            } else {
                Toasty.showCenter("已是最新版本");
            }
        });
    }
}
