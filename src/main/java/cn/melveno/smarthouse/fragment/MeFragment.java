/*
 * Account tab that shows the signed-in user's ID, or 未登录 when no one is signed in, and sends taps
 * on its menu rows to the account, about, cloud, album, customer-service and device screens. Every
 * row except About first checks login and opens LoginActivity instead when the check fails. The
 * log row asks for confirmation, fetches OSS STS credentials, builds an OSSClient into the static
 * MyApplication.clientOss, and then calls LiveDataUtils.updateOssFile.
 */
package cn.melveno.smarthouse.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.about.AboutUsActivity;
import cn.melveno.smarthouse.activity.account.album.MyAlbumActivity;
import cn.melveno.smarthouse.activity.account.info.AccountInfoActivity;
import cn.melveno.smarthouse.activity.account.info.MyDevInfoActivity;
import cn.melveno.smarthouse.activity.account.sign.LoginActivity;
import cn.melveno.smarthouse.activity.account.web.kefu.KefuWebActivity;
import cn.melveno.smarthouse.activity.cloud.MyCloudListActivity;
import cn.melveno.smarthouse.base.BaseTabFragment;
import cn.melveno.smarthouse.databinding.FragmentMeBinding;
import cn.melveno.smarthouse.help.LiveDataUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpComWrapper;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class MeFragment extends BaseTabFragment<FragmentMeBinding> implements View.OnClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle saveInstance) {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this)
                .titleBar(binding.barView)
                .statusBarDarkFont(true)
                .init();

        setInfoLogin();
    }


    @Override
    public void initListener() {
        super.initListener();

        ViewClickHelp.setOnClickListener(binding.llInfoLayout, this);
        ViewClickHelp.setOnClickListener(binding.llMeAbout, this);
        ViewClickHelp.setOnClickListener(binding.llMeCloud, this);
        ViewClickHelp.setOnClickListener(binding.llMeAlbum, this);
        ViewClickHelp.setOnClickListener(binding.llMeService, this);
        ViewClickHelp.setOnClickListener(binding.llMeLog, this);
        ViewClickHelp.setOnClickListener(binding.llMeDevice, this);

    }

    /**
     * Reads UserUtils on every call, so it can be called again to refresh the label; shows "ID:"
     * plus the user name when UserUtils.loginNoNot() is true.
     */
    public void setInfoLogin() {
        String id = UserUtils.loginNoNot() ? "ID:" + UserUtils.getUser().getUserName() : "未登录";
        binding.tvMeId.setText(id);
    }


    @Override
    public void onClick(View v) {
        // Login gate for every row except About: without login it opens LoginActivity and skips
        // the row's own action.
        if (v.getId() != R.id.llMeAbout) if (!UserUtils.loginNoNot()) {
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        }
        if (v.getId() == R.id.ll_info_layout) {
            ActivityUtils.startActivity(AccountInfoActivity.class);
        } else if (v.getId() == R.id.llMeAbout) {
            ActivityUtils.startActivity(AboutUsActivity.class);
        } else if (v.getId() == R.id.ll_me_cloud) {//我的云服务
            ActivityUtils.startActivity(MyCloudListActivity.class);
        } else if (v.getId() == R.id.ll_me_album) {//我的相册
            MyAlbumActivity.startActivity(getActivity(), "");
        } else if (v.getId() == R.id.ll_me_service) {//在线客服
            KefuWebActivity.showHelpService(getActivity());
        } else if (v.getId() == R.id.ll_me_log) {//日志
            // Only the dialog result 1 starts the upload; any other value does nothing.
            DialogXUtils.createCustomDialog("确定上传日志", null, which -> {
                if (which == 1) {
                    getOssInfoToken();
                }
            }).show(mActivity);
        } else if (v.getId() == R.id.ll_me_device) {//设备信息
            ActivityUtils.startActivity(MyDevInfoActivity.class);
        }

    }


    //获取上传日志的相关文件token
    private void getOssInfoToken() {
        // The loading indicator is hidden as soon as the callback runs, whether or not credentials
        // came back.
        loading();
        HttpComWrapper.getInstance().getOssInfo(this, ossInfo -> {
            hideLoading();
            // With null credentials no client is built and no upload is triggered.
            if (ossInfo != null) {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                        ossInfo.key,
                        ossInfo.secret,
                        ossInfo.token
                );
                // Replaces the app-wide client on each confirmed upload, so it holds the newest
                // credentials before updateOssFile is called.
                MyApplication.clientOss = new OSSClient(MyApplication.getInstance(), ossInfo.endPoint, credentialProvider);
                LiveDataUtils.updateOssFile();

            }

        });

    }


}
