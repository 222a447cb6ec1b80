/*
 * Shows a device's live video on an OpenGL surface inside a frame layout and controls the stream,
 * talk-back, audio and recording for that device. Callers bind a device with setPlaySource and
 * then call startStream. startStream fetches a capability parameter (for doorbells also an online
 * status and a wake-up loop) before startPlay asks the device connection for video, and connection
 * events that arrive through onDevEvent can restart playback. One handler owns all timed UI work:
 * a simulated loading percentage that ends in a timeout prompt, automatic retries, the recording
 * clock and the quality hint. The fields videoStatus and isStreamComing, plus the talk, audio and
 * record flags, are the shared state that the public operations check before acting, and release
 * or stopAndDestroy end the lifecycle.
 */
package cn.melveno.smarthouse.activity.dev.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.view.imp.OnSimpleViewListener;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.LiveDataUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.media.talk.StreamTalkPlay;
import cn.melveno.smarthouse.utils.media.talk.TalkPlay;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;
import com.obravia.avplayer.surface.GLFrameSurface;
import com.obravia.avplayer.surface.GlRenderer;
import com.obravia.platform.api.contact.DeviceType;
import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.result.ConnectResult;
import com.obravia.platform.device.result.DevResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * description:该类完成窗口的直播和取流操作
 */
public class SimplePlayView extends FrameLayout implements OnDevEventCallback {
    private static final String tag = "SimplePlayView";

    private DeviceInfo mDevice;
    private FrameLayout mContainer;
    private GlRenderer mGlRenderer;
    private LifecycleOwner lifecycleOwner;

    private VideoPlay mVideoPlay;//播放回调
    private TalkPlay mTalkPlay;//对讲回调
    private Connection mConnection;//平台设备连接

    private LinearLayout mRetryLayout;
    private LinearLayout mLoadBar;
    private TextView mLoadBarText;
    private TextView tvContent;

    private int progress;
    private TextView tvRetryMsg;
    /**
     * Holds the view only through a weak reference, so delayed messages such as the one-second
     * recording tick or the timeout do not keep a detached view reachable. It is created on the
     * constructing thread, and that thread's looper runs every posted UI update.
     */
    private final SimpleHandler mHandler = new SimpleHandler(this);

    /**
     * 是否在接收流
     */
    private boolean isStreamComing = false;

    private final Context mContext;
    private TextView tvRecordTime;

    //数据请求状态
    private static final int VIDEO_OPEN_ING = 20;//正在打开
    private static final int VIDEO_OPEN_SUCCESS = 21;//打开设备成功
    private static final int VIDEO_PLAY_ING = 22;//解析数据开启播放
    private static final int VIDEO_DILE = 23;//空闲
    private static final int VIDEO_OPEN_FIALED = 24;

    /**
     * Moves from VIDEO_DILE to VIDEO_OPEN_ING in startPlay, and to VIDEO_PLAY_ING when the first
     * frame arrives in onViewPlay. stopStream and a connect status of 0 put it back to idle, and
     * stopStream does nothing while it is idle.
     */
    private int videoStatus = VIDEO_DILE;

    private OnSimpleViewListener viewListener;
    /**
     * Counts retries since the last setPlaySource. setContentTryText schedules an automatic retry
     * only while it is below 3, and manual taps on the retry layout also raise it.
     */
    private int retryCount = 0;
    //activity是否显示
    private boolean isActivityResume = true;

    //对讲
    private int talkStatus = 0;
    //清晰度
    private int videoQuality = -1;
    //声音
    private int audioStatus = 0;

    //录制
    private int recordStatus = 0;
    /**
     * Seconds shown by the recording clock; startRecord resets it to 0, and each tick of message 1
     * raises it by one.
     */
    private int recSecond;
    //录制预备路径
    private String preRecordPath;
    /**
     * Only read in changeTalkType and not assigned anywhere in this class, so it stays 0 and each
     * call with a nonzero type rebuilds the talk player.
     */
    private int curTalkType;

    public SimplePlayView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public SimplePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public void setViewListener(OnSimpleViewListener listener) {
        this.viewListener = listener;
    }

