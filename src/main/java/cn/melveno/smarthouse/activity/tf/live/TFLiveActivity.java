/*
 * Plays back recordings stored on a device's TF card. It checks the card over HTTP, loads the list
 * of recorded days, pages through each day's recordings over the device connection, and shows them
 * on a time scale and in a list with thumbnails. Day and event pages arrive asynchronously through
 * onDevEvent, which parses each page into three shared lists and requests the next page until one
 * comes back empty. Choosing a time or a list item calls startPlay, which rebuilds the decoder and
 * streams device frames into it. Video is rendered through the GL renderer, audio plays on its own
 * handler thread, and the player's timestamps drive the time scale. Thumbnails are requested in
 * batches on a background handler thread and saved as JPEG files named by start time, which
 * onPause deletes when the activity finishes.
 */
package cn.melveno.smarthouse.activity.tf.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.info.DevInfoActivity;
import cn.melveno.smarthouse.activity.dev.view.imp.Packet;
import cn.melveno.smarthouse.activity.tf.adapter.TFLiveAdapter;
import cn.melveno.smarthouse.activity.tf.cut.CutTFActivity;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityTfliveBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.LiveDataUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevPassParam;
import cn.melveno.smarthouse.model.msg.DayTime;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.view.dialog.SelectTimePup;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.entity.TimeScale;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obravia.avplayer.GosMediaPlayer;
import com.obravia.avplayer.contact.BufferCacheType;
import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;
import com.obravia.avplayer.surface.GLFrameSurface;
import com.obravia.avplayer.surface.GlRenderer;
import com.obravia.platform.api.contact.DeviceType;
import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.inter.IVideoPlay;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.result.ConnectResult;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetRecDayEventRefreshResult;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * @Des: TF卡录像页面
 */

