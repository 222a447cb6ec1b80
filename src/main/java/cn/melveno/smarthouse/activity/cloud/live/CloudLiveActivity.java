/*
 * Plays back a device's cloud-stored recordings one day at a time. After the device is found from
 * the launch intent, the subscription status is queried. An active subscription leads to an OSS
 * client setup, a list of selectable days, and paged loading of that day's events into both a
 * time-scale view and a list. Picking an event in either view, or reaching the end of a clip,
 * resolves a cached or freshly downloaded file and feeds it to the native player, whose decode
 * callbacks send frames to the GL renderer and audio to the audio track. The selected event and
 * the isPlaying flag drive the screenshot, download, delete and cut actions.
 */
package cn.melveno.smarthouse.activity.cloud.live;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.cut.CutCloudActivity;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.adapter.cloud.CloudLiveAdapter;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityCloudLiveBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.LiveDataUtils;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.HttpComWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.cloud.CloudVideoInfo;
import cn.melveno.smarthouse.model.msg.DayTime;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.utils.media.player.GAudioTrack;
import cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.view.dialog.SelectTimePup;
import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;
import cn.melveno.smarthouse.view.timescale.entity.TimeScale;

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
import com.obravia.avplayer.jni.AvPlayerCodec;
import com.obravia.avplayer.surface.GLFrameSurface;
import com.obravia.avplayer.surface.GlRenderer;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

