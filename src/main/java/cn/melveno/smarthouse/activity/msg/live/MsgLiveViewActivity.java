/*
 * Plays back the video clip attached to a device alarm message, taken either from cloud storage or
 * from the device's TF card. Once the view is built, two requests run side by side: one for the
 * cloud subscription status and, for devices whose cap10 is 1, one for the SD card status;
 * selectCloudOrTF acts only when both fields are set. The cloud branch gets OSS credentials,
 * downloads the clip and converts it with GosMediaPlayer into an .mp4, while the TF branch
 * connects to the device, queries the recording near the alarm time and has VideoPlay write it to
 * a file. Either branch ends in setPlayVideo, which plays savePath in a MediaPlayer while
 * MyHandler advances the seek bar; savePath is deleted on destroy unless the user saved it to the
 * album.
 */
package cn.melveno.smarthouse.activity.msg.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.activity.dev.view.VideoPlay;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMsgLiveViewBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.LiveDataUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.HttpComWrapper;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.cloud.CloudSetMenuInfo;
import cn.melveno.smarthouse.model.cloud.CloudVideoInfo;
import cn.melveno.smarthouse.model.dev.DevPassParam;
import cn.melveno.smarthouse.model.dev.DevSdInfo;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.media.player.GAudioTrack;
import cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obravia.avplayer.GosMediaPlayer;
import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;
import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.domain.AvFrame;
import com.obravia.platform.device.domain.StRecordInfo;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.result.ConnectResult;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetRecDayEventRefreshResult;
import com.obravia.platform.device.result.SetLocalStoreCfgResult;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

import rxhttp.RxHttp;

public class MsgLiveViewActivity extends BaseActivity<ActivityMsgLiveViewBinding> implements View.OnClickListener, OnDevEventCallback {
    private VideoPlay mVideoPlay;
    private Connection mConnection;
    /**
     * Alarm time in seconds since the epoch; it is multiplied by 1000 wherever milliseconds are
     * needed and cast to int for the device calls.
     */
    public long time;
    /**
     * Stays null until getCloudCurrent answers, which keeps selectCloudOrTF from choosing a
     * branch.
     */
    private CloudSetMenuInfo cloudSetInfo;
    /**
     * Path of the playable .mp4 for whichever branch ran; playback, screenshot, album save, retry
     * and the cleanup in onDestroy all read it.
     */
    private String savePath;
    private DeviceInfo deviceInfo;
    /**
     * Target file of the TF download; its path plus ".data" also names the raw frame dump written
     * in onVideoStream, so it must be set before frames arrive.
     */
    private File mSaveFile;
    /**
     * Set from the device request, or directly to DevSdInfo(0) when cap10 is not 1, so that
     * selectCloudOrTF can still proceed.
     */
    private DevSdInfo sdInfo;
    /**
     * Opened lazily on the first TF video frame and reused for every later frame.
     */
    private FileOutputStream fos;
    /**
     * Keeps only a weak reference to the activity, so pending progress messages do not hold a
     * finished activity in memory.
     */
    private final MyHandler mHandler = new MyHandler(this);
    private MediaPlayer mediaPlayer;
    private int type;
    /**
     * Set once the video has been put in the album; blocks a second album insert and stops
     * onDestroy from deleting the file.
     */
    private boolean isClickSave;