public class TFLiveActivity extends BaseActivity<ActivityTfliveBinding> implements OnDevEventCallback, View.OnClickListener {
    /**
     * Device connection taken from deviceInfo in initData. All streaming, paging and thumbnail
     * requests go through it, and the activity stays registered on it for device events until
     * onDestroy.
     */
    private Connection mConnection;
    private DeviceInfo deviceInfo;
    /**
     * Decoder for the current playback. startPlay replaces it with a new instance each time,
     * onPause and onResume stop and restart it, and onDestroy releases its port.
     */
    private GosMediaPlayer startMediaPlayer;
    /**
     * isStartPlay is true between startPlay and stopPlay; it gates the buffer-idle resume and
     * snapshots. beginPlay stays true after startPlay until the player reports a timestamp inside
     * the selected event, and holds back time-scale updates until then.
     */
    boolean isStartPlay, beginPlay;
    /**
     * Opens the page for devId only after the storage permissions are granted; otherwise it only
     * shows a toast.
     */
    public static void startActivity(FragmentActivity activity, String devId) {
        PermissionUtils.checkPermission(activity, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(activity, TFLiveActivity.class);
                intent.putExtra("devId", devId);
                activity.startActivity(intent);
            } else {
                Toasty.showCenter("请开通应用储存权限");
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }
    @Override
    public void initParam() {
        super.initParam();
        // The screen is kept on for the whole page, not only while a recording plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The device is looked up by the id passed through startActivity. With no match the
        // activity finishes, and the later lifecycle steps skip their device work because
        // deviceInfo stays null.
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if (deviceInfo == null) finish();
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // The surface and the thumbnail thread are created before the adapter, so the thumbnail
        // callback below already has a handler to post to.
        createMediaPlayer();
        initTimeScaleView();
        if (deviceInfo != null) {
            binding.title.setText(deviceInfo.DeviceName + "-TF卡录像");
            binding.tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
            // The adapter shares mCameraEvents, so every change to that list has to be followed by
            // a notify call.
            mLiveAdapter = new TFLiveAdapter(mCameraEvents, deviceInfo.DeviceId);
            mLrLinearLayoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(mLrLinearLayoutManager);
            binding.recyclerView.setAdapter(mLiveAdapter);
            // Each thumbnail the adapter needs is handed to the background PreHandler, which
            // batches the requests to the device.
            mLiveAdapter.setPicInter(item -> {
                if (mPreHandler != null) mPreHandler.sendGet(item);
            });
        }
    }
    @Override
    public void initData() {
        super.initData();
        if (deviceInfo != null) {
            mConnection = deviceInfo.getConnection();
            // Registered here and removed in onDestroy; connect and paging replies reach
            // onDevEvent through it.
            mConnection.addOnEventCallbackListener(this);
            if (deviceInfo.Status == 1) {//在线查询TF卡
                requestTFHttp();
            } else {
                // An offline device gets no HTTP or connection request, so nothing more loads on
                // this page.
                binding.tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd"));
                Toasty.showCenter("设备离线");
            }
        }
    }

    /**
     * Receives decoded YUV frames from startPlay's decoder callback; set to null in onDestroy
     * after stopDisplay.
     */
    private GlRenderer mGlRenderer;
    private void createMediaPlayer() {
        GLFrameSurface glRecord = new GLFrameSurface(this);
        glRecord.setEGLContextClientVersion(2);
        mGlRenderer = new GlRenderer(glRecord);
        glRecord.setRenderer(mGlRenderer);
        glRecord.setEnableZoom(true);
        binding.flContent.addView(glRecord);
        // A confirmed single tap toggles the overlay controls: the toolbar and portrait bar in
        // portrait, the landscape bar otherwise.
        glRecord.setOnGestureListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int orientation = TFLiveActivity.this.getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
                    binding.toolBar.setVisibility(binding.toolBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    binding.llTexturePortrait.setVisibility(binding.llTexturePortrait.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                } else {//横屏
                    binding.llTexture.setVisibility(binding.llTexture.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                return true;
            }
        });
        // The thumbnail thread lives for the whole activity and is quit in onDestroy.
        mPreHandlerThread = new HandlerThread("Pre_Thread");
        mPreHandlerThread.start();
        mPreHandler = new PreHandler(mPreHandlerThread.getLooper());
    }

    /**
     * Last playback time in seconds reported by the player; reset to -1 when the day or the type
     * filter changes.
     */
    private long moveTime;
    /**
     * Set once the shared AudioTrack and its thread exist, so later startPlay calls reuse them.
     */
    private boolean playInit;
    /**
     * Result of the latest putFrame; -20 makes the frame callback pause the device stream.
     */
    private long retVal;
    /**
     * False until a frame with flag 13 arrives after startVideo. Frames before that are dropped
     * and playback timestamps are ignored.
     */
    private boolean isGetStartTag;
    private IVideoPlay iVideoPlay;
    private AudioTrack sAudioTrack;
    private AudioHandler sAudioHandler;
    private HandlerThread audioHandlerThread;
    /**
     * Starts playback from time, in epoch seconds. stopPlay and the removal of the previous frame
     * callback run first, so no frame from the last session reaches the new decoder. The old
     * decoder is then stopped and released, and a new one is built and wired before the device is
     * asked to stream.
     */
    private void startPlay(long time) {
        this.beginPlay = true;
        stopPlay();
        isStartPlay = true;
        mConnection.removeIVideoPlay(iVideoPlay);
        if (startMediaPlayer != null) {
            startMediaPlayer.stop();
            startMediaPlayer.releasePort();
            startMediaPlayer = null;
        }
        startMediaPlayer = new GosMediaPlayer();
        // Decoder output: video frames go to the GL renderer, audio frames go to the audio thread,
        // and an idle-buffer notice resumes the paused device stream.
        startMediaPlayer.setOnDecCallBack((type, buf, len, nWidth, nHeight, stamp, nType, nChn, nColor, userContext) -> {
            if (DecType.YUV420 == type) {
                ByteBuffer buffer = ByteBuffer.wrap(buf);
                if (mGlRenderer != null)
                    mGlRenderer.update(buffer, nWidth, nHeight);
            } else if (DecType.AUDIO == type) {//音频
                if (isHandleOpenAudio) {
                    // The audio bytes are copied before posting, so the audio thread works on its
                    // own array rather than on buf after the callback returns.
                    byte[] bytes = new byte[buf.length];
                    System.arraycopy(buf, 0, bytes, 0, buf.length);
                    sAudioHandler.obtainMessage(0, bytes).sendToTarget();
                }
            } else if (DecType.TF_CACHE_BUF_IDLE == type) {//缓冲区空闲，恢复接收视频流
                // Checked against isStartPlay so that an idle notice arriving after stopPlay does
                // not resume receiving.
                if (isStartPlay) mConnection.pasueRecvStream(0, false);
            }
        });
        // Timestamps are moved to the UI thread because drivenScrollToTimePosition updates views.
        startMediaPlayer.setOnRecCallBack((type, timestap, userContext) -> runOnUiThread(() -> {
            if (RecEventType.AVRetPlayRecTime == type) {  //音视频播放时间戳，单位秒
                drivenScrollToTimePosition(timestap);
            }
        }));
        startMediaPlayer.getPort();//打开播放通道
        startMediaPlayer.setDecodeType(DecType.YUV420);//解码类型
        startMediaPlayer.setBufferSize(BufferCacheType.StreamCache, 200, 200 * 1024);//缓存类型 缓冲帧数200 缓冲区最大的大小200kb
        startMediaPlayer.setFilePath(2, "", 0);
        startMediaPlayer.start(100);
        if (!playInit) {//没有初始化播放器
            playInit = true;
            // Audio plays as 8000 Hz mono 16-bit PCM, and the track buffer is four times the
            // minimum size the platform reports for that format.
            int minBufSize = AudioTrack.getMinBufferSize(8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
            sAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, 4 * minBufSize, AudioTrack.MODE_STREAM); //音频播放器
            sAudioTrack.play();
            // Writes run on a dedicated thread, so a blocking AudioTrack.write in stream mode does
            // not hold up the decoder callback.
            audioHandlerThread = new HandlerThread("audio");
            audioHandlerThread.start();
            sAudioHandler = new AudioHandler(audioHandlerThread.getLooper());//在子线程中播放
        }
        // Frame callback from the device. The header is parsed, the little-endian int at byte 4 is
        // the frame flag, and frames reach the decoder only once the start frame has been seen.
        iVideoPlay = (cameraId, avFrame) -> {
            LiveDataUtils.analysisDataHeader(avFrame.data);
            int flag = LiveDataUtils.byteArrayToInt_Little(avFrame.data, 4);
            if (flag == 13) {//播放视频I帧标志
                isGetStartTag = true;
            }
            if (isGetStartTag) {
                retVal = startMediaPlayer.putFrame(avFrame.data, avFrame.dataLen, 1);
                if (retVal == -20L) {
                    //缓冲区满时暂停从底层取视频流
                    mConnection.pasueRecvStream(0, true);
                }
            }
        };
        // Cleared before startVideo so every new session waits again for its own start frame.
        isGetStartTag = false;
        // s is the current epoch time in seconds. offset is the zone's raw offset in whole hours
        // plus 24, so UTC+8 gives 32, UTC-5 gives 19, and UTC+5:30 truncates to 5 and gives 29.
        int s = (int) (System.currentTimeMillis() / 1000);
        int offset = (TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000)) + 24;
        mConnection.startVideo(0, 3, deviceInfo.getStreamPsw(), s, offset, iVideoPlay);
        // The playback start time is passed as int seconds. The stream itself arrives through the
        // iVideoPlay given to startVideo above.
        mConnection.setLocalStoreCfg(0, (int) time, 1, 0, "", deviceInfo.getStreamPsw());
    }

