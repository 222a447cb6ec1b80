/*
 * Hosts a DevMsgFragment for a single device: startActivity puts devId in the intent, initParam
 * reads it back, and initView adds the fragment built with that id into fl_content, so the
 * fragment opens already filtered to that device with a back button.
 */
package cn.melveno.smarthouse.activity.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMyDevMsgBinding;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Describe:
 * 设备消息界面
 */
public class MyDevMsgActivity extends BaseActivity<ActivityMyDevMsgBinding> {
    private String devId;//设备ID


    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, MyDevMsgActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        devId = getIntent().getStringExtra("devId");
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_dev_msg;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true).init();
        // initParam runs before this in the calls shown, so devId is already read when the
        // fragment is built.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content
                , DevMsgFragment.newInstance(devId)).commit();
    }
}