    /**
     * Inflates the layout into this frame layout, looks up the status views, wires the retry
     * layout to retryPlay and then creates the GL surface inside the content container.
     */
    private void initView() {
        View mViewRoot = LayoutInflater.from(mContext).inflate(R.layout.view_simple_play, this);
        mContainer = mViewRoot.findViewById(R.id.ll_content);
        mLoadBar = mViewRoot.findViewById(R.id.progress_bar_loading);
        mLoadBarText = mViewRoot.findViewById(R.id.progress_text);
        tvContent = mViewRoot.findViewById(R.id.tvContent);
        tvRetryMsg = mViewRoot.findViewById(R.id.tvRetryMsg);
        tvRecordTime = mViewRoot.findViewById(R.id.tvRecordTime);

        mRetryLayout = mViewRoot.findViewById(R.id.llRetry);
        mRetryLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                retryPlay();
            }
        });
        initGlView();
    }

    /**
     * Replaces whatever is in the container with a new GL surface at index 0, plus a renderer
     * bound to it. Single taps that the surface confirms are forwarded to the listener and
     * consumed.
     */
    private void initGlView() {
        final GLFrameSurface surface = new GLFrameSurface(mContext);
        mContainer.removeAllViews();
        surface.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mContainer.addView(surface, 0);
        //设置openGL版本为2.0
        surface.setEGLContextClientVersion(2);
        //1 ，初始化openGL相关,只需要只执行一次
        mGlRenderer = new GlRenderer(surface);
        //2 ，设置  渲染器
        surface.setRenderer(mGlRenderer);//使用內建渲染器

        surface.setEnableZoom(true);
        //窗口实现点击事件
        surface.setOnGestureListener(new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (viewListener != null) viewListener.onSingleTapConfirmed();
                return true;
            }
        });
    }

    /**
     * Binds the view to a device: resets the retry count, subscribes this view to the device
     * connection's events, creates the video player on first use, then builds a fresh talk player
     * around mConnection and marks the stream idle. A null device only resets the count and the
     * lifecycle owner, so startStream later returns early.
     */
    public void setPlaySource(DeviceInfo device, LifecycleOwner lifecycleOwner) {
        this.mDevice = device;
        retryCount = 0;
        this.lifecycleOwner = lifecycleOwner;
        if (mDevice == null) {
            return;
        }
        mConnection = mDevice.getConnection();
        mConnection.addOnEventCallbackListener(this);
        if (mVideoPlay == null) {
            initVideoPlay();
        }
        //单独确定参数
        changeTalkType(10);
        videoStatus = VIDEO_DILE;

    }

    /**
     * Creates the player as an anonymous subclass whose callbacks feed frame arrival, audio
     * parameters and quality changes back into this view's state.
     */
    private void initVideoPlay() {
        mVideoPlay = new VideoPlay(mDevice.DeviceType) {
            @Override
            public void onViewPlay() {
                // A first frame is accepted only while a start request is pending. Frames that
                // arrive after stopStream, or before startPlay, reset the player's play tag
                // instead of touching the UI.
                if (mDevice != null && (videoStatus == VIDEO_OPEN_ING || videoStatus == VIDEO_OPEN_SUCCESS)) {
                    videoStatus = VIDEO_PLAY_ING;
                    isStreamComing = true;
                    LogUtils.e(tag, "=============onViewPlay=============拉流成功");
                    mHandler.post(() -> {
                        // Clearing every pending message stops the loading-percentage ticker and
                        // its timeout message, so the retry prompt cannot appear once frames are
                        // flowing.
                        mHandler.removeCallbacksAndMessages(null);
                        mLoadBar.setVisibility(GONE);
                        mRetryLayout.setVisibility(GONE);
                        tvContent.setVisibility(GONE);
                        if (null != viewListener) viewListener.onViewPlay();
                    });
                } else {
                    mVideoPlay.resetPlayTag();
                }
            }

            @Override
            public void onRecordCallback(RecEventType recEventType, long fileSize, long recTime) {

            }

            @Override
            public void onTFCallbackEvent(DecType decType, byte[] bytes, String s) {

            }

            @Override
            public void initAudioParams(int speakType, int numChannels, int Samplerate) {
                // Maps the reported channel value to one of three talk parameter pairs: 52 or 53
                // gives (21, 8000), 54 gives (22, 16000), and any other value gives (20, 16000).
                if (numChannels == 52 || numChannels == 53) {
                    //8K
                    mTalkPlay.intiParams(21, 8000);
                } else if (numChannels == 54) {
                    mTalkPlay.intiParams(22, 16000);
                } else {
                    mTalkPlay.intiParams(20, 16000);
                }
            }

            @Override
            public void onVideoQualityChanged(int quality) {
                // Stored for getQuality and forwarded to the listener through the handler, so the
                // listener runs on the handler's thread.
                videoQuality = quality;

                if (viewListener != null) {
                    mHandler.post(() -> viewListener.onQuality(quality));
                }
            }
        };
    }

    /**
     * 开始拉流
     */
    synchronized public void startStream() {
        // Requires setPlaySource to have supplied both a device and a connection.
        if (mDevice == null || mConnection == null) {
            return;
        }
        if (mVideoPlay == null) {
            initVideoPlay();
        }
        // progress is set to 0 before message 2 so that the handler starts a new loading cycle
        // rather than continuing an old one.
        progress = 0;
        mHandler.sendEmptyMessage(2);
        LogUtils.e(tag, "=======" + mDevice.DeviceName + "  " + mDevice.DeviceType);
        //门铃
        if (mDevice.DeviceType == DeviceType.DOOR_BELL) {
            // Doorbells first refresh their online status from the server, because the cap48
            // branch of requestParamIs6 uses mDevice.Status to choose between the offline text,
            // the power-saving text and a wake-up.
            HttpDevWrapper.getInstance().queryDeviceOnlineSyn(lifecycleOwner, mDevice.DeviceId, statusCode -> {
                mDevice.Status = statusCode;
                LogUtils.i(tag, "接口请求====" + mDevice.Status);
                requestParamIs6(true);
            });
        } else {
            requestParamIs6(false);
        }
    }

    /**
     * 截图
     *
     * @param capturePath 截图保存地址
     * @return 是否截图成功
     */
    public boolean capture(String capturePath) {
        if (mVideoPlay != null) {
            return mVideoPlay.capture(capturePath);
        }
        return false;
    }

    /**
     * 停止拉流
     */
    synchronized public void stopStream(boolean isCapture) {
        // There is nothing to stop when the view has no source or player, or when no start request
        // has been made since the last stop.
        if (mDevice == null || mConnection == null || mVideoPlay == null || videoStatus == VIDEO_DILE) {
            return;
        }

        // A snapshot is taken only when frames actually arrived; its path is built from the user
        // name and the device ID.
        if (isCapture && isStreamComing) {
            //停止拉流的时候保存图片
            capture(FileUtil.getDevicePicDir(UserUtils.userName(), mDevice.DeviceId));
        }


        if (videoStatus != VIDEO_DILE) {
            // Passes the same leading arguments, 0 and 2, that startPlay gives to startVideo.
            mConnection.stopVideo(0, 2, mVideoPlay);
            videoStatus = VIDEO_DILE;
        }
        isStreamComing = false;

        mVideoPlay.stopVideo();

    }

    /**
     * Tears down only the display and the video player. The device, the connection listener and
     * the talk player stay, and the next startStream builds a new player through initVideoPlay.
     */
    public void testStream() {
        //退出播放
        //mDevice 不会销毁
        //TalkPlay 不会销毁
        if (mGlRenderer != null) {
            mGlRenderer.stopDisplay();
        }
        if (mVideoPlay != null) {
            mVideoPlay.release();
            mVideoPlay = null;
        }
    }

    /**
     * Re-enables onDevEvent handling, which pause switches off, and resumes the player.
     */
    public void resume() {
        isActivityResume = true;
        if (mVideoPlay != null) {
            mVideoPlay.resume();
        }
    }

    public void pause() {
        isActivityResume = false;

        if (mVideoPlay != null) {
            mVideoPlay.pause();
        }
    }


    /**
     * 切换对讲类型
     *
     * @param talkType 对讲类型
     */
    synchronized private void changeTalkType(int talkType) {
        // Stops and releases any existing talk player, then builds a stream talk player on
        // mConnection. That player reports its startTalk result to the listener as type 1 with the
        // response code, on the handler's thread.
        if (talkType != curTalkType) {
            if (mTalkPlay != null) {
                mTalkPlay.changeTalkTypeStopTalk();
                mTalkPlay.release();
                mTalkPlay = null;
            }
            if (mTalkPlay == null) {
                mTalkPlay = new StreamTalkPlay(0, mConnection, 100) {
                    @Override
                    public void onStartTalk(DevResult result) {
                        if (result.getDevCmd() == DevResult.DevCmd.startTalk) {
                            if (viewListener != null) {
                                mHandler.post(() -> viewListener.onTalkResult(1, result.getResponseCode()));
                            }
                        }
                    }
                };
            }
            // Starts with the same pair that initAudioParams picks for values 52 and 53; that
            // callback may replace it later.
            mTalkPlay.intiParams(21, 8000);
        }
    }


    /**
     * 切换清晰度
     */
    public void setStreamQuality(int stream) {
        // Ignored until setPlaySource has supplied a connection. Pending message 4 is removed
        // first, so an earlier hide message cannot cut the new hint short.
        if (mConnection != null) {
            videoQuality = stream;
            mConnection.setStreamQuality(0, stream);
            //清晰度界面显示
            mHandler.removeMessages(4);
            mHandler.sendMessage(mHandler.obtainMessage(4, stream));
        }


    }

    public int getQuality() {
        return videoQuality;
    }

    /**
     * Runs all timed UI work for the view. Message 1 is the recording clock, 2 the loading ticker,
     * 3 the timeout prompt, 4 the quality hint and 11 an automatic retry.
     */
    private static class SimpleHandler extends Handler {
        public final WeakReference<SimplePlayView> simpleView;

        public SimpleHandler(SimplePlayView simpleView) {
            this.simpleView = new WeakReference<>(simpleView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            SimplePlayView playView = simpleView.get();
            switch (msg.what) {
                // Recording clock: obj 1 shows the elapsed time, advances recSecond and schedules
                // itself again after 1000 ms. obj 0 hides the clock and drops the scheduled tick,
                // which ends the chain.
                case 1://录制时间显示
                    int record = (Integer) msg.obj;
                    if (record == 1) {
                        playView.tvRecordTime.setVisibility(VISIBLE);
                        String playTimeHour = LiveDataUtils.getPlayTimeHour(playView.recSecond);
                        playView.tvRecordTime.setText(playTimeHour);
                        playView.recSecond++;

                        playView.mHandler.sendMessageDelayed(playView.mHandler.obtainMessage(1, 1), 1000);
                    } else {
                        playView.tvRecordTime.setVisibility(GONE);
                        playView.mHandler.removeMessages(1);
                    }
                    return;
                // Simulated loading percentage. From 0 it picks a random start of 1 to 3, clears
                // every other pending message, and ticks every 300 ms up to 81, then every 700 ms
                // up to 99. At that point it schedules timeout message 3 after 1200 ms instead of
                // another tick. Starting from 2, that is 79 ticks of 300 ms, 18 ticks of 700 ms
                // and 1.2 s, about 37.5 s before the retry prompt, unless onViewPlay or a status
                // text removes the ticks first.
                case 2:             //进度加载

                    if (playView.progress == 0) {
                        playView.tvContent.setVisibility(GONE);
                        playView.mRetryLayout.setVisibility(GONE);
                        playView.mLoadBar.setVisibility(VISIBLE);
                        playView.progress = new Random().nextInt(3) + 1;
                        playView.mHandler.removeCallbacksAndMessages(null);

                        playView.mHandler.sendEmptyMessageDelayed(2, 300);
                    } else if (playView.progress > 0 && playView.progress <= 80) {
                        playView.progress++;
                        playView.mHandler.sendEmptyMessageDelayed(2, 300);
                    } else if (playView.progress > 80 && playView.progress <= 98) {
                        playView.progress++;
                        playView.mHandler.sendEmptyMessageDelayed(2, 700);
                    } else {
                        playView.mHandler.sendEmptyMessageDelayed(3, 1200);
                    }
                    playView.mLoadBarText.setText(playView.progress + "%");
                    break;
                // Timeout: replaces the loading bar with the retry layout; no automatic retry is
                // scheduled from here.
                case 3:
                    LogUtils.e(tag, "超时了");
                    playView.mLoadBar.setVisibility(GONE);
                    playView.mRetryLayout.setVisibility(VISIBLE);
                    playView.tvRetryMsg.setText("连接超时，请重试");
                    break;
                // Quality hint: -1 hides it; 0 shows the high-definition text and any other value
                // the standard-definition text. Each shown hint is followed by a -1 message after
                // 1500 ms that hides it again.
                case 4:
                    int quality = (int) msg.obj;
                    if (quality == -1) {
                        playView.tvContent.setVisibility(GONE);
                    } else {
                        playView.tvContent.setVisibility(VISIBLE);
                        playView.tvContent.setText(quality == 0 ? "已切换成高清" : "已切换成标清");
                        //1.5秒后隐藏提示
                        playView.mHandler.sendMessageDelayed(playView.mHandler.obtainMessage(4, -1), 1500);
                    }
                    break;
                // Sent by setContentTryText 400 ms after an error text, while retryCount is below
                // 3.
                case 11:
                    //自动重新连接
                    playView.retryPlay();

                    break;
            }
        }
    }

    /**
     * 开始拉流
     */
    synchronized private void startPlay() {
        // Needs the lifecycle owner as well as the device and the connection. It re-reads the
        // device's connection. If connected, it requests video with the current Unix time in
        // seconds and a zone value equal to the raw UTC offset in whole hours plus 24: UTC+8 gives
        // 8 + 24 = 32, UTC-5 gives 19, and UTC+5:30 truncates to 29. If not connected, it only
        // calls connect, and the connect-status-0 event in onDevEvent then calls startPlay again.
        if (mDevice == null || mConnection == null || lifecycleOwner == null) {
            return;
        }
        // Set before the request so that onViewPlay accepts the first frame.
        videoStatus = VIDEO_OPEN_ING;
        mVideoPlay.setRenderer(mGlRenderer);
        mVideoPlay.resetPlayTag();
        mConnection = mDevice.getConnection();
        LogUtils.i(tag, "开始拉流====  mConnection是否连接=" + mConnection.isConnected());
        if (mConnection.isConnected()) {
            int mTime = (int) (System.currentTimeMillis() / 1000);
            int mTimeZone = TimeZone.getDefault().getRawOffset() / 3600000 + 24;
            mVideoPlay.startVideo();
            mConnection.startVideo(0, 2, mDevice.getStreamPsw(), mTime, mTimeZone, mVideoPlay);
            LogUtils.e(tag, "=========请求拉流=========");
        } else {
            mConnection.connect(0);
        }
    }

    /**
     * Restarts from scratch: stops any request without taking a snapshot, then runs startStream
     * again, which restarts the loading percentage. The attempt counts toward the limit of three
     * automatic retries.
     */
    private void retryPlay() {
        LogUtils.i(tag, "点击了重试==retry");
        stopStream(false);
        startStream();
        retryCount++;
    }

    @Override
    public void onDevEvent(String DevID, DevResult result) {
        // Events for other devices are dropped, and so is every event while the activity is
        // paused.
        if (mDevice == null || mConnection == null || !TextUtils.equals(mConnection.getDeviceID(), DevID) || !isActivityResume) {
            return;
        }
        LogUtils.i(tag, "devId=" + DevID + ",Result=" + result.toString());
        // This response code sets the refresh flag and shows a toast; the stream is left as it is.
        if (result.getResponseCode() == -20001) {
            Constant.needDevRefresh = "needRefresh";
            Toasty.showCenter("连接超时，请重新打开界面");
        } else if (result.getDevCmd() == DevResult.DevCmd.connect) {
            int connectStatus = ((ConnectResult) result).getConnectStatus();
            // Connect status 0 resets the state to idle and starts playback, which is how a
            // connect issued by startPlay leads to the video request. Statuses 11, -1 and 1 stop
            // the stream and show the retry text, which may trigger an automatic retry.
            if (connectStatus == 11) {
                stopStream(false);
                setContentTryText("连接超时，请重试");
            } else if (connectStatus == 0) {
                videoStatus = VIDEO_DILE;
                startPlay();
            } else if (connectStatus == -1 || connectStatus == 1) {
                stopStream(false);
                setContentTryText("连接超时，请重试");
            }
            if (connectStatus == -1036 || connectStatus == 1036) {
                tvContent.setText("设备已达最大连接数");
            }
        } else if (result.getDevCmd() == DevResult.DevCmd.stopVideo) {
            // A stop acknowledgement clears the flag that talk, audio and capture depend on.
            isStreamComing = false;
            LogUtils.e(tag, "stopVideo" + DevID);
        }

    }

    /**
     * Asks the server for one capability parameter, cap48 for doorbells and cap24 otherwise, and
     * decides from the answer whether to play, show a status text or start waking the doorbell.
     * Only the cap24 branch checks the camera switch, and only the cap48 branch reaches
     * handleBellWakeUp.
     */
    private void requestParamIs6(boolean isDoorBell) {
        List<String> param = new ArrayList<>();
        if (isDoorBell) {
            param.add("cap48");
        } else {
            param.add("cap24");
        }
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(lifecycleOwner, mDevice.DeviceId, param, (statusCode, devParamArrayList) -> {
            for (DevParamArray devParamArray : devParamArrayList) {
                LogUtils.e(tag, "接口请求===" + devParamArray.CMDType);
                if ("cap24".equals(devParamArray.CMDType)) {
                    boolean video_switch = devParamArray.DeviceParam.device_switch == 1;
                    if (video_switch) {
                        tvContent.setVisibility(GONE);
                        startPlay();
                    } else {
                        setContentText("当前设备摄像头已关闭");
                        if (mGlRenderer != null) {
                            mGlRenderer.stopRenderData(true);
                        }
                    }
                } else if ("cap48".equals(devParamArray.CMDType)) {
                    // The low-power flag is stored on the device so that handleBellWakeUp can
                    // choose its final message.
                    mDevice.isLowSwitch = devParamArray.DeviceParam.a_doorbell_lowpower == 1;
                    // Status is the value fetched in startStream. A status of 0 shows the offline
                    // text, and a low-power doorbell not at status 1 shows the power-saving text.
                    // Every other case wakes the doorbell on an IO thread, because the wake-up
                    // loop sleeps.
                    if (mDevice.Status == 0) {
                        setContentText("当前设备离线");
                    } else if (mDevice.isLowSwitch && mDevice.Status != 1) {
                        //门铃，省电模式
                        setContentText("省电模式下，有人经过才能查看门口视频");
                    } else {
                        //开始唤起门铃
                        ThreadUtils.getIoPool().submit(this::handleBellWakeUp);
                    }
                }
            }
        });
    }

    /**
     * 门铃唤醒开始拉流
     */
    private void handleBellWakeUp() {
        // Runs on an IO pool thread, for up to 6 rounds. Each round sends a wake-up, waits 4 s and
        // re-queries the online status; once the status is 1, it connects if needed and polls the
        // connection every 500 ms, up to 20 times. A connected round posts startPlay to the
        // handler and keeps the connection alive. With the device online but never connecting, the
        // worst case is 6 × (4 s + 10 s) = 84 s, and release ends the loop early by clearing
        // lifecycleOwner.
        int count = 6;
        while (lifecycleOwner != null && count > 0) {
            count--;
            HttpDevWrapper.getInstance().wakeUpDevice(lifecycleOwner, mDevice.DeviceId);
            SystemClock.sleep(4000);
            //再次查询门铃状态
            mDevice.Status = HttpDevWrapper.getInstance().queryDeviceOnline(mDevice.DeviceId);
            LogUtils.i(tag, "唤醒门铃次数=" + count + "，状态==" + mDevice.Status + ",是否离线==" + mDevice.isLowSwitch);
            // On the last round, an offline result ends the loop with the power-saving text or
            // with a retry prompt, depending on isLowSwitch.
            if (count == 0 && mDevice.Status != 1) {
                if (mDevice.isLowSwitch) {
                    setContentText("省电模式下，有人经过才能查看门口视频");
                } else {
                    setContentTryText("设备唤醒超时,请重试");
                }
                return;
            }
            if (mDevice.Status != 1) {//若设备处于离线状态，则重新唤醒设备
                continue;
            }

            if (!mConnection.isConnected()) {
                // The device is flagged online on the connection before connect is called.
                mConnection.setPlatDevOnline(true);
                mConnection.connect(0);
            }

            Connection connection = mDevice.getConnection();
            //唤醒门铃需要循环查询，防止时间比较长的
            int closeRequest = 0;
            while (closeRequest < 20 && lifecycleOwner != null && !connection.isConnected()) {
                closeRequest++;
                SystemClock.sleep(500);
            }

            if (!connection.isConnected()) {//认为唤醒门铃失败
                LogUtils.i(tag, "continue======");
                continue;
            }
            // startPlay touches views and player state, so it is posted to the handler's thread
            // rather than called here.
            mHandler.post(this::startPlay);
            if (mDevice.getConnection().isConnected()) {
                mDevice.getConnection().keepAliveSyn(0);
            }
            LogUtils.e(tag, "门铃最终======");
            break;

        }
    }

    /**
     * Stops the loading ticker and shows a plain status text. Posting lets background callers such
     * as handleBellWakeUp use it.
     */
    private void setContentText(String content) {
        mHandler.removeMessages(2);
        mHandler.post(() -> {
            mLoadBar.setVisibility(GONE);
            tvContent.setVisibility(VISIBLE);
            tvContent.setText(content);
        });
    }

    /**
     * Like setContentText, but shows the retry layout and also schedules message 11 after 400 ms.
     * With retryCount at 0, 1 or 2 a retry follows automatically; from 3 on, the user must tap.
     */
    private void setContentTryText(String content) {
        mHandler.removeMessages(2);
        mHandler.post(() -> {
            mLoadBar.setVisibility(GONE);
            tvContent.setVisibility(GONE);
            mRetryLayout.setVisibility(VISIBLE);
            tvRetryMsg.setText(content);
        });
        //自动重新连接
        if (retryCount < 3) mHandler.sendEmptyMessageDelayed(11, 400);
    }

    /**
     * Detaches from the connection's events, releases the video player, talk player and renderer,
     * and drops queued handler work. Clearing mDevice makes startStream and stopStream return
     * early afterwards, and clearing lifecycleOwner ends any running doorbell wake-up loop at its
     * next check.
     */
    public void release() {
        if (mConnection != null) {
            mConnection.removeOnEventCallbackListener(this);
        }
        //完全销毁资源
        if (mVideoPlay != null) {
            mVideoPlay.release();
            mVideoPlay = null;
        }
        if (mTalkPlay != null) {
            mTalkPlay.release();
            mTalkPlay = null;
        }
        if (mGlRenderer != null) {
            mGlRenderer.stopDisplay();
            mGlRenderer.release();
            mGlRenderer = null;
        }

        mHandler.removeCallbacksAndMessages(null);

        mDevice = null;
        lifecycleOwner = null;
        //内存回收
        System.gc();
    }

    /**
     * Stops first, because stopStream needs the device and the player that release clears.
     */
    public void stopAndDestroy() {
        stopStream(false);
        release();
    }

    /**
     * 开启对讲
     */
    synchronized public void startTalk() {
        // Talk-back starts only while frames are arriving and only once per session; talkStatus 1
        // marks it as active until stopTalk.
        if (!isStreamComing) {
            return;
        }

        if (talkStatus == 0) {
            if (mTalkPlay == null) {
                changeTalkType(0);
            }
            mTalkPlay.startTalk();
            talkStatus = 1;
        }
    }

    /**
     * 关闭对讲
     */
    synchronized public void stopTalk() {
        // Returns only when there is neither a stream nor an active talk, so a talk can still be
        // stopped after the stream has ended.
        if (!isStreamComing && talkStatus != 1) {
            return;
        }
        if (talkStatus == 1) {
            if (mTalkPlay != null) {
                mTalkPlay.stopTalk();
            }
            talkStatus = 0;
        }

    }

    public int getTalkStatus() {
        return talkStatus;
    }


    /**
     * 与设备断开音频连接
     */
    synchronized public void stopAudio() {
        // As with the talk methods, audio is toggled only while frames arrive. The connection and
        // the player are switched together, and audioStatus records which state they are in.
        if (!isStreamComing) {
            return;
        }

        if (audioStatus == 1) {
            mConnection.stopAudio(0);
            mVideoPlay.stopAudio();
            audioStatus = 0;
        }
    }

    /**
     * 与设备连接音频
     */
    synchronized public void startAudio() {
        if (!isStreamComing) {
            return;
        }

        if (audioStatus == 0) {
            mConnection.startAudio(0);
            mVideoPlay.startAudio();
            audioStatus = 1;
        }
    }

    public int getAudioStatus() {
        return audioStatus;
    }

    /**
     * 开启录制
     */
    public synchronized void startRecord(String filePath) {
        // recSecond is reset before the clock message so the display starts at zero, and the path
        // is kept so stopRecord can return it.
        if (recordStatus == 0) {
            recSecond = 0;
            mHandler.sendMessage(mHandler.obtainMessage(1, 1));
            preRecordPath = filePath;
            mVideoPlay.startRecord(preRecordPath);
            recordStatus = 1;
        }
    }

    public int getRecordStatus() {
        return recordStatus;
    }

    /**
     * 停止录制
     */
    public synchronized String stopRecord() {
        // Returns the path given to startRecord, or null when no recording was active; message 1
        // with obj 0 stops the clock.
        String filePath = null;
        if (recordStatus == 1) {
            mHandler.sendMessage(mHandler.obtainMessage(1, 0));
            recordStatus = 0;
            filePath = preRecordPath;
            mVideoPlay.stopRecord();
        }
        return filePath;
    }

}