    /**
     * Detaches the frame callback and stops device-side playback but leaves the decoder running;
     * startPlay or onDestroy deal with the decoder.
     */
    public void stopPlay() {
        isStartPlay = false;
        mConnection.removeIVideoPlay(iVideoPlay);
        mConnection.setLocalStoreStop(0);
    }

    /**
     * Called with each player timestamp in seconds. While beginPlay is set, updates wait until a
     * timestamp falls inside mPlayCameraEvent; for an event spanning 1000–1060, 990 is ignored and
     * 1000 is accepted. After that the highlight follows playback into the next listed event. The
     * scale moves only while its driven-scroll mode is on, so a press on the scale is not
     * overridden.
     */
    public void drivenScrollToTimePosition(long moveTime) {
        if (mPlayCameraEvent == null) return;
        if (!isGetStartTag) return;
        if (beginPlay && mPlayCameraEvent.getStartTime() <= moveTime && mPlayCameraEvent.getEndTime() >= moveTime) {
            beginPlay = false;
        }
        // Only an event found at this time that is also in mCameraEvents and differs from the
        // current one changes the list highlight.
        CameraEvent cameraEvent = binding.recyclerTimeScaleView.getCameraEventByTime(null, moveTime);
        if (!beginPlay && cameraEvent != null && mCameraEvents.contains(cameraEvent) && mPlayCameraEvent != cameraEvent) {//事件列表中包含
            mPlayCameraEvent = cameraEvent;
            mLiveAdapter.setPlayCameraEvent(mPlayCameraEvent);
        }
        if (!beginPlay) {
            this.moveTime = moveTime;
            if (binding.recyclerTimeScaleView.isDrivenScroll()) {
                binding.recyclerTimeScaleView.scrollToTimePosition(moveTime);
                binding.tvIndicateTime.setText(TimeUtils.millis2String(moveTime * 1000, "HH:mm:ss"));
            }
        }
    }
    //存放预取图片---------------------------------------------------------------------------------
    private HandlerThread mPreHandlerThread;
    /**
     * Thumbnail request handler on Pre_Thread. sendGet queues start times and handleMessage drains
     * them in batches.
     */
    private PreHandler mPreHandler;
    /**
     * Maps an event start time to the wall-clock milliseconds of its last thumbnail request. It is
     * guarded by PreHandler's monitor and suppresses repeats within 7 seconds.
     */
    private final Map<Long, Long> waitGetPreMap = new HashMap<>();
    /**
     * Queue and batching for thumbnail fetches. The newest request sits at the head, so the items
     * asked for last are fetched first.
     */
    private class PreHandler extends Handler {
        /**
         * Scratch list that removeFirst clears and reuses for each batch.
         */
        private List<Long> infos = new ArrayList<>();

        /**
         * While true the drain loop does not run. setWait(false) restarts draining, and onDestroy
         * sets it to true before quitting the thread.
         */
        private boolean isWait = false;
        /**
         * Pending event start times in seconds, most recent request first, with no duplicates.
         */
        private LinkedList<Long> queue = new LinkedList<>();

        public PreHandler(Looper looper) {
            super(looper);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Once the activity is finishing, no more requests go to the connection.
            if (isFinishing()) return;
            // Takes batches of up to ten times and sends one getRecJpeg per batch, until a batch
            // has no time missing on disk.
            while (!isWait) {
                int[] ids = removeFirst();
                if (ids == null) break;
                mConnection.getRecJpeg(0, ids, ids.length);
            }
        }
        /**
         * 增加需要获取视频预览图
         *
         * @param event cameraEvent
         */
        public void sendGet(CameraEvent event) {
            synchronized (this) {
                // The start time serves as both the request id and the thumbnail file name.
                Long startTime = event.getStartTime();
                // A time that is already queued is moved to the front instead of being added
                // again.
                if (queue.contains(startTime)) {
                    queue.remove(startTime);
                    queue.addFirst(startTime);
                    return;
                }
                // A time requested less than 7000 ms ago is dropped. For example, a request at t=0
                // blocks repeats until t=7000, after which it may be queued again.
                Long aLong = waitGetPreMap.get(startTime);
                if (aLong != null && System.currentTimeMillis() - aLong < 7000) return;//已发送请求
                waitGetPreMap.put(startTime, System.currentTimeMillis());
                queue.addFirst(startTime);
            }
            // The 100 ms delay lets several quick calls gather. Each message drains the whole
            // queue, so later messages usually find it empty.
            if (!isWait) sendEmptyMessageDelayed(100, 100);
        }

