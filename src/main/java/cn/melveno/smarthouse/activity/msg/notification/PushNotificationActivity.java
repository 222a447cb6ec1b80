/*
 * Shows one alarm push message: the picture, device name, time and alarm type, read from the
 * DevMsgInfo passed as "pushBean". The camera button opens MsgLiveViewActivity with that message's
 * device, type and time, then closes this screen. A new intent replaces the message and redraws
 * the screen, and a missing message closes it.
 */
package cn.melveno.smarthouse.activity.msg.notification;

import android.content.Intent;
import android.os.Bundle;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.msg.live.MsgLiveViewActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityPushNotificationBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

public class PushNotificationActivity extends BaseActivity<ActivityPushNotificationBinding> {

    private DevMsgInfo devMsgInfo;

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            // The message may be absent; initData then finishes the screen instead of drawing it.
            devMsgInfo = intent.getParcelableExtra("pushBean");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            devMsgInfo = intent.getParcelableExtra("pushBean");
            // Redraws the existing screen with the newer message; if the new intent carries none,
            // initData closes the screen.
            initData();
        }
    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        //沉浸式
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();

        binding.imgExit.setOnClickListener(v -> finish());

        ViewClickHelp.setOnClickListener(binding.imgCamera, v -> {
            if(devMsgInfo!=null){
                MsgLiveViewActivity.startActivity(this, devMsgInfo.DeviceId, devMsgInfo.Type, devMsgInfo.Time);
            }
            // The screen closes whether or not a live view was opened.
            finish();
        });

    }

    @Override
    public void initData() {
        super.initData();
        if (devMsgInfo != null) {
            // The same placeholder is shown while the picture loads and when loading fails.
            Glide.with(this)
                    .load(devMsgInfo.Url)
                    .placeholder(R.drawable.pic_living_room_s)
                    .error(R.drawable.pic_living_room_s)
                    .into(binding.imgPicture);
            binding.tvLiveName.setText(devMsgInfo.deviceName);
            // Time is in seconds; multiplying by 1000L keeps the arithmetic in long, so 1700 s
            // becomes 1700000 ms before formatting.
            binding.tvLiveTime.setText(TimeUtils.millis2String(devMsgInfo.Time * 1000L));
            binding.tvLiveType.setText(DeviceSetUtils.getMsgAlarmType(devMsgInfo.Type));
        }else{
            // Without a message there is nothing to show, so the screen closes.
            finish();
        }

    }


    @Override
    public int initContentView(Bundle mSavedInstanceState) {
        return R.layout.activity_push_notification;
    }

}