    /**
     * Starts the screen only after both storage permissions are granted, passing the device id,
     * alarm type and alarm time in seconds as extras; if they are refused, a toast asks the user
     * to grant storage permission.
     */
    public static void startActivity(FragmentActivity mActivity, String id, int type, long time) {
        PermissionUtils.checkPermission(mActivity, isGo -> {
            if (isGo) {
                Intent intent = new Intent(mActivity, MsgLiveViewActivity.class);
                intent.putExtra("devId", id);
                intent.putExtra("type", type);
                intent.putExtra("time", time);
                mActivity.startActivity(intent);
            } else {
                Toasty.showCenter("请开通应用储存权限");
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_live_view;
    }

    @Override
    public void initParam() {
        super.initParam();
        String devId = getIntent().getStringExtra("devId");
        // May be null when the device is no longer in FList; initView then shows a dialog that
        // finishes the activity.
        deviceInfo = FList.getInstance().getDeviceInfoById(devId);
        time = getIntent().getLongExtra("time", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.toolBar).statusBarDarkFont(true).init();
        if (deviceInfo != null) {
            // The two requests do not wait for each other; each callback calls selectCloudOrTF,
            // which goes on only when both results are present.
            requestCloudStatue();
            if (deviceInfo.Cap.cap10 == 1) {
                requestTFHttp();
            } else {
                sdInfo = new DevSdInfo(0);
            }
        } else {
            showDialog("设备被移除，请刷新首页重试");
        }
        // The seek bar only shows progress here; the user cannot drag it.
        binding.seekBar.setEnabled(false);
        mediaPlayer = new MediaPlayer();
        binding.textureView.getHolder().setKeepScreenOn(true);
        // On completion the bar is filled to the end, the progress loop is cancelled and the retry
        // view appears so the clip can be played again.
        mediaPlayer.setOnCompletionListener(mp -> {
            binding.seekBar.setProgress(mediaPlayer.getDuration());
            mHandler.removeMessages(1);
            binding.llRetry.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.btnConfig.setOnClickListener(this);
        binding.btnLiveAudio.setOnClickListener(this);
        binding.btnLiveAudios.setOnClickListener(this);
        binding.btnCut.setOnClickListener(this);
        binding.btnVideo.setOnClickListener(this);
        binding.btnConfigs.setOnClickListener(this);
        binding.llRetry.setOnClickListener(this);
    }

    /**
     * Called for the first playback and again on retry, so reset() returns the player to idle
     * before a new source is set. prepare() is synchronous, so the duration is known at once and
     * becomes the seek bar maximum in milliseconds; message 1 then starts the 500 ms progress loop
     * in MyHandler. An IOException is only logged, and the loading and retry views are hidden
     * either way.
     */
    private void setPlayVideo(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDisplay(binding.textureView.getHolder());
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            binding.seekBar.setMax(mediaPlayer.getDuration());
            binding.seekBar.setProgress(0);
            mHandler.sendEmptyMessageDelayed(1, 500);
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.loadBar.setVisibility(View.GONE);
        binding.llRetry.setVisibility(View.GONE);
    }

    private void requestCloudStatue() {
        binding.tvLiveName.setText(deviceInfo.DeviceName);
        // time is in seconds, so it is scaled to milliseconds for formatting.
        binding.tvLiveTime.setText(TimeUtils.millis2String(time * 1000));
        binding.tvLiveType.setText(DeviceSetUtils.getMsgAlarmType(type));
        loading();
        // hideLoading runs in this callback because the cloud answer may come back before the SD
        // card answer.
        HttpCloudWrapper.getInstance().getCloudCurrent(this, deviceInfo.DeviceId, (code, cloudSetInfo) -> {
            hideLoading();
            this.cloudSetInfo = cloudSetInfo;
            selectCloudOrTF();
        });
    }

    private void requestTFHttp() {
        DevPassParam sdCard = new DevPassParam(985, 0);
        loading();
        // If the answer is null, sdInfo stays null and no branch is ever chosen.
        HttpDevWrapper.getInstance().getBypassParamRequest(this, deviceInfo.DeviceId, sdCard, (code, s) -> {
            this.sdInfo = s;
            selectCloudOrTF();
        });
    }

    /**
     * Decision order: cloud status 1 wins and plays from the cloud; otherwise an SD status of 0
     * uses the TF card; otherwise a purchase dialog appears, with the expired text for status 1200
     * or 0 and the not-activated text for any other status. Example: status 1200 with a nonzero SD
     * status leads to showCloudDialog(1).
     */
    private void selectCloudOrTF() {
        if (cloudSetInfo != null && sdInfo != null) {
            hideLoading();
            if (cloudSetInfo.getStatus() == 1) {
                // 请求筛选回放视频流
                getOssInfoToken();
            } else {
                if (sdInfo.a_sd_status == 0) {
                    getTFCardAlarmList();
                } else {
                    if (cloudSetInfo.getStatus() == 1200 || cloudSetInfo.getStatus() == 0) {
                        showCloudDialog(1);
                    } else {
                        showCloudDialog(0);
                    }
                }
            }
        }
    }

    /**
     * 0 picks the not-activated text and any other value the expired text. Position 1 opens the
     * purchase screen only when DeviceOwner is 1, and shared devices get a toast instead; the
     * activity finishes whichever button is pressed.
     */
    private void showCloudDialog(int number) {
        StringBuilder message = new StringBuilder();
        if (number == 0) {
            message.append("您没有开通云录像回放功能，如需开通此功能需进入云回放购买界面");
        } else {
            message.append("您的的云录像服务已到期，如需开通此功能需进入云回放购买界面");
        }
        DialogXUtils.createCustomCloudDialog("云录像回放提醒", message.toString(), pos -> {
            if (pos == 1) {
                if (deviceInfo.DeviceOwner == 1) {
                    CloudPayActivity.startActivity(this, deviceInfo.DeviceId);
                } else {
                    Toasty.showCenter("分享设备无法购买");
                }
            }
            finish();
        }).show(this);
    }

    private void getOssInfoToken() {
        // The key, secret and token build an STS credential provider for a new OSSClient, stored
        // application-wide in MyApplication.clientOss in place of any earlier one, before the
        // video list is requested; a null answer stops the flow.
        HttpComWrapper.getInstance().getOssInfo(this, info -> {
            if (info != null) {
                OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(info.key, info.secret, info.token);
                MyApplication.clientOss = new OSSClient(MyApplication.getInstance(), info.endPoint, provider);
                requestCloudVideo();
            }
        });
    }

    private void requestCloudVideo() {
        // Only the first entry of the list is used; its URL is built from its key and bucket, and
        // it is downloaded into the record directory under the alarm time as the file name, with
        // no extension.
        HttpCloudWrapper.getInstance().getCloudVideoLine(this, deviceInfo.DeviceId, time, l -> {
            hideLoading();
            if (l == null || l.size() == 0) {
                // An empty list means no data if the alarm is more than 30 seconds old, and a
                // pending upload otherwise. Example: now minus time*1000 equal to 10000 ms is
                // under 30000, so the please-wait text is shown.
                showDialog(System.currentTimeMillis() - time * 1000 > 30000 ? "无数据" : "视频暂未上传，请稍等");
            } else {
                CloudVideoInfo info = l.get(0);
                info.url = DeviceSetUtils.getVideoUrl(info.key, info.bucket);
                String path = FileUtil.getRecordDirPath(UserUtils.userName(), deviceInfo.DeviceId) + File.separator + time;
                rxDownLoad(path, info.url);
            }
        });
    }

    /**
     * Every terminal error goes through this dialog, and closing it finishes the activity.
     */
    private void showDialog(String msg) {
        hideLoading();
        DialogXUtils.createCustomDialog(msg, null, why -> finish()).show(this);
    }

    private void rxDownLoad(String path, String url) {
        // RxLife ties the download to this activity's lifecycle and delivers results on the main
        // thread; the saved path goes to gosTranslatorMedia, and any error ends in the no-data
        // dialog.
        RxHttp.get(url).toDownloadObservable(path)
                .as(RxLife.asOnMain(this))
                .subscribe(this::gosTranslatorMedia, throwable -> {
                    LogUtils.e("MsgLive", throwable);
                    showDialog("无数据");
                });
    }

    private void gosTranslatorMedia(String s) {
        // Runs on the IO pool. The converter turns the downloaded stream s into s + ".mp4", which
        // becomes savePath. On the record-finish event the decoder is stopped and its port
        // released on the UI thread, and playback starts only if the activity is not finishing and
        // the output file exists.
        ThreadUtils.getIoPool().submit(() -> {
            savePath = s + ".mp4";
            GosMediaPlayer gosMediaPlayer = new GosMediaPlayer();
            gosMediaPlayer.getPort();
            // Here type is the callback's event type, which hides the alarm type field.
            gosMediaPlayer.setOnRecCallBack((type, position, length) -> {
                if (RecEventType.AVRetPlayRecRecordFinish == type) {
                    ThreadUtils.runOnUiThread(() -> {
                        gosMediaPlayer.stopDecH264();
                        gosMediaPlayer.releasePort();
                        if (!isFinishing() && FileUtils.isFile(savePath)) {
                            setPlayVideo(savePath);
                        }
                    });
                }
            });
            gosMediaPlayer.setH264FileRecParam(true, savePath, 0, -1);
            gosMediaPlayer.startDecH264(s, false, 12);
            gosMediaPlayer.start(12);
            // The downloaded source file is deleted right after decoding has been started.
            if (FileUtils.isFile(s)) {
                FileUtils.delete(s);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnConfig) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (view.getId() == R.id.btnConfigs) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (view.getId() == R.id.btn_live_audio || view.getId() == R.id.btn_live_audios) {
            // Two audio buttons exist, and both icons are updated so they stay in step; muting
            // sets both channel volumes to 0 rather than stopping playback.
            isAudioClose = !isAudioClose;
            binding.imgAudio.setImageResource(isAudioClose ? R.drawable.ic_play_audio_no : R.drawable.ic_play_audio);
            binding.imgAudios.setImageResource(isAudioClose ? R.drawable.ic_play_audio_no : R.drawable.ic_play_audio);
            mediaPlayer.setVolume(isAudioClose ? 0 : 1, isAudioClose ? 0 : 1);
        } else if (view.getId() == R.id.btn_cut) {
            // A screenshot needs an existing file and a playing player; the frame is read from
            // savePath through LiveDataUtils with the player passed in, then saved under the
            // picture path and added to the album.
            if (FileUtils.isFile(savePath) && mediaPlayer.isPlaying()) {
                Bitmap bitmap = LiveDataUtils.getVideoFrame(this, Uri.fromFile(new File(savePath)), mediaPlayer);
                //获取视频帧出来
                if (bitmap != null) {
                    String pathPic = FileUtil.getRecordPathPic(UserUtils.userName(), deviceInfo.DeviceId);
                    boolean save = FileUtil.saveBitmap(pathPic, bitmap);
                    Toasty.showCenter(save ? "图片保存到相册" : "截图失败");
                    if (save) {
                        FileUtil.saveMedia2Album(this, new File(pathPic), true);
                    }
                }
            }
        } else if (view.getId() == R.id.btn_video) {
            if (FileUtils.isFile(savePath)) {
                // Only the first click inserts the video into the album; later clicks just show a
                // toast.
                if (isClickSave) {
                    Toasty.showCenter("已经保存到相册");
                } else {// 保存下来处理
                    FileUtil.saveMedia2Album(this, new File(savePath), false);
                    Toasty.showCenter("视频保存到相册");
                }
                isClickSave = true;
            }
        } else if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.llRetry) {
            // Retry replays the already converted file and does not download again.
            if (ObjectUtils.isNotEmpty(savePath)) {
                setPlayVideo(savePath);
            }
        }
    }


    private void getTFCardAlarmList() {
        // Offline devices (Status 0) stop here with a dialog.
        if (deviceInfo.Status == 0) {
            showDialog("设备离线");
            return;
        }
        mConnection = deviceInfo.getConnection();
        // The listener is registered before connect or query, because every answer arrives through
        // onDevEvent.
        mConnection.addOnEventCallbackListener(this);
        // Most callbacks are ignored; the TF record-finish event decides between playing savePath
        // and the no-data dialog, and each raw frame is appended to the ".data" dump.
        mVideoPlay = new VideoPlay(deviceInfo.DeviceType) {
            @Override
            public void onViewPlay() {
            }

            @Override
            public void onVideoQualityChanged(int videoQuality) {
            }

            @Override
            public void initAudioParams(int samplesPerSec, int channels, int bitsPerSample) {
            }

            @Override
            public void onTFCallbackEvent(DecType type, byte[] data, String errCode) {
                if (type == DecType.TF_RECORD_FINISH) {
                    ThreadUtils.runOnUiThread(() -> {
                        hideLoading();
                        LogUtils.i("MsgLive", "=============" + FileUtils.isFile(savePath));

                        if (!isFinishing()) {
                            if (FileUtils.isFile(savePath)) {
                                setPlayVideo(savePath);
                            } else {
                                showDialog("无数据");
                            }
                        }
                    });
                }
            }

            @Override
            public void onRecordCallback(RecEventType type, long timems, long playState) {
            }

            @Override
            public synchronized void onVideoStream(String id, AvFrame avFrame) {
                super.onVideoStream(id, avFrame);
                try {
                    if (fos == null) {
                        fos = new FileOutputStream(mSaveFile.getAbsolutePath() + ".data");
                    }
                    fos.write(avFrame.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mVideoPlay.setStreamType(GAudioTrack.StreamType.TFRecStream);
        // When already connected the recording query goes out now; otherwise it is sent once
        // onDevEvent sees connect status 0.
        if (mConnection.isConnected()) {
            mConnection.getRecDayEventRefresh(0, (int) time, 1, 1);
        } else {
            mConnection.connect(0);
        }
    }

    @Override
    public void onDevEvent(String respDid, DevResult devResult) {
        // Events for other device ids, or ones arriving while the activity is finishing, are
        // ignored.
        if (respDid.equals(deviceInfo.DeviceId) && !isFinishing()) {
            int resultCode = devResult.getResponseCode();
            if (devResult.getDevCmd() == DevResult.DevCmd.getRecDayEventRefresh) {
                if (resultCode == 0) {
                    GetRecDayEventRefreshResult refreshResult = (GetRecDayEventRefreshResult) devResult;
                    if (refreshResult.result == 0) {
                        List<StRecordInfo> stInfo = refreshResult.stInfo;
                        long min = 0;
                        // Only the first record is used. Its timestamps are strings parsed as
                        // seconds, so a start of 1000 and an end of 1015 give a 15-second duration
                        // for startDownLoadTFVideo.
                        if (stInfo.size() > 0) {
                            min = Long.parseLong(stInfo.get(0).startTimeStamp);
                        }
                        LogUtils.i("MsgLive", time + "   " + min + "   " + TimeUtils.millis2String(min * 1000));
                        if (stInfo.size() == 0) {
                            showDialog("无数据");
                        } else {
                            long startTime = Long.parseLong(stInfo.get(0).startTimeStamp);
                            long duration = Long.parseLong(stInfo.get(0).endTimeStamp) - startTime;
                            startDownLoadTFVideo(startTime, duration);
                        }
                    } else {
                        showDialog("视频被移除或TF卡挂载延时，请稍后重试");
                    }
                } else {
                    showDialog("网络异常，请检查设备网络后重试");
                }
            } else if (devResult.getDevCmd() == DevResult.DevCmd.connect) {
                ConnectResult result = ((ConnectResult) devResult);
                // Connect status 1 triggers a new connect, 11 only shows a toast, and 0 sends the
                // recording query.
                if (result.getConnectStatus() == 1) {
                    deviceInfo.getConnection().connect(0);
                } else if (result.getConnectStatus() == 11) {
                    Toasty.showCenter("设备连接掉线");
                } else if (result.getConnectStatus() == 0) {
                    mConnection.getRecDayEventRefresh(0, (int) time, 1, 1);
                }
            } else if (devResult.getDevCmd() == DevResult.DevCmd.setLocalStoreCfg) {
                SetLocalStoreCfgResult result = ((SetLocalStoreCfgResult) devResult);
                LogUtils.e("MsgLive", "TFStoreCfg" + result);
                // A failed store config raises the counter, and the query is retried after 1
                // second while it is at most 5, so at most five retries follow; the first failure
                // gives 1 and retries, the sixth gives 6 and stops. Each retry leads back into
                // startDownLoadTFVideo, and a success resets the counter.
                if (result.getResultCode() != 0) {
                    storeCfgAgain += 1;
                    if (storeCfgAgain <= 5) {
                        mHandler.postDelayed(() -> mConnection.getRecDayEventRefresh(0, (int) time, 1, 1), 1000);
                    }
                } else {
                    storeCfgAgain = 0;
                }
            }
        }
    }


    private boolean isAudioClose = false;
    private int storeCfgAgain = 0;

    private void startDownLoadTFVideo(long startTime, long duration) {
        // runOnUiThread lets the loading view be shown whatever thread delivered the device event.
        ThreadUtils.runOnUiThread(this::loading);
        savePath = FileUtil.getRecordDirPath(UserUtils.userName(), deviceInfo.DeviceId) + File.separator + time + ".mp4";
        mSaveFile = new File(savePath);
        // Any earlier file at this path is deleted and the parent directories are created, so the
        // recording starts in a fresh file.
        if (mSaveFile.exists()) {
            FileUtils.delete(mSaveFile);
        }
        FileUtil.mkdirs(Objects.requireNonNull(mSaveFile.getParentFile()));
        int localTime = (int) (System.currentTimeMillis() / 1000);
        int rawOffset = TimeZone.getDefault().getRawOffset();
        // Whole hours from the raw offset, truncated toward zero and ignoring daylight saving; the
        // +24 below keeps it non-negative. Example: UTC+8 gives 28800000 / 3600000 = 8, sent as
        // 32; UTC−5 gives 19; UTC+5:30 gives 5, sent as 29.
        int timeZone = rawOffset / (60 * 60 * 1000);
        mConnection.startVideo(0, 3, deviceInfo.getStreamPsw(), localTime, timeZone + 24, mVideoPlay);
        mVideoPlay.startVideo();
        mVideoPlay.setFilePath(mSaveFile.getAbsolutePath(), 1);
        // The record start and duration go to the device as int seconds; the answer comes back as
        // a setLocalStoreCfg event in onDevEvent.
        mConnection.setLocalStoreCfg(0, (int) startTime, 2, (int) duration, "");
    }

    @Override
    protected void onPause() {
        // Any pause ends the screen, so playback never resumes and the cleanup in onDestroy
        // follows.
        super.onPause();
        // 页面不可见时直接关闭
        finish();
    }

    @Override
    protected void onDestroy() {
        // The converted file is kept only if the user saved it to the album.
        if (FileUtils.isFile(savePath) && !isClickSave) {
            FileUtils.delete(savePath);
        }
        // The stream is stopped and the listener removed before VideoPlay is released.
        if (mConnection != null) {
            mConnection.stopVideo(0, 4, mVideoPlay);
            mConnection.removeOnEventCallbackListener(this);
        }
        if (mVideoPlay != null) {
            mVideoPlay.stopVideo();
            mVideoPlay.release();
            mVideoPlay = null;
        }
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Pending progress messages are cleared so that none reaches the released player.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape gets the portrait layout.
        showFullScreenView(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first returns to portrait instead of closing the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Portrait shows the toolbar and status bar, hides llTexture and sets the root height to 220
     * dp; landscape does the reverse and makes the root fill its parent. Only the height is set in
     * portrait, so the width keeps whatever value it had before.
     */
    private void showFullScreenView(boolean isPortraitView) {
        ViewGroup.LayoutParams params = binding.rlRoot.getLayoutParams();
        binding.toolBar.setVisibility(isPortraitView ? View.VISIBLE : View.GONE);
        binding.llTexture.setVisibility(isPortraitView ? View.GONE : View.VISIBLE);
        if (isPortraitView) {
            ImmersionBar.showStatusBar(getWindow());
            params.height = ConvertUtils.dp2px(220);
        } else {
            ImmersionBar.hideStatusBar(getWindow());
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.rlRoot.setLayoutParams(params);
    }

    private static class MyHandler extends Handler {
        public final WeakReference<MsgLiveViewActivity> weakReference;

        public MyHandler(MsgLiveViewActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MsgLiveViewActivity activity = weakReference.get();
            // Message 1 reschedules itself every 500 ms while the position is below the duration,
            // so a 10000 ms clip gets about 20 updates; the loop ends when the position reaches
            // the duration or the completion listener removes the message.
            if (msg.what == 1) {
                if (activity.mediaPlayer.getCurrentPosition() < activity.mediaPlayer.getDuration()) {
                    activity.binding.seekBar.setProgress(activity.mediaPlayer.getCurrentPosition());
                    activity.mHandler.sendEmptyMessageDelayed(1, 500);
                }
            }
        }
    }
}