        /**
         * Takes up to ten times from the head and keeps those whose JPEG is not yet on disk; for
         * those already saved it clears the request record. It returns the kept times as int ids,
         * or null when none of the taken times is missing.
         */
        private int[] removeFirst() {
            synchronized (this) {
                infos.clear();
                int index = 0;
                // Every time taken counts toward the limit of ten, including those already saved
                // on disk.
                while (queue.size() > 0 && index < 10) {
                    Long timeMillis = queue.removeFirst();
                    String fileName = FileUtil.getRecordTFPath(UserUtils.userName(), deviceInfo.DeviceId) + File.separator + timeMillis + ".jpg";
                    boolean exists = new File(fileName).exists();
                    if (!exists) {
                        infos.add(timeMillis);
                    } else waitGetPreMap.remove(timeMillis);
                    index++;
                }
                if (infos.size() == 0) return null;
                int[] ids = new int[infos.size()];
                // Start times are narrowed from long to int for the device call.
                for (int i = 0; i < infos.size(); i++) ids[i] = (int) (long) infos.get(i);
                return ids;
            }
        }

        /**
         * true pauses the drain loop; false also posts a message, so queued times are fetched at
         * once.
         */
        public void setWait(boolean wait) {
            isWait = wait;
            if (!wait) sendEmptyMessage(100);
        }
    }
    //初始化录像时间轴
    private void initTimeScaleView() {
        // The listener reports a press on the scale through isDown and a drag otherwise; time is
        // in seconds.
        LiveDataUtils.initScaleView();
        binding.recyclerTimeScaleView.setOnTimeIndicateListener((isDown, isSelect, position, time, time1, time2, cameraEvent, currentEvent) -> {
            //确定时间
            if (isDown) {
                // Driven scrolling stops here so playback timestamps do not move the scale during
                // the choice; startEvent turns it back on.
                binding.recyclerTimeScaleView.stopDrivenScroll();
                if (currentEvent != null) {//选择是事件时间段内
                    startEvent(currentEvent, time);
                } else if (cameraEvent != null) {//跳转最近事件
                    startEvent(cameraEvent, time);
                } else {//显示当前列表
                    binding.tvIndicateTime.setText(TimeUtils.millis2String(time * 1000, "HH:mm:ss"));
                }
            } else {//拖动选择时间，界面时间显示
                binding.tvIndicateTime.setText(TimeUtils.millis2String(time * 1000, "HH:mm:ss"));
            }
        });
        // The scale starts empty on the two-hour view; setDayTimeView and the event pages fill it
        // later.
        binding.recyclerTimeScaleView.setAutoMoveToNextTime(false);
        binding.recyclerTimeScaleView.setTimeScale(TimeScale.TwoHour);
        binding.recyclerTimeScaleView.setEventList(new ArrayList<>(), null);
    }

    /**
     * Used by both time-scale paths. It selects the event, moves the scale and indicator to time,
     * resumes driven scrolling, starts playback from time, and scrolls the list so the event sits
     * at the top.
     */
    private void startEvent(CameraEvent cameraEvent, long time) {
        mPlayCameraEvent = cameraEvent;
        mLiveAdapter.setPlayCameraEvent(cameraEvent);
        binding.recyclerTimeScaleView.scrollToTimePosition(time);//滚动到指定时间
        binding.tvIndicateTime.setText(TimeUtils.millis2String(time * 1000, "HH:mm:ss"));
        binding.recyclerTimeScaleView.resumeDrivenScroll();
        startPlay(time);
        if (mPlayCameraEvent != null) {
            // indexOf is -1 when the event is not in mCameraEvents, and then the list stays where
            // it is.
            int indexOf = mCameraEvents.indexOf(mPlayCameraEvent);
            if (indexOf >= 0)
                mLrLinearLayoutManager.scrollToPositionWithOffset(indexOf, 0);
        }
    }
    //录像日期列表
    private final List<DayTime> mDayList = new ArrayList<>();
    /**
     * Day now shown; it starts as the last entry of the day list and is changed by the date
     * picker.
     */
    private DayTime currentDay;
    /**
     * Event-type filter passed to sorting. It is null until the type dialog first opens and is
     * reset to null on a day change.
     */
    private ItemType mItemType;
    //所有数据
    private final List<CameraEvent> mAllCameraEvents = new ArrayList<>();
    //相机检测事件列表
    private final List<CameraEvent> mCameraEvents = new ArrayList<>();
    //共有多少个录像时间
    private final List<CameraEvent> mCameraTimeEvents = new ArrayList<>();
    private LinearLayoutManager mLrLinearLayoutManager;
    private TFLiveAdapter mLiveAdapter;
    /**
     * Event being played and highlighted; set by list clicks, time-scale choices and playback
     * timestamps.
     */
    private CameraEvent mPlayCameraEvent;
    //查询设备是否有TF卡
    private void requestTFHttp() {
        // The card-status reply chooses the next step: a_sd_status -1 or 20005 shows dialog type
        // 0, -2 shows type 1, and any other value goes on to the day list.
        DevPassParam devPassParam = new DevPassParam(985, 0);
        loading();
        HttpDevWrapper.getInstance().getBypassParamRequest(this, deviceInfo.DeviceId, devPassParam, (errCode, data) -> {
            if (data != null) {
                if (data.a_sd_status == -1 || data.a_sd_status == 20005) {
                    showTFTipDialog(0);
                } else if (data.a_sd_status == -2) {
                    showTFTipDialog(1);
                } else {
                    // When not connected, the day list is requested from onDevEvent once the
                    // connection reports status 0; otherwise it is requested straight away.
                    if (!mConnection.isConnected()) {//连接
                        mConnection.setPlatDevOnline(true);
                        mConnection.connect(0);
                    } else {
                        requestTFDayHttp();
                    }
                }
            }
        });
    }

