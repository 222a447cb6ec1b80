/*
 * Shows the ringing screen for one device's doorbell call and, once answered, swaps the ringing
 * panel for a MsgCallFragment that carries the video and talk. startActivity is the entry point:
 * it sends the user to the main screen if a live-view activity is open, then launches this screen
 * after a delay with the "deviceID" extra. The device is resolved in initParam, or again in
 * onNewIntent when a running instance gets a new intent, and initData then binds the name, picture
 * and buttons. The screen closes on the close button, on pause once microphone permission is held,
 * or on a "talkTimeFinish" event-bus message.
 */
package cn.melveno.smarthouse.activity.msg.call;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.live.DevLiveActivity;
import cn.melveno.smarthouse.activity.dev.live.DevMultiLiveActivity;
import cn.melveno.smarthouse.base.AppManager;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMsgCallBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.MsgCallUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.bus.EventBean;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;
import cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obravia.platform.api.contact.DeviceType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 按铃呼叫界面，接听后开启视频
 */
public class MsgCallActivity extends BaseActivity<ActivityMsgCallBinding> implements View.OnClickListener {


    /**
     * Resolved from the "deviceID" extra; when it is null, initData finishes the screen, so later
     * code such as showCallFragment can rely on it.
     */
    private DeviceInfo deviceInfo;

    public static void startActivity(String deviceID) {
        //将之前的视频关闭掉
        if (AppManager.getAppManager().containActivityCls(DevLiveActivity.class)
                || AppManager.getAppManager().containActivityCls(DevMultiLiveActivity.class)) {
            // Going to the main screen first clears the live-view activities the existing comment
            // refers to, before the call screen is pushed on top.
            UserUtils.gotoMainActivity();
        }
        // The 800 ms delay runs whether or not the main screen was opened, giving that navigation
        // time to settle before the call screen starts.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("deviceID", deviceID);
            LogUtils.e("msgCall", "按铃呼叫界面唤起======" + deviceID);
            ActivityUtils.startActivity(bundle, MsgCallActivity.class, R.anim.open_in, 0);
        }, 800);
    }


    /**
     * A running instance re-reads the device and reruns initData, so listeners are set again and a
     * doorbell gets another wake-up request; MsgCallUtils.isTalking is set only on this path, not
     * on first launch.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            deviceInfo = FList.getInstance().getDeviceInfoById(intent.getStringExtra("deviceID"));
            initData();
            MsgCallUtils.isTalking = true;
        }
    }


    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("deviceID"));
    }


    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        // Keeps the display on for as long as the ringing or call screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this)
                .titleBar(binding.barView)
                .statusBarDarkFont(false)
                .init();
        // Registered here and unregistered in onDestroy; without it onEventBean never receives
        // "talkTimeFinish".
        EventBusUtils.register(this);
    }

    @Override
    public void initData() {
        super.initData();
        if (deviceInfo != null) {
            binding.tvDevName.setText(deviceInfo.DeviceName);
            binding.imgPic.setImageResource(DeviceSetUtils.getDevPic(deviceInfo.DeviceHdType));
            binding.llClose.setOnClickListener(this);
            binding.llAnswer.setOnClickListener(this);
            //休眠设备
            if (deviceInfo.DeviceType == DeviceType.DOOR_BELL) {
                // Only DOOR_BELL devices get a wake-up request; other device types just show the
                // ringing UI.
                HttpDevWrapper.getInstance().wakeUpDevice(this, deviceInfo.DeviceId);
            }
        } else {
            // An unknown device ID closes the screen at once, so answering can never reach a null
            // deviceInfo.
            finish();
        }


    }

    @Override
    public int initContentView(Bundle mSavedInstanceState) {
        return R.layout.activity_msg_call;
    }

    @Override
    public void onClick(View v) {
        // Answering needs RECORD_AUDIO; if it is denied, a toast asks for the microphone and the
        // ringing panel stays up.
        if (v.getId() == R.id.llClose) {
            finish();
        } else if (v.getId() == R.id.llAnswer) {
            //接听
            PermissionUtils.checkPermission(this,
                    granted -> {
                        if (granted) {
                            showCallFragment();
                        } else {
                            Toasty.showCenter("请开启麦克风权限");
                        }
                    }, new String[]{Manifest.permission.RECORD_AUDIO});
        }
    }

    /**
     * 展示影音界面
     */
    private void showCallFragment() {
        LogUtils.e("msgCall", "按铃呼叫界面展示======");
        // Hides the ringing panel and reveals the container the fragment is put into.
        binding.llCallVis.setVisibility(View.GONE);
        binding.fullscreenVideoView.setVisibility(View.VISIBLE);
        MsgCallFragment fragment = MsgCallFragment.newInstance(deviceInfo.DeviceId);
        // commitAllowingStateLoss avoids an exception if the permission callback arrives after the
        // state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fullscreen_video_view, fragment)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commitAllowingStateLoss();
        // MsgCallUtils.onDestroy is called as soon as the call is answered, and again when the
        // activity is destroyed.
        MsgCallUtils.getInstance().onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The screen is closed on pause only when the microphone permission is already granted, so
        // a pause while it is still missing, such as during the permission prompt, leaves the
        // screen open.
        if (com.blankj.utilcode.util.PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)) {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish path, including buttons, events and pause, uses the same exit animation.
        overridePendingTransition(0, R.anim.open_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MsgCallUtils.getInstance().onDestroy();
        EventBusUtils.unRegister(this);
    }

    //通话结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBean(EventBean eventBean) {
        // Only events whose origin is "talkTimeFinish" close the screen; every other EventBean is
        // ignored.
        if ("talkTimeFinish".equals(eventBean.getOrigin())) {
            finish();
        }
    }
}