public class CloudLiveActivity extends BaseActivity<ActivityCloudLiveBinding>
        implements AvPlayerCodec.OnDecCallBack, AvPlayerCodec.OnRecCallBack, View.OnClickListener {
    /**
     * Resolved in initParam from the "devId" extra; when no device matches, the activity finishes
     * and the setup methods skip their work.
     */
    private DeviceInfo deviceInfo;
    /**
     * 1-based page number for getCloudVideoList; refresh resets it to 1 and setData advances it
     * while full pages of 256 keep arriving.
     */
    private int page = 1;
    /**
     * The whole current day's events as filled by LiveDataUtils.setCamEvent; the auto-advance in
     * recCallBack walks this list by index.
     */
    private final List<CameraEvent> mAllCameraEvents = new ArrayList<>();
    /**
     * Events shown by the list adapter, filled by setCamEvent together with mItemType; startEvent
     * and the cut action look up positions in it.
     */
    private final List<CameraEvent> mCameraEvents = new ArrayList<>();
    private GlRenderer mGlRenderer;
    private SelectTimePup mTimePup;
    private GosMediaPlayer mMediaPlayer;
    private GAudioTrack mAudioTrack;
    /**
     * Set when a file is handed to the player in gosTranslatorMedia, cleared by refresh and
     * releaseMediaPlayer; screenshots are taken only while it is true.
     */
    private boolean isPlaying;
    /**
     * Event chosen for playback; its start time in seconds is the base that recCallBack adds
     * progress to, and download, delete and cut act on it.
     */
    private CameraEvent mPlayCameraEvent;
    /**
     * Pending download of the clip to play; rxDownLoad disposes it before starting another, so
     * only the latest selection reaches the player.
     */
    private Disposable downDisposable;
    private CloudLiveAdapter mLiveAdapter;
    private final List<DayTime> mDayList = new ArrayList<>();
    /**
     * Day window, start and end in seconds, used for listing; always one of the entries in
     * mDayList.
     */
    private DayTime currentDay;
    private String tag = "cloudLiveActivity";

    /**
     * Audio playback rate, toggled between 1.0 and 2.0 by the speed buttons.
     */
    private float speed = 1.0f;
    /**
     * Whether sound is on; set by startAudio and stopAudio and read by the audio buttons to decide
     * which of them to call.
     */
    private boolean handleOpenAudio = true;
    private LinearLayoutManager mLrLinearLayoutManager;
    /**
     * Null means no type has been chosen; choosing a new day clears it, and the type dialog then
     * starts from the first entry of DeviceSetUtils.getDevType().
     */
    private  ItemType mItemType;//报警通知筛选

    /**
     * Opens the screen only after storage read and write permissions are granted; on denial a
     * toast asks for the storage permission and nothing is started.
     */
    public static void startActivity(FragmentActivity activity, String devId) {
        PermissionUtils.checkPermission(activity, (granted) -> {
            if (granted) {
                Intent intent = new Intent(activity, CloudLiveActivity.class);
                intent.putExtra("devId", devId);
                activity.startActivity(intent);
            } else {
                Toasty.showCenter("请开通应用储存权限");
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_live;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Keeps the screen on while this activity is shown, so playback is not cut off by the
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // finish() only schedules the close, so later setup calls may still run; initView and
        // initListener therefore skip their work when deviceInfo or mLiveAdapter is null.
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if (deviceInfo == null) {
            finish();
        }
    }

    @Override
    public void initView( Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (deviceInfo != null) {
            binding.title.setText(deviceInfo.DeviceName+ "-云存储录像");
            // Shows today's date until a day window loads; refresh then overwrites it with the
            // date of currentDay.
            binding.tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy-MM-dd"));

            mLiveAdapter = new CloudLiveAdapter(mCameraEvents);
            // The player has to exist before any event can be chosen, because gosTranslatorMedia
            // calls mMediaPlayer without a null check.
            createMediaPlayer();
            this.initTimeScaleView();

            this.requestCloudStatue();
            // Delete is offered only when DeviceOwner is 1; for other devices the button is
            // hidden.
            binding.llPlayDelete.setVisibility(deviceInfo.DeviceOwner == 1 ? View.VISIBLE : View.GONE);
            mLrLinearLayoutManager = new LinearLayoutManager(this);
            mLiveAdapter.setAnimationEnable(false);
            binding.recyclerView.setLayoutManager(mLrLinearLayoutManager);
            binding.recyclerView.setAdapter(mLiveAdapter);
        }
    }

    /**
     * 初始化时间轴
     */
    private void initTimeScaleView() {
        LiveDataUtils.initScaleView();
        // A drag stops driven scrolling and plays the nearest future event, or else the next valid
        // one; with neither, only the time label moves. Without touch the callback comes from
        // driven scrolling, so only the label follows. seconds is a timestamp in seconds,
        // multiplied by 1000 for formatting.
        binding.recyclerTimeScaleView.setOnTimeIndicateListener(
                (touching, interval, position, seconds, previousEvent, centerValidEvent, nextValidEvent, futureNearestEvent) -> {
                    if (touching) {
                        binding.recyclerTimeScaleView.stopDrivenScroll();
                        if (futureNearestEvent != null) {
                            this.startEvent(futureNearestEvent, seconds);
                        } else if (nextValidEvent != null) {
                            this.startEvent(nextValidEvent, seconds);
                        } else {
                            binding.tvIndicateTime.setText(TimeUtils.millis2String(seconds * 1000L, "HH:mm:ss"));
                        }
                    } else {
                        binding.tvIndicateTime.setText(TimeUtils.millis2String(seconds * 1000L, "HH:mm:ss"));
                    }
                });
        // The two-hour scale with an empty list stands until the day's events arrive; moveToFirst
        // switches to the six-minute scale once there is an event to show.
        binding.recyclerTimeScaleView.setAutoMoveToNextTime(false);
        binding.recyclerTimeScaleView.setTimeScale(TimeScale.TwoHour);
        binding.recyclerTimeScaleView.setEventList(new ArrayList<>(), null);
    }


    /**
     * 查询当前云存储状态
     */
    private void requestCloudStatue(){
        HttpCloudWrapper.getInstance().getCloudCurrent(this, deviceInfo.DeviceId, (ds, info) -> {
            hideLoading();
            if (info != null) {
                // Status 1 continues with dateLife as the number of past days to offer.
                if (info.getStatus() == 1) {
                    //已开通
                    this.getOssInfoToken(info.getDateLife());

                } else if (info.getStatus() == 1200 || info.getStatus() == 0) {
                    showCloudDialog(1);
                } else {
                    showCloudDialog(0);
                }
            } else {
                // A null result only shows a toast; the screen stays open with nothing loaded.
                Toasty.showCenter("请求异常");
            }
        });
    }
    private void showCloudDialog(int flag) {
        String title = "云录像回放提醒";
        // Flag 0 selects the not-subscribed text, and any other value selects the expired text.
        String content = flag == 0 ? "您没有开通云录像回放功能，如需开通此功能需进入云回放购买界面" : "您的的云录像服务已到期，如需开通此功能需进入云回放购买界面";
        DialogXUtils.createCustomCloudDialog(title, content, (buttonIndex) -> {
            // Every button closes this screen; button index 1 first opens the purchase screen for
            // the owner, or shows a toast for a shared device.
            if (buttonIndex == 1) {
                if (deviceInfo.DeviceOwner == 1) {
                    CloudPayActivity.startActivity(this, deviceInfo.DeviceId);
                } else {
                    Toasty.showCenter("分享设备无法购买");
                }
            }
            finish();
        }).show(this);
    }

    /**
     * 获取oss信息
     */
    private void getOssInfoToken(int dateLife) {
        HttpComWrapper.getInstance().getOssInfo(this, ossInfo -> {
            if (ossInfo != null) {
                // The client is stored in the static MyApplication.clientOss, replacing any
                // earlier one, so it outlives this activity.
                OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(ossInfo.key, ossInfo.secret, ossInfo.token);
                MyApplication.clientOss = new OSSClient(MyApplication.getInstance(), ossInfo.endPoint, provider);
            }
            // The day list is built even when ossInfo is null, so a failed OSS request still
            // loads the event list.
            this.getDayTimeList(dateLife);
        });

    }

    /**
     * Builds dateLife + 1 day windows ending with today and selects today. dateLife must be at
     * least 0 so that index dateLife exists.
     */
    private void getDayTimeList(int dateLife) {
        mDayList.clear();
        // Today's local midnight in seconds: the current time is formatted with the default
        // pattern and parsed back with "yyyy-MM-dd", which keeps only the date part.
        long currentTime = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills()), "yyyy-MM-dd") / 1000;
        for (int i = 0; i < dateLife + 1; i++) {
            // For dateLife = 2, i = 0, 1 and 2 give starts at midnight minus 172,800, minus 86,400
            // and minus 0 seconds, each spanning 86,400 seconds, so the list runs from oldest to
            // newest.
            long dayTimeStamp = currentTime - ((dateLife - i) * 24 * 3600L);
            mDayList.add(new DayTime(dayTimeStamp, dayTimeStamp + 24 * 3600L, TimeUtils.millis2String(dayTimeStamp * 1000L, "yyyy-MM-dd")));
        }
        currentDay = mDayList.get(dateLife);
        this.refresh();
    }

    /**
     * Resets paging and playback before loading a new day or filter. The player is stopped so the
     * previous window's clip does not keep playing, and the scale gets the new window before the
     * events arrive.
     */
    private void refresh() {
        page = 1;
        mPlayCameraEvent = null;
        isPlaying = false;
        if (mMediaPlayer != null) mMediaPlayer.stop();
        binding.tvTime.setText(TimeUtils.millis2String(currentDay.getStartTime()*1000L,"yyyy-MM-dd"));
        binding.recyclerTimeScaleView.setTime(currentDay.getStartTime(), currentDay.getEntTime());
        loading();
        this.getCloudVideoList();
    }
    private void getCloudVideoList() {
        // Asks for up to 256 events per page for the current window; setData receives each page.
        HttpCloudWrapper.getInstance().getCloudVideoFileList(this, deviceInfo.DeviceId, currentDay.getStartTime(), currentDay.getEntTime(), page, 256, this::setData);
    }

    private void setData(List<CameraEvent> data) {
        // Only page 1 replaces the lists (first argument true), sets the scale's list, shows the
        // empty view when there are no events and moves to the first one; later pages append
        // through addCameraEvent.
        if (page == 1) {
            hideLoading();
            // With 600 events, page 1 and page 2 each return 256, so the next page is asked for
            // each time, and page 3 returns 88, which ends the chain. With exactly 512 events, a
            // third request returns 0 and ends it. The next page is requested before this one is
            // merged, and its result arrives in a later setData call.
            if (data.size() == 256) {
                page++;
                this.getCloudVideoList();
            }
            LiveDataUtils.setCamEvent(true, mAllCameraEvents, mCameraEvents,data,mItemType);
            binding.recyclerTimeScaleView.setEventList(mAllCameraEvents, mCameraEvents);
            if (mCameraEvents.size() == 0) {
                mLiveAdapter.setEmptyView(R.layout.view_empty);
            }
            this.moveToFirst(mCameraEvents);
        } else {
            if (data.size() == 256) {
                page++;
                this.getCloudVideoList();
            }
            LiveDataUtils.setCamEvent(false, mAllCameraEvents, mCameraEvents,data,mItemType);
            binding.recyclerTimeScaleView.addCameraEvent(mAllCameraEvents, mCameraEvents);
        }
        LogUtils.e("jiejie","云储全天事件"+mAllCameraEvents.size()+"，事件"+mCameraEvents.size());
        mLiveAdapter.notifyDataSetChanged();
        binding.tvTotal.setText(String.format("共%1s个录像",""+mCameraEvents.size()));
    }

    /**
     * Does nothing when no events are shown; otherwise it zooms to six minutes, resumes driven
     * scrolling and centres the scale on the first shown event without starting playback.
     */
    private void moveToFirst(List<CameraEvent> events) {
        if (mCameraEvents.size() > 0) {
            CameraEvent cameraEvent = events.get(0);

            binding.recyclerTimeScaleView.setTimeScale(TimeScale.SixMinute);
            binding.recyclerTimeScaleView.resumeDrivenScroll();
            binding.recyclerTimeScaleView.scrollToTimePosition(cameraEvent.getStartTime());
            binding.tvIndicateTime.setVisibility(View.VISIBLE);
            binding.tvIndicateTime.setText(TimeUtils.millis2String(cameraEvent.getStartTime()*1000L, "HH:mm:ss"));
        }

    }


    private void createMediaPlayer() {
        GLFrameSurface glSurfaceView = new GLFrameSurface(this);
        glSurfaceView.setEGLContextClientVersion(2);
        glSurfaceView.setRenderer(mGlRenderer = new GlRenderer(glSurfaceView));
        glSurfaceView.setEnableZoom(true);
        binding.flContent.addView(glSurfaceView);
        // A confirmed single tap toggles the overlay controls: the toolbar and portrait bar in
        // portrait, and the landscape bar in any other orientation.
        glSurfaceView.setOnGestureListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                int mCurrentOrientation = getResources().getConfiguration().orientation;
                if (mCurrentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.toolBar.setVisibility(binding.toolBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    binding.llTexturePortrait.setVisibility(binding.llTexturePortrait.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                } else {
                    binding.llTexture.setVisibility(binding.llTexture.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                return true;
            }
        });
        // getPort is paired with releasePort in releaseMediaPlayer. YUV420 output is what
        // decCallBack wraps and hands to the renderer.
        mMediaPlayer = new GosMediaPlayer();
        mMediaPlayer.getPort();
        mMediaPlayer.setDecodeType(DecType.YUV420);
        mMediaPlayer.setPlayRecSpeed(4);
        mMediaPlayer.setOnDecCallBack(this);
        mMediaPlayer.setOnRecCallBack(this);
        //音频
        mAudioTrack = new GAudioTrack(GAudioTrack.StreamType.TFRecStream, 8000, 4, 2);
        // AudioTrack.setPlaybackParams exists only from API 23 (M), so the rate is applied only
        // there and only while the track reports it is playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mAudioTrack.getAudioTrack() != null && mAudioTrack.getAudioTrack().getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                mAudioTrack.getAudioTrack().setPlaybackParams(mAudioTrack.getAudioTrack().getPlaybackParams().setSpeed(speed));
            }
        }
        // A failure to start is only printed, which leaves the screen usable without sound.
        try {
            mAudioTrack.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The callbacks are cleared before stopping, so no decoded data reaches the renderer or the
     * audio track while they are torn down.
     */
    private void releaseMediaPlayer() {
        isPlaying = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnDecCallBack(null);
            mMediaPlayer.setOnRecCallBack(null);
            mMediaPlayer.stopDecH264();
            mMediaPlayer.stop();
            mMediaPlayer.releasePort();
        }
        if (mGlRenderer != null) mGlRenderer.release();
    }

    private void stopMediaPlayer() {
        if (mMediaPlayer != null) mMediaPlayer.stop();
    }

    @Override
    public void decCallBack(DecType dec_type, byte[] ydata, int len, int w, int h, int nStamp, int Width, int Height, int FrameRate, String info) {
        if (DecType.YUV420 == dec_type) {
            ByteBuffer buffer = ByteBuffer.wrap(ydata, 0, len);
            if (mGlRenderer != null) mGlRenderer.update(buffer, w, h);
        } else if (DecType.AUDIO == dec_type) {
            if (mAudioTrack != null) {
                try {
                    mAudioTrack.write(ydata, ydata.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void recCallBack(RecEventType eEventType, long playtime, long totaltime) {
        switch (eEventType) {
            case AVRetPlayRecTime:
                // Progress is added to the event start, both in seconds: an event starting at
                // 1,000,000 with playtime 30 puts the scale and label at 1,000,030, multiplied by
                // 1000 for formatting.
                long timeStamp = mPlayCameraEvent.getStartTime() + playtime;
                binding.recyclerTimeScaleView.drivenScrollToTimePosition(timeStamp);
                binding.tvIndicateTime.setText(TimeUtils.millis2String(timeStamp*1000, "HH:mm:ss"));
                break;
            case AVRetPlayRecFinish:
                //播放下一个
                int currentPosition = mAllCameraEvents.indexOf(mPlayCameraEvent);
                LogUtils.i(tag, "AVRetPlayRecFinish播放结束====" + " 开始下一个" + currentPosition + "       " + (mAllCameraEvents.size() - 1));
                if (currentPosition != 0) {
                    try {
                        mPlayCameraEvent = mAllCameraEvents.get(currentPosition - 1);
                        mLiveAdapter.setPlayCameraEvent(mPlayCameraEvent);
                        this.gosVideoInfo();
                    } catch (Exception e) {
                        LogUtils.e(tag, "播放索引异常" + e.getLocalizedMessage());
                    }
                }
                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        if (mLiveAdapter != null) {
            // Tapping a row selects that event, centres the scale on its start and plays it, as
            // startEvent does but without touching the time label or list scroll.
            mLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
                CameraEvent cameraEvent = adapter.getItem(position);
                if (cameraEvent != null) {
                    mPlayCameraEvent = cameraEvent;
                    mLiveAdapter.setPlayCameraEvent(mPlayCameraEvent);
                    binding.recyclerTimeScaleView.scrollToTimePosition(mPlayCameraEvent.getStartTime());
                    binding.recyclerTimeScaleView.resumeDrivenScroll();
                    this.gosVideoInfo();
                }
            });
        }
        binding.selectTime.setOnClickListener(this);
        binding.btnLiveAudio.setOnClickListener(this);
        binding.btnLiveAudios.setOnClickListener(this);
        binding.btnConfig.setOnClickListener(this);
        binding.btnConfigs.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.llTakePhoto.setOnClickListener(this);
        binding.llPlayDownload.setOnClickListener(this);
        binding.llPlayDelete.setOnClickListener(this);
        binding.selectType.setOnClickListener(this);
        binding.btnSpeed.setOnClickListener(this);
        binding.btnSpeeds.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.llCloudCut,this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }else if (v.getId() == R.id.btnSpeed || v.getId() == R.id.btnSpeeds) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mAudioTrack != null && mAudioTrack.getAudioTrack() != null && mAudioTrack.getAudioTrack().getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                    // The toggle works only while the audio track is playing; otherwise the click
                    // changes nothing. Both icon sets are updated so the portrait and landscape
                    // controls agree.
                    speed = speed == 1.0f ? 2.0f : 1.0f;
                    mAudioTrack.getAudioTrack().setPlaybackParams(mAudioTrack.getAudioTrack().getPlaybackParams().setSpeed(speed));
                    binding.imgSpeed.setImageResource(speed == 1.0f ? R.drawable.icon_speed_1 : R.drawable.icon_speed_2);
                    binding.imgSpeedS.setImageResource(speed != 1.0f ? R.drawable.icon_speed_2 : R.drawable.icon_speed_1);
                }
            }
        } else if (v.getId() == R.id.select_time) {
            if (currentDay == null) {
                return;
            }
            // The popup is built once with the day list and reused; picking a day clears the type
            // filter and reloads through refresh.
            if(mTimePup==null){
                mTimePup= new SelectTimePup(this, currentDay, mDayList, entity -> {
                    currentDay = entity;
                    mItemType=null;
                    refresh();
                });
            }
            new XPopup.Builder(this)
                    .asCustom(mTimePup)
                    .show();
        }else if (v.getId() == R.id.select_type) {
            if (currentDay == null) {
                return;
            }
            //报警通知筛选
            List<ItemType> itemTypeList = DeviceSetUtils.getDevType();
            // The first entry is the default choice; picking a type reloads the current day with
            // that filter.
            if(mItemType==null) mItemType=itemTypeList.get(0);
            DialogXUtils.createTypeDialog(itemTypeList,mItemType, (position, type) -> {
                mItemType=type;
                this.refresh();
            }).show(this);
        } else if (v.getId() == R.id.btnConfig) {
            // These buttons only request an orientation; onConfigurationChanged and
            // showFullScreenView then swap the layout.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (v.getId() == R.id.btnConfigs) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (v.getId() == R.id.ll_take_photo) {
            if (isPlaying && mMediaPlayer != null) {
                //截图
                String capturePicPath = FileUtil.getRecordPathPic(UserUtils.userName(), deviceInfo.DeviceId);
                boolean isSave1 = mMediaPlayer.capture(capturePicPath);
                Toasty.showCenter(isSave1 ? "图片保存到相册" : "截图失败");
            }
        } else if (v.getId() == R.id.ll_play_download) {
            //下载当前视频
            if (mPlayCameraEvent != null) {
                // Each cloud event carries a CloudVideoInfo; the file name comes from its
                // startTime, and the finished download is converted to mp4 by gosTranslatorMedias.
                CloudVideoInfo info = (CloudVideoInfo) mPlayCameraEvent.getObj();
                String saveName = FileUtil.getRecordPathCloud(UserUtils.userName(),deviceInfo.DeviceId, info.startTime);
                this.downLoad(saveName, info.url);
            }
        } else if (v.getId() == R.id.btn_live_audio || v.getId() == R.id.btn_live_audios) {
            // handleOpenAudio true means sound is on, so the click pauses it and sets the muted
            // icon on both bars; otherwise it resumes and restores both icons.
            if (handleOpenAudio) {
                stopAudio();
                binding.audioImg.setImageResource(R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio_no);
            } else {
                startAudio();
                binding.audioImg.setImageResource(R.drawable.ic_play_audio);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio);

            }
        } else if (v.getId() == R.id.ll_play_delete) {
            if (mPlayCameraEvent != null) {
                // Deletion happens only when button index 1 of the confirmation dialog is chosen.
                DialogXUtils.createCustomDialog("删除当前视频后将无法恢复", null, (buttonIndex) -> {
                    if (buttonIndex == 1) {
                        this.deleteCloud(mPlayCameraEvent);
                    }
                }).show(this);
            } else {
                Toasty.showCenter("请选择需要删除的文件");
            }
        }else if (v.getId() == R.id.ll_cloud_cut) {
            if(mCameraEvents.size()==0 && mPlayCameraEvent==null){
                Toasty.showCenter("无视频资源");
                return;
            }
            // Without a selected event, the first shown event is used; its URL and start and end
            // times go to the cut screen.
            CameraEvent  event=mPlayCameraEvent==null?mCameraEvents.get(0):mPlayCameraEvent;
            CloudVideoInfo info=(CloudVideoInfo) event.getObj();
            CutCloudActivity.startActivity(this,deviceInfo.DeviceId,info.url,event.getStartTime(),event.getEndTime());
        }
    }

    /**
     * Sends the event's OSS key as a one-element list. Only the result "1" counts as success: the
     * event is then removed from the adapter, both lists and the scale, and the player is stopped
     * if it was the selected clip. Any other result just ends the loading state.
     */
    private void deleteCloud(CameraEvent event) {
        CloudVideoInfo personInfo = (CloudVideoInfo) event.getObj();
        String ossKey = personInfo.key;
        List<String> strings = new ArrayList<>();
        strings.add(ossKey);
        loading();
        HttpCloudWrapper.getInstance().deleteCloudSyn(this, deviceInfo.DeviceId, strings, rs -> {
            hideLoading();
            if ("1".equals(rs)) {
                Toasty.showCenter("删除成功");
                if (event == mPlayCameraEvent) {
                    if (mMediaPlayer != null) mMediaPlayer.stop();
                }
                mLiveAdapter.remove(event);
                mAllCameraEvents.remove(event);
                mCameraEvents.remove(event);
                binding.recyclerTimeScaleView.deleteEvent(event);
            }
        });
    }

    /**
     * User-requested save: downloads to filePath and then converts it to mp4, with a toast on
     * failure. Unlike rxDownLoad, the subscription is not kept, so several saves can run at once.
     */
    private void downLoad(String filePath, String url) {
        RxHttp.get(url).toDownloadObservable(filePath)
                .as(RxLife.asOnMain(this))
                .subscribe(this::gosTranslatorMedias, throwable -> {
                    LogUtils.e(tag, "下载失败" + throwable.getLocalizedMessage());
                    Toasty.showCenter("下载失败");
                });
    }

    /**
     * 将下载的文件转换为mp4
     */
    private void gosTranslatorMedias(String pathMedia) {
        // Runs on the IO pool with its own player instance, so the conversion does not disturb the
        // on-screen player. Output goes to pathMedia + ".mp4".
        ThreadUtils.getIoPool().submit(() -> {
            String outPathMp4 = pathMedia + ".mp4";
            GosMediaPlayer mGosAVPLayer = new GosMediaPlayer();
            mGosAVPLayer.getPort();
            mGosAVPLayer.setOnRecCallBack((eEventType, playtime, totaltime) -> {
                // When recording finishes, the converter player is released on the UI thread, and
                // the toast appears only if the mp4 exists and the screen is not finishing.
                if (RecEventType.AVRetPlayRecRecordFinish == eEventType) {
                    ThreadUtils.runOnUiThread(() -> {
                        mGosAVPLayer.stopDecH264();
                        mGosAVPLayer.stop();
                        mGosAVPLayer.releasePort();
                        //保存到相册
                        if(!isFinishing()){
                            if (FileUtils.isFile(outPathMp4)) {
                                Toasty.showCenter("视频保存到相册");
                            }
                        }
                    });
                }
            });
            mGosAVPLayer.setH264FileRecParam(true, outPathMp4, 0, -1);
            mGosAVPLayer.startDecH264(pathMedia, false, 2);
            mGosAVPLayer.start(2);
            // The downloaded source file is deleted once start returns.
            if (FileUtils.isFile(pathMedia)) FileUtils.delete(pathMedia);
        });
    }

    /**
     * Used by the time-scale drag: selects the event, centres the scale on its start, shows the
     * dragged time, starts playback, and scrolls the list so the event's row is at the top when it
     * is in mCameraEvents.
     */
    private void startEvent(CameraEvent cameraEvent, long seconds) {
        mPlayCameraEvent = cameraEvent;
        mLiveAdapter.setPlayCameraEvent(mPlayCameraEvent);
        binding.recyclerTimeScaleView.scrollToTimePosition(mPlayCameraEvent.getStartTime());
        binding.tvIndicateTime.setText(TimeUtils.millis2String(seconds * 1000, "HH:mm:ss"));

        binding.recyclerTimeScaleView.resumeDrivenScroll();
        this.gosVideoInfo();
        if (mPlayCameraEvent != null) {
            int index = mCameraEvents.indexOf(mPlayCameraEvent);
            if (index >= 0) {
                mLrLinearLayoutManager.scrollToPositionWithOffset(index,  0);
            }
        }
    }

    /**
     * Uses the cached file at filePath when it exists, or else downloads to that path first; both
     * branches end in gosTranslatorMedia.
     */
    private void gosVideoInfo() {
        if (mPlayCameraEvent == null) return;
        CloudVideoInfo cloudVideoInfo = (CloudVideoInfo) mPlayCameraEvent.getObj();
        if (FileUtils.isFile(cloudVideoInfo.filePath)) {
            LogUtils.i(tag, "已经有了=========");
            this.gosTranslatorMedia(cloudVideoInfo.filePath);
        } else {
            LogUtils.i(tag, "没有=========去下载" + cloudVideoInfo.url);
            this.rxDownLoad(cloudVideoInfo.filePath, cloudVideoInfo.url);
        }
    }

    private void rxDownLoad(String filePath, String videoUrl) {
        if (ObjectUtils.isNotEmpty(downDisposable) && !downDisposable.isDisposed()) {
            downDisposable.dispose();
        }
        // RxLife.asOnMain delivers the result on the main thread and ties the subscription to this
        // activity's lifecycle.
        downDisposable = RxHttp.get(videoUrl).toDownloadObservable(filePath)
                .as(RxLife.asOnMain(this))
                .subscribe(this::gosTranslatorMedia, throwable -> LogUtils.e(tag, "下载失败" + throwable.getLocalizedMessage()));
    }


    private void gosTranslatorMedia(String pathMedia) {
        isPlaying = true;
        // Whatever was decoding is stopped before the new file starts, so switching clips does not
        // mix two streams.
        mMediaPlayer.stopDecH264();
        mMediaPlayer.stop();
        mMediaPlayer.start(0);
        mMediaPlayer.startDecH264(pathMedia, false, 10);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen is paused.
        stopMediaPlayer();
        if (deviceInfo != null) {
            File cachePathFile = FileUtils.getFileByPath(FileUtil.getRecordCloudPath(UserUtils.userName(),deviceInfo.DeviceId));
            // The device's cached clip folder is emptied on the IO pool only when the activity is
            // finishing, so a trip to the background keeps the cached files.
            if (this.isFinishing() && FileUtils.isFileExists(cachePathFile)) {
                ThreadUtils.getIoPool().submit(() -> {
                    //这过程可能有点慢(耗时)
                    FileUtils.deleteAllInDir(cachePathFile);
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before the audio track; errors from stopping or releasing the
        // track are only printed.
        releaseMediaPlayer();
        try {
            if (mAudioTrack != null) {
                mAudioTrack.stop();
                mAudioTrack.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startAudio() {
        try {
            mAudioTrack.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleOpenAudio = true;
    }

    public void stopAudio() {
        try {
            mAudioTrack.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        handleOpenAudio = false;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape gets the portrait layout.
        this.showFullScreenView(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        int mCurrentOrientation = getResources().getConfiguration().orientation;
        // In landscape, Back returns to portrait instead of leaving the screen.
        if (mCurrentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 切换竖屏/全屏显示
     *
     * @param isPortrait 是否竖屏
     */
    private void showFullScreenView(boolean isPortrait) {
        ViewGroup.LayoutParams lp = binding.rlRoot.getLayoutParams();
        binding.toolBar.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        binding.llTexture.setVisibility(isPortrait ? View.GONE : View.VISIBLE);
        binding.llTexturePortrait.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        // In portrait, the video area is 210 dp high and keeps its width; in landscape, it fills
        // both dimensions and the status bar is hidden.
        if (isPortrait) {
            ImmersionBar.showStatusBar(this.getWindow());
            lp.height = ConvertUtils.dp2px(210);
        } else {
            ImmersionBar.hideStatusBar(this.getWindow());
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.rlRoot.setLayoutParams(lp);
    }
}