    private void requestTFDayHttp() {
        // Fetches the recorded days. Status 0 carries page data for getDayTimeList, -1 and 1 map
        // to dialog types 0 and 1, and 2 hides loading with a toast.
        DevPassParam devPassParam = new DevPassParam(971, 0);
        HttpDevWrapper.getInstance().getBypassParamRequest(this, deviceInfo.DeviceId, devPassParam, (errCode, data) -> {
            if (data != null) {
                switch (data.a_sd_status) {
                    case -1:
                        showTFTipDialog(0);
                        break;
                    case 0:
                        //解析数据
                        getDayTimeList(data.getPageData());
                        break;
                    case 1:
                        showTFTipDialog(1);
                        break;
                    case 2:
                        hideLoading();
                        Toasty.showCenter("无视频数据");
                        break;
                }
            }
        });
    }

    /**
     * The activity finishes whatever button is chosen; only which == 1 from a device owner opens
     * the device info page first.
     */
    private void showTFTipDialog(int type) {
        hideLoading();
        DialogXUtils.createCustomTFDialog(type == 0 ? "未插入储存卡" : "TF卡异常", type, which -> {
            if (which == 1) {
                if (deviceInfo.DeviceOwner == 1) {
                    DevInfoActivity.startActivity(this, deviceInfo.DeviceId);
                } else {
                    Toasty.showCenter("分享设备无权限");
                }
            }
            finish();
        }).show(this);
    }

    /**
     * Each entry is a yyyyMMdd string turned into a day range in epoch seconds, from local
     * midnight S to S + 86400. The last entry becomes the current day, so the order of the list
     * decides which day opens first.
     */
    private void getDayTimeList(List<String> result) {
        mDayList.clear();
        for (String time : result) {
            long startTime = TimeUtils.string2Millis(time, "yyyyMMdd") / 1000;
            DayTime dayTime = new DayTime(startTime, startTime + 86400, TimeUtils.millis2String(startTime * 1000, "yyyy-MM-dd"));
            mDayList.add(dayTime);
        }
        currentDay = mDayList.get(result.size() - 1);
        setDayTimeView();
        // Thumbnail streaming is opened once the days are known, and recJpegVideo receives the
        // images.
        openRecJpeg();
    }

    /**
     * Read by the decoder callback; while false, audio frames are dropped rather than queued.
     */
    boolean isHandleOpenAudio = true;//开启音频

    /**
     * Resets the page for currentDay. It sets the scale range to that day, clears all three event
     * lists, then starts paging with minor 0, or minor 1 for doorbells. If the connection is down
     * it reconnects instead, and because the lists are now empty the connect event reloads the
     * days.
     */
    private void setDayTimeView() {
        if (currentDay == null) return;
        binding.tvTotal.setText(String.format("共%1s个录像", "0"));
        binding.recyclerTimeScaleView.setTime(currentDay.getStartTime(), currentDay.getEntTime());
        binding.recyclerTimeScaleView.setTimeScale(TimeScale.TwoHour);
        binding.recyclerTimeScaleView.scrollToTimePosition(currentDay.getStartTime());
        binding.tvTime.setText(TimeUtils.millis2String(currentDay.getStartTime() * 1000, "yyyy-MM-dd"));
        mAllCameraEvents.clear();
        mCameraEvents.clear();
        mCameraTimeEvents.clear();
        if (mConnection.isConnected()) {
            loading();
            // major is the start time of the page in seconds; each later page starts from the end
            // time of the last event received.
            int major = (int) currentDay.getStartTime();
            int minor = deviceInfo.DeviceType != DeviceType.DOOR_BELL ? 0 : 1;
            requestGetAlarmList(major, minor);//请求当前开始时间
        } else {
            mConnection.connect(0);
        }
    }

    /**
     * Minor of the page in flight. At 0, onDevEvent pages on from the last entry of
     * mAllCameraEvents; at 1, from the last entry of mCameraEvents.
     */
    private int handleGetRecDay;

