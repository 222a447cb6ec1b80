/*
 * Runs an answered call for one device: it resolves the device from the "devId" argument, sets up
 * echo cancellation and full-duplex audio, and starts the stream in simplePlayView. When the view
 * reports playback through onViewPlay, audio and talk start and CountDownHandler begins a
 * one-second timer that writes the elapsed time into tvTime. Talk is toggled with llYin, and its
 * outcome arrives in onTalkResult, which hides the loading indicator that showTalkView(true)
 * opened. Pausing stops the stream and talk; destroying releases the view and the echo helper and
 * clears any pending timer ticks.
 */
package cn.melveno.smarthouse.activity.msg.call;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.view.imp.OnSimpleViewListener;
import cn.melveno.smarthouse.base.BaseFragment;
import cn.melveno.smarthouse.databinding.FragmentMsgCallBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.Toasty;

import com.icare.echo.EchoCancel;
import com.icare.echo.EchoUtil;

import java.lang.ref.WeakReference;

public class MsgCallFragment extends BaseFragment<FragmentMsgCallBinding> implements OnSimpleViewListener {

    /**
     * Elapsed call time in ms, raised by 1000 on every tick and never reset, so a repeated
     * onViewPlay continues counting from the previous value.
     */
    private long mStartTime;
    private DeviceInfo deviceInfo;
    /**
     * Holds the fragment only through a weak reference, so pending timer messages do not keep the
     * fragment strongly referenced.
     */
    private final CountDownHandler mHandler = new CountDownHandler(this);

    /**
     * The ID is stored under "devId", the same key initParam reads back.
     */
    public static MsgCallFragment newInstance(String lastDevHadId) {
        MsgCallFragment f = new MsgCallFragment();
        Bundle b = new Bundle();
        b.putString("devId", lastDevHadId);
        f.setArguments(b);
        return f;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup mViewGroup, Bundle mSavedInstanceState) {
        return R.layout.fragment_msg_call;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            deviceInfo = FList.getInstance().getDeviceInfoById(arguments.getString("devId"));
        }
    }

    @Override
    public void initView(Bundle mSavedInstanceState) {
        super.initView(mSavedInstanceState);
        // If the device cannot be found, nothing is configured: no stream starts, no listeners are
        // set, and the timer never starts.
        if (deviceInfo != null) {
            // The echo settings are applied before EchoUtil.init, and both the volume level and
            // init take the device firmware version.
            EchoUtil.isFullDuplex = true;
            EchoUtil.volumeLevel(true, deviceInfo.DeviceSfwVer);
            EchoCancel.setplayertospeaker(MyApplication.getInstance());
            EchoUtil.init(getActivity(), deviceInfo.DeviceSfwVer);
            binding.simplePlayView.setPlaySource(deviceInfo, this);
            binding.simplePlayView.setViewListener(this);
            binding.simplePlayView.resume();
            binding.simplePlayView.startStream();
            binding.llYin.setOnClickListener(v -> {
                // A talk status of 0 is treated as not talking, so the button starts talk; any
                // other status stops it.
                if (binding.simplePlayView.getTalkStatus() == 0) {
                    showTalkView(true);
                } else {
                    showTalkView(false);
                }
            });
            // Closing finishes the host activity, whose onDestroy then calls
            // MsgCallUtils.onDestroy.
            binding.llClose.setOnClickListener(v -> mActivity.finish());
        }
    }

    @Override
    public void onViewPlay() {
        // Once video plays, audio output starts and talk is opened automatically, without the user
        // pressing llYin.
        binding.simplePlayView.startAudio();
        showTalkView(true);
        //计时
        mHandler.removeCallbacksAndMessages(null);
        // Clearing the pending messages first stops a second play callback from running two
        // timers; the first tick runs at once, so the clock shows 00:01 immediately.
        mHandler.sendEmptyMessage(2);
    }

    @Override
    public void onQuality(int bitRate) {

    }

    @Override
    public void onSingleTapConfirmed() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping both the stream and the talk on pause means a call does not keep running in the
        // background.
        binding.simplePlayView.pause();
        binding.simplePlayView.stopStream(false);
        showTalkView(false);
    }

    @Override
    public void onTalkResult(int codeType, int errorCode) {
        // Only result type 1 is handled: error code 0 switches the icon to its talking state, and
        // any other code shows "对讲开启失败" and stops talk again.
        if (codeType == 1) {
            hideLoading();
            if (errorCode == 0) {
                binding.imgAudio.setImageResource(R.drawable.av_video_yin_closs);
            } else {
                Toasty.showCenter("对讲开启失败");
                showTalkView(false);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the handler messages ends the self-rescheduling tick once the view has been
        // released.
        binding.simplePlayView.release();
        EchoUtil.destroy(mActivity);
        mHandler.removeCallbacksAndMessages(null);
    }


    /**
     * Starting talk shows a loading indicator that stays until onTalkResult reports type 1;
     * stopping talk resets the icon straight away.
     */
    private void showTalkView(boolean isShow) {
        if (isShow) {
            loading();
            binding.simplePlayView.startTalk();
        } else {
            binding.simplePlayView.stopTalk();
            binding.imgAudio.setImageResource(R.drawable.av_video_yin_open);
        }
    }

    /**
     * 将毫秒转换为00:00
     */
    public String formatTime(long countTime) {
        // Whole seconds only: 75000 gives 75 s, so 1 minute and 15 seconds, shown as "01:15"; 5000
        // gives "00:05". Minutes are not capped, so 6000000 gives "100:00".
        long seconds = countTime / 1000;
        if (seconds >= 60) {
            long minute = seconds / 60;
            return formatUnit(minute) + ":" + formatUnit(seconds - 60 * minute);
        } else {
            return "00" + ":" + formatUnit(seconds);
        }
    }

    private String formatUnit(long v) {
        // Pads values below 10 with a leading zero, so 7 becomes "07"; 10 and above are printed as
        // they are.
        return v >= 10 ? String.valueOf(v) : "0" + v;
    }

    private static class CountDownHandler extends Handler {
        public final WeakReference<MsgCallFragment> mainActivityWeakReference;

        public CountDownHandler(MsgCallFragment fragment) {
            mainActivityWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MsgCallFragment activity = mainActivityWeakReference.get();
            if (msg.what == 2) {
                // Each tick adds one second, rewrites the label and queues the next tick one
                // second later, which keeps the loop going until its messages are removed.
                activity.mStartTime = activity.mStartTime + 1000;
                activity.binding.tvTime.setText(activity.formatTime(activity.mStartTime));
                // 每隔一秒再次发送消息，更新计时
                sendEmptyMessageDelayed(2, 1000);
            }
        }
    }

}
