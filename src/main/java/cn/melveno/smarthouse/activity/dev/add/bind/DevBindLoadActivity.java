/*
 * Shows a progress screen while polling the server for the result of a device bind identified by a
 * token. One handler drives two loops: message 1 runs queryBindHttp, which polls again every 2 s
 * while there is no result yet, and message 2 runs setProgressText, which raises a 0–100 counter
 * every 800 ms. The first server reply starts the counter. A success, already-bound or
 * expired-code reply stops it, and reaching 100 opens the error screen.
 */
package cn.melveno.smarthouse.activity.dev.add.bind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.DevAddActivity;
import cn.melveno.smarthouse.activity.dev.add.result.ErrorResultActivity;
import cn.melveno.smarthouse.activity.dev.add.result.ResultSuccessActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevBindLoadBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.ref.WeakReference;

public class DevBindLoadActivity extends BaseActivity<ActivityDevBindLoadBinding> {
    private String bindToken;
    private DevCategoryBean categoryBean;
    /**
     * 当前进度
     */
    private int progress = 0;
    /**
     * 80秒
     */
    private static final long maxTime = 1000 * 80;

    /**
     * The category is handed on to the success and error screens, and the token is what every poll
     * sends to queryBindResult.
     */
    public static void startActivity(Activity activity, DevCategoryBean categoryBean, String bindToken) {
        Intent intent = new Intent(activity, DevBindLoadActivity.class);
        intent.putExtra("bindToken", bindToken);
        intent.putExtra("categoryBean", categoryBean);
        activity.startActivity(intent);
    }

    private MyHandler mHandler;

    @Override
    public void initParam() {
        super.initParam();
        categoryBean = getIntent().getParcelableExtra("categoryBean");

        bindToken = getIntent().getStringExtra("bindToken");
        if (ObjectUtils.isEmpty(bindToken)) {
            finish();
            return;
        }
    }

    /**
     * A terminal reply sets this, and setProgressText then stops queuing ticks, though a tick
     * already queued still runs once.
     */
    private boolean isPingProgress = false;//是否停止进度条

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        // Polling starts at once; the counter only starts when this first query answers.
        mHandler = new MyHandler(this);
        mHandler.sendEmptyMessage(1);
        binding.imgBack.setOnClickListener(view -> finish());
        // For these aliases, header step 2 and its separator are hidden and the last step becomes
        // 3, the same condition the detail screen uses.
        if (categoryBean != null && (categoryBean.getModelAlias().contains("Q20F") || categoryBean.getModelAlias().contains("Q21N") || categoryBean.getModelAlias().contains("P60")
                || (categoryBean.getModelAlias().contains("W60") && categoryBean.getW60Type() == 1))
        ) {
            binding.topLl2.setVisibility(View.GONE);
            binding.topTv2S.setVisibility(View.GONE);
            binding.topTv4.setText("3");
        }
    }


    /**
     * 询查绑定结果
     */
    private void queryBindHttp() {
        HttpDevWrapper.getInstance().queryBindResult(this, bindToken, (code, describe) -> {
            switch (code) {
                case 0:
                    // describe holds key=value pairs joined by &, and the first value is taken as
                    // the device id, e.g. "a=123&b=x" gives "123".
                    String devId = describe.split("&")[0].split("=")[1];
                    HttpDevWrapper.getInstance().deviceOperate(devId, 0);
                    binding.tvLoadLink.setText("连接成功");
                    binding.tvLoadLinkTip.setText("连接成功，正在跳转...");
                    isPingProgress = true;//停止进度条
                    //延迟跳转
                    mHandler.postDelayed(() -> {
                        // Clearing the handler drops any queued tick or poll, so nothing runs once
                        // the success screen opens.
                        mHandler.removeCallbacksAndMessages(null);
                        ResultSuccessActivity.startActivity(DevBindLoadActivity.this, categoryBean, devId);
                    }, 1500);

                    break;
                case -10000://尚无结果，继续查询
                    // Poll again in 2 s only while progress is under 100, so polling ends with the
                    // countdown.
                    if (progress < 100) mHandler.sendEmptyMessageDelayed(1, 2000);
                    break;
                case -10128://设备已绑定
                case 10128:
                    isPingProgress = true;//停止进度条
                    mHandler.removeCallbacksAndMessages(null);
                    // The second &-pair's value is shown as a formatted phone number; confirming
                    // returns to the add-device screen and closes this one.
                    DialogXUtils.createCustomDialog("设备已被" + DeviceSetUtils.formatPhone(describe.split("&")[1].split("=")[1]) + "绑定", "", dialog -> {
                        ActivityUtils.startActivity(DevAddActivity.class);
                        finish();
                    }).show(DevBindLoadActivity.this);
                    break;
                case -10130://二维码失效
                    isPingProgress = true;//停止进度条
                    Toasty.showCenter("二维码失效，请重新刷新绑定");
                    finish();
                    break;
            }
            // Only the first reply starts the counter, whatever its code; later replies find
            // progress above 0.
            if (progress == 0) setProgressText();
        });
    }

    /**
     * Each call adds one, shows it and queues the next after maxTime/100 = 800 ms, so 100 steps
     * take about 80 s; the call after 100 opens the error screen and clears pending polls too.
     */
    private void setProgressText() {
        if (progress < 100) {
            progress = progress + 1;
            binding.tvLoad.setText(String.valueOf(progress));
            if (!isPingProgress) {
                mHandler.sendEmptyMessageDelayed(2, maxTime / 100);
            }
        } else {
            ErrorResultActivity.startActivity(this, categoryBean);
            mHandler.removeCallbacksAndMessages(null);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        progress = 0;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_bind_load;
    }

    /**
     * 处理消息
     */
    private static class MyHandler extends Handler {
        /**
         * Held weakly so queued messages do not keep a closed activity alive.
         */
        public final WeakReference<DevBindLoadActivity> weakReference;

        public MyHandler(DevBindLoadActivity mActivity) {
            this.weakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DevBindLoadActivity mActivity = weakReference.get();
            // what 1 runs a bind query and what 2 advances the counter; other values do nothing.
            if (msg.what == 1) {
                mActivity.queryBindHttp();
            } else if (msg.what == 2) {
                mActivity.setProgressText();
            }
        }
    }
}