    private void requestGetAlarmList(int major, int minor) {
        // Recorded before the request so that the reply is matched to the right paging phase.
        handleGetRecDay = minor;
        //获取sd卡上的事件录像信息
        mConnection.getRecDayEventRefresh(0, major, minor, 256);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The click listener is attached only when initView built the adapter, that is, when a
        // device was found.
        if (mLiveAdapter != null)
            mLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A list click plays the event from its start time, like startEvent but without
                // scrolling the list.
                CameraEvent alarmMsg = adapter.getItem(position);
                if (alarmMsg != null) {
                    mPlayCameraEvent = alarmMsg;
                    mLiveAdapter.setPlayCameraEvent(alarmMsg);
                    binding.recyclerTimeScaleView.scrollToTimePosition(mPlayCameraEvent.getStartTime());//滚动到指定时间
                    binding.recyclerTimeScaleView.resumeDrivenScroll();
                    startPlay(mPlayCameraEvent.getStartTime());
                }
            });
        binding.imgBack.setOnClickListener(this);
        binding.selectTime.setOnClickListener(this);
        binding.selectType.setOnClickListener(this);
        binding.btnLiveAudio.setOnClickListener(this);
        binding.btnLiveAudios.setOnClickListener(this);
        binding.btnConfig.setOnClickListener(this);
        binding.btnConfigs.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.llTakePhoto.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.llTfCut, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.select_time) {
            // The pickers need a loaded day, so they do nothing before the day list arrives.
            if (currentDay == null) return;
            // The popup is built once with the day list as it is at that moment and reused on
            // later clicks.
            if (mTimePup == null)
                mTimePup = new SelectTimePup(this, currentDay, mDayList, dayTime -> {
                    // Switching day stops playback, clears the remembered time and reloads that
                    // day's events from scratch.
                    currentDay = dayTime;
                    mItemType = null;
                    stopPlay();
                    moveTime = -1;
                    setDayTimeView();
                    binding.recyclerTimeScaleView.resumeDrivenScroll();
                    binding.tvIndicateTime.setText("00:00:00");
                    mLiveAdapter.notifyDataSetChanged();
                });
            new XPopup.Builder(this).asCustom(mTimePup).show();
        } else if (v.getId() == R.id.select_type) {
            if (currentDay == null) return;
            List<ItemType> devType = DeviceSetUtils.getDevType();
            // The first type is the default the first time the dialog opens.
            if (mItemType == null) mItemType = devType.get(0);
            DialogXUtils.createTypeDialog(devType, mItemType, (index, itemType) -> {
                mItemType = itemType;
                stopPlay();
                moveTime = -1;
                setDayTimeView();
                binding.recyclerTimeScaleView.resumeDrivenScroll();
                mLiveAdapter.notifyDataSetChanged();
            }).show(this);
        } else if (v.getId() == R.id.btnConfig) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (v.getId() == R.id.btnConfigs) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (v.getId() == R.id.ll_take_photo) {
            // A snapshot needs an active session. The decoder writes the picture to the path from
            // FileUtil.getRecordPathPic for this device.
            if (!isStartPlay || startMediaPlayer == null) return;
            String pathPicture = FileUtil.getRecordPathPic(UserUtils.userName(), deviceInfo.DeviceId);
            boolean isSave = startMediaPlayer.capture(pathPicture);
            Toasty.showCenter(isSave ? "图片保存到相册" : "截图失败");
        } else if (v.getId() == R.id.btn_live_audio || v.getId() == R.id.btn_live_audios) {//静音
            if (isHandleOpenAudio) {//关闭
                isHandleOpenAudio = false;
                binding.audioImg.setImageResource(R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio_no);
            } else {
                isHandleOpenAudio = true;
                binding.audioImg.setImageResource(R.drawable.ic_play_audio);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio);
            }
        } else if (v.getId() == R.id.ll_tf_cut) {
            // With no events and nothing playing, there is nothing to cut.
            if (mCameraEvents.size() == 0 && mPlayCameraEvent == null) {
                Toasty.showCenter("无视频资源");
                return;
            }
            // Builds a clip from the recording under the center line. Following segments are
            // joined while each ends at the current end, starts exactly there, or starts one
            // second before it, and joining stops once the span passes 200 seconds. E.g. 100–160,
            // 159–230, 230–320 give 100–230, then 100–320, whose 220-second span ends the loop.
            LiveDataUtils.sort(mCameraTimeEvents);
            CameraEvent cameraEvent1 = LiveDataUtils.getTimeCamera(mCameraTimeEvents, binding.recyclerTimeScaleView.getCenterLineIndicateTime());
            if (cameraEvent1 != null) {
                int indexOf = mCameraTimeEvents.indexOf(cameraEvent1);
                // A match that is not in the sorted list aborts without opening the cut page.
                if (indexOf == -1) return;
                long startTime = cameraEvent1.getStartTime();
                long endTime = cameraEvent1.getEndTime();
                for (int i = indexOf; i < mCameraTimeEvents.size(); i++) {
                    CameraEvent events = mCameraTimeEvents.get(i);
                    // The first pass only takes endTime from the starting segment itself.
                    if (i == indexOf) {
                        endTime = events.getEndTime();
                    } else {
                        if ((endTime - events.getEndTime()) == 0 || (endTime - events.getStartTime()) == 0 ||
                                ((endTime - events.getStartTime()) == 1)) {
                            endTime = events.getEndTime();
                            if ((endTime - startTime) > 200) {
                                break;
                            }
                        } else break;
                    }
                }
                LogUtils.e("liveTime", "startTime=" + startTime + ",endTime=" + endTime + ",Long=" + (endTime - startTime));
                // The clip bounds are passed in seconds.
                CutTFActivity.startActivity(this, deviceInfo.DeviceId, startTime, endTime);
            }
        }
    }

    private SelectTimePup mTimePup;

    /**
     * Handles events for this device only. Connect status 1 triggers another connect, 11 shows a
     * dropped-connection toast, and 0 with no events loaded yet requests the day list. Each
     * successful page is parsed into the three lists, and the next page follows the
     * handleGetRecDay phase rules. The lists, count, list view and time scale are refreshed after
     * every page.
     */
    @Override
    public void onDevEvent(String id, DevResult result) {
        if (deviceInfo != null && id.equals(deviceInfo.DeviceId)) {
            DevResult.DevCmd devCmd = result.getDevCmd();
            int responseCode = result.getResponseCode();
            switch (devCmd) {
                case connect:
                    ConnectResult connectResult = (ConnectResult) result;
                    if (connectResult.getConnectStatus() == 1) {
                        deviceInfo.getConnection().connect(0);
                    } else if (connectResult.getConnectStatus() == 11) {
                        Toasty.showCenter("设备连接掉线");
                    } else if (connectResult.getConnectStatus() == 0
                            && mCameraEvents.size() == 0) {
                        requestTFDayHttp();
                    }
                    break;
                case getRecDayEventRefresh:
                    if (responseCode == 0) {
                        GetRecDayEventRefreshResult eventRefreshResult = (GetRecDayEventRefreshResult) result;
                        LiveDataUtils.parser(eventRefreshResult.stInfo, mAllCameraEvents, mCameraEvents, currentDay, mCameraTimeEvents);
                        // Minor-0 paging continues from the end of the last recording, and an
                        // empty page switches to minor 1 from the start of the day.
                        if (handleGetRecDay == 0) {
                            if (eventRefreshResult.stInfo.size() > 0) {
                                requestGetAlarmList((int) mAllCameraEvents.get(mAllCameraEvents.size() - 1).getEndTime(), 0);
                            } else {
                                requestGetAlarmList((int) currentDay.getStartTime(), 1);
                            }
                        } else if (handleGetRecDay == 1) {
                            if (eventRefreshResult.stInfo.size() > 0) {
                                if (mCameraEvents.size() > 0) {//当前有指定类型事件录像
                                    requestGetAlarmList((int) mCameraEvents.get(mCameraEvents.size() - 1).getEndTime(), 1);
                                }
                            } else {//查询完成
                                LogUtils.i("TFLive", "全天录像请求结束==" + mAllCameraEvents.size() + "，事件录像==" + mCameraEvents.size() + "，返回录像个数==" + eventRefreshResult.stInfo.size());
                                hideLoading();
                                if (mCameraEvents.size() == 0) {
                                    mLiveAdapter.setEmptyView(R.layout.view_empty);
                                }
                            }
                        }
                        // Sorting and the UI refresh run after every page, so the list grows as
                        // pages arrive.
                        LiveDataUtils.sort(mAllCameraEvents, mItemType);
                        LiveDataUtils.sort(mCameraEvents, mItemType);
                        mLiveAdapter.notifyDataSetChanged();
                        binding.tvTotal.setText(String.format("共%1s个录像", "" + mCameraEvents.size()));
                        // After each page the scale switches to six minutes and jumps back to the
                        // first event.
                        moveToFirst(mCameraEvents);
                        binding.recyclerTimeScaleView.setEventList(mAllCameraEvents, mCameraEvents);
                    }
                    break;
            }
        }
    }

    /**
     * Acts only when mCameraEvents has entries, and reads the first element of the list passed in.
     */
    private void moveToFirst(List<CameraEvent> cameraEvents) {
        if (mCameraEvents.size() > 0) {
            CameraEvent alarmMsg = cameraEvents.get(0);
            binding.recyclerTimeScaleView.setTimeScale(TimeScale.SixMinute);
            binding.recyclerTimeScaleView.resumeDrivenScroll();
            binding.recyclerTimeScaleView.scrollToTimePosition(alarmMsg.getStartTime());//滚动到指定时间
            binding.tvIndicateTime.setVisibility(View.VISIBLE);
            binding.tvIndicateTime.setText(TimeUtils.millis2String(alarmMsg.getStartTime() * 1000, "HH:mm:ss"));
        }
    }

    /**
     * Plays PCM posted by the decoder callback on the audio thread. Writes are skipped once the
     * track is gone or no longer playing.
     */
    class AudioHandler extends Handler {
        public AudioHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == sAudioTrack) return;
            byte[] data = (byte[]) msg.obj;
            //播放
            if (sAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                sAudioTrack.write(data, 0, data.length);
            }
        }
    }

    /**
     * Receives thumbnail packets from openRecJpeg. A packet needs a 32-byte header, whose
     * little-endian ints at bytes 4, 16 and 28 give the flag, the event time and the JPEG length.
     * Only flag 102 is handled, and the length must fit after the header; a 5032-byte packet
     * accepts lengths 0 to 5000.
     */
    IVideoPlay recJpegVideo = (did, avFrame) -> {
        if (avFrame.data == null || avFrame.data.length < 32) return;
        int nFlag = Packet.byteArrayToInt_Little(avFrame.data, 4);
        int thisTimer = Packet.byteArrayToInt_Little(avFrame.data, 16);
        int mLength = Packet.byteArrayToInt_Little(avFrame.data, 28);
        if (nFlag != 102) return;
        if (mLength < 0 || mLength > avFrame.data.length - 32) return;
        //整张图片，保存后刷新列表
        ThreadUtils.getIoPool().submit(() -> {
            String path = FileUtil.getRecordTFPath(UserUtils.userName(), deviceInfo.DeviceId) + File.separator + thisTimer + ".jpg";
            FileOutputStream outStream = null;
            try {
                outStream = new FileOutputStream(path);
                outStream.write(avFrame.data, 32, mLength);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outStream != null) {
                    try {
                        outStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // The row whose event matches thisTimer is redrawn on the UI thread. Finishing is checked
        // again there because the activity may finish before the post runs.
        if (TFLiveActivity.this.isFinishing()) return;
        ThreadUtils.runOnUiThread(() -> {
            if (TFLiveActivity.this.isFinishing()) return;
            int itemIndex = LiveDataUtils.getItemList(mCameraEvents, thisTimer);
            if (itemIndex != -1 && mLiveAdapter != null) mLiveAdapter.notifyItemChanged(itemIndex);
        });
    };

    /**
     * Uses the same time and zone-offset arguments as startVideo; for example UTC+8 gives 32.
     */
    private void openRecJpeg() {
        int s = (int) (System.currentTimeMillis() / 1000);
        int offset = (TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000)) + 24;
        mConnection.openRecJpeg(0, deviceInfo.getStreamPsw(), s, offset, recJpegVideo);
    }

    /**
     * The decoder stops whenever the page is hidden. Only when finishing are the saved thumbnails
     * deleted, on the IO pool, away from the main thread.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopMediaPlayer();
        if (deviceInfo != null && isFinishing()) {
            File recordTFRootPath = FileUtils.getFileByPath(FileUtil.getRecordTFPath(UserUtils.userName(), deviceInfo.DeviceId));
            if (FileUtils.isFileExists(recordTFRootPath)) {//关闭页面时异步清理
                ThreadUtils.getIoPool().submit(() -> FileUtils.deleteAllInDir(recordTFRootPath));
            }
        }
    }
    private void stopMediaPlayer() {
        if (startMediaPlayer != null) {
            startMediaPlayer.stop();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the decoder stopped in onPause; before the first playback there is none to
        // restart.
        if (startMediaPlayer != null) {
            startMediaPlayer.start(100);
        }
    }
    /**
     * Unregisters the thumbnail stream, local playback, video callback and event listener first.
     * Then it releases the decoder and renderer, then the audio thread and track. Last, the
     * thumbnail thread is paused and emptied before quitSafely.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mConnection != null) {
            mConnection.closeRecJpeg(0, recJpegVideo);
            mConnection.setLocalStoreStop(0);
            mConnection.stopVideo(0, iVideoPlay);
            mConnection.removeOnEventCallbackListener(this);
        }
        if (startMediaPlayer != null) {
            startMediaPlayer.stop();
            startMediaPlayer.releasePort();
            startMediaPlayer = null;
        }
        if (mGlRenderer != null) {
            // Caught so that a failure in stopDisplay does not skip the rest of the cleanup.
            try {
                mGlRenderer.stopDisplay();
                mGlRenderer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (sAudioHandler != null) sAudioHandler.removeCallbacksAndMessages(null);
        if (audioHandlerThread != null) audioHandlerThread.quit();
        // stop and release are caught separately, so a failure in stop still lets release run.
        if (sAudioTrack != null) {
            try {
                sAudioTrack.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                sAudioTrack.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            sAudioTrack = null;
        }
        if (mPreHandler != null) {
            mPreHandler.setWait(true);
            mPreHandler.removeCallbacksAndMessages(null);
            mPreHandlerThread.quitSafely();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape gets the portrait layout.
        showFullScreenView(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait instead of leaving the page.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * isFullScreen is true for the portrait layout: toolbar and portrait controls shown, status
     * bar visible, player area 210 dp tall. false hides the status bar and lets the player area
     * fill the parent with the landscape controls.
     */
    private void showFullScreenView(boolean isFullScreen) {
        ViewGroup.LayoutParams layoutParams = binding.rlRoot.getLayoutParams();
        binding.toolBar.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        binding.llTexture.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        binding.llTexturePortrait.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        if (isFullScreen) {
            ImmersionBar.showStatusBar(getWindow());
            layoutParams.height = ConvertUtils.dp2px(210f);
        } else {
            ImmersionBar.hideStatusBar(getWindow());
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.rlRoot.setLayoutParams(layoutParams);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tflive;
    }
}
