/*
 * Plays back a camera's recordings in one of two modes: cloud files, or the device's memory card.
 * The mode is chosen from two status requests when the view opens and can be changed later from a
 * dialog. Cloud mode pages through a file list, downloads each clip and plays it locally. Card
 * mode asks the device connection for the day's events and streams the recording into a second
 * player. Both players share one GL renderer and one audio track, and the integer flags
 * mTypeCloudTF and mCurrentStatus decide which callbacks may update the screen and which controls
 * respond.
 */
package cn.melveno.smarthouse.activity.dev.lives.record;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.cut.CutCloudActivity;
import cn.melveno.smarthouse.activity.cloud.pay.CloudPayActivity;
import cn.melveno.smarthouse.activity.dev.lives.record.adapter.LiveRecordAdapter;
import cn.melveno.smarthouse.activity.dev.setting.info.DevInfoActivity;
import cn.melveno.smarthouse.activity.dev.view.imp.Packet;
import cn.melveno.smarthouse.activity.tf.cut.CutTFActivity;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.adapter.msg.MsgTimeAdapter;
import cn.melveno.smarthouse.base.BaseTabFragment;
import cn.melveno.smarthouse.databinding.FragmentLiveRecordBinding;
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
import cn.melveno.smarthouse.model.msg.DayTime;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.utils.media.player.GAudioTrack;
import cn.melveno.smarthouse.view.WrapContentLinearLayoutManager;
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
import com.obravia.avplayer.contact.BufferCacheType;
import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;
import com.obravia.avplayer.surface.GLFrameSurface;
import com.obravia.avplayer.surface.GlRenderer;
import com.obravia.platform.api.contact.DeviceType;
import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.domain.AvFrame;
import com.obravia.platform.device.inter.IVideoPlay;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.result.ConnectResult;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetRecDayEventRefreshResult;
import com.lxj.xpopup.XPopup;
import com.rxjava.rxlife.RxLife;

import io.reactivex.disposables.Disposable;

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

import rxhttp.RxHttp;

public class LiveRecordFragment extends BaseTabFragment<FragmentLiveRecordBinding> implements OnDevEventCallback, View.OnClickListener {

    private static final String tag = "liveRecord";
    //设备信息
    private DeviceInfo deviceInfo;
    //设备连接
    private Connection mConnection;
    //当前数据状态 0-加载 1-请求完成
    private int mCurrentStatus;
    //回放类型列表
    private final List<ItemType> listRecord = DeviceSetUtils.getLiveRecordType();
    private LiveRecordAdapter mLiveAdapter;
    private LinearLayoutManager mLrLinearLayoutManager;

    /**
     * Recordings for the selected day, as passed first to the time-scale view; card mode also uses
     * the last entry's end time to page the next event request.
     */
    private final List<CameraEvent> mAllCameraEvents = new ArrayList<>();
    /**
     * Backing list of the recording adapter, also passed second to the time-scale view; its first
     * entry is where moveToFirst scrolls after each load.
     */
    private final List<CameraEvent> mCameraEvents = new ArrayList<>();

    /**
     * Filled only by the card event parser; the card clip-cut action sorts it and joins adjacent
     * entries from it.
     */
    private final List<CameraEvent> mCameraTimeEvents = new ArrayList<>();
    /**
     * One-based page index for the cloud file list; refresh resets it to 1 and setData raises it
     * while pages come back full.
     */
    private int page = 1;
    /**
     * Stores the device id under "devID" so initParam can look the device up after the fragment is
     * recreated from its arguments.
     */
    public static LiveRecordFragment newInstance(String dataId) {
        LiveRecordFragment fragment = new LiveRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("devID", dataId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A missing argument bundle or an unknown id leaves deviceInfo null, and initView then builds
     * no adapter, player, connection or preview thread.
     */
    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getArguments() != null ? getArguments().getString("devID") : null);

    }

    /**
     * The adapter and player are created before the status request starts, because that request's
     * callbacks later reach mLiveAdapter and the decode callbacks.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        if (deviceInfo != null) {
            //初始化适配器
            mLiveAdapter = new LiveRecordAdapter(mCameraEvents, deviceInfo.DeviceId);
            //初始化播放器
            createMediaPlayer();
            //初始化滚动尺显示
            initTimeScaleView();
            //请求云存和TF状态
            requestCloudTFStatue();
            mLrLinearLayoutManager = new WrapContentLinearLayoutManager(mActivity);
            mLiveAdapter.setAnimationEnable(false);
            binding.recyclerView.setLayoutManager(mLrLinearLayoutManager);
            binding.recyclerView.setAdapter(mLiveAdapter);
            //初始化连接
            mConnection = deviceInfo.getConnection();
            mConnection.addOnEventCallbackListener(this);
            // Preview-image requests from the list rows go to the background handler only after
            // loading has finished (mCurrentStatus 1), so no request goes out while the event
            // lists are still being built.
            mLiveAdapter.setPicInter(cameraEvent -> {
                if (mPreHandler != null && (mCurrentStatus == 1)) {
                    mPreHandler.sendGet(cameraEvent);
                }
            });
            // The day strip shows mDayListAdapter in a seven-column grid; both day-list builders
            // fill that list with exactly seven days, so it forms a single row.
            mTimeAdapter = new MsgTimeAdapter(mDayListAdapter);
            binding.recyclerViewTime.setLayoutManager(new GridLayoutManager(getActivity(), 7));
            binding.recyclerViewTime.setAdapter(mTimeAdapter);
            // The type selector is disabled when capability cap14 equals 5, so a device with that
            // value stays in whichever mode selectCloudOrTF picks.
            binding.llSelectType.setEnabled(deviceInfo.Cap.cap14 != 5);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        if (mLiveAdapter != null) {
            //子item监听事件
            mLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Drops clicks that ViewClickHelp rejects, so a fast double tap does not start the
                // same clip twice.
                if (!ViewClickHelp.isOKClick()) {
                    return;
                }
                CameraEvent cameraEvent = (CameraEvent) adapter.getItem(position);
                if (null != cameraEvent) {
                    mPlayCameraEvent = cameraEvent;
                    mLiveAdapter.setPlayCameraEvent(mPlayCameraEvent);
                    binding.recyclerTimeScaleView.scrollToTimePosition(mPlayCameraEvent.getStartTime());
                    binding.recyclerTimeScaleView.resumeDrivenScroll();
                    // Cloud mode loads or downloads the clip file; card mode restarts the device
                    // stream at the clip's start second.
                    if (mTypeCloudTF == 0) {
                        gosCloudVideoInfo();
                    } else {//TF卡
                        startPlayTFVideo(mPlayCameraEvent.getStartTime());
                    }
                }
            });
        }

        if (mTimeAdapter != null) {
            mTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Day changes are refused while mCurrentStatus is 0, because a new request would
                // reset paging or event lists that are still being filled.
                if (mCurrentStatus == 0) {
                    Toasty.showCenter("正在加载中");
                    return;
                }
                if (!ViewClickHelp.isOKClick()) {
                    return;
                }
                DayTime dayTime = (DayTime) adapter.getItem(position);

                if (null != dayTime) {
                    selectTimeDay(dayTime);
                }
            });
        }

        binding.llSelectType.setOnClickListener(this);
        binding.llSelectMsg.setOnClickListener(this);
        binding.selectTime.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.llTakePhoto, this);
        ViewClickHelp.setOnClickListener(binding.llCloudCut, this);
        ViewClickHelp.setOnClickListener(binding.netAgain, this);
        ViewClickHelp.setOnClickListener(binding.llPlayDownload, this);
        ViewClickHelp.setOnClickListener(binding.llPlayDelete, this);
        binding.btnConfig.setOnClickListener(this);
        binding.btnConfigs.setOnClickListener(this);
        binding.btnLiveAudio.setOnClickListener(this);
        binding.btnLiveAudios.setOnClickListener(this);


    }

    /**
     * Dispatches every control by view id; several branches read mTypeCloudTF first, because
     * capture, download, delete and cut work differently for cloud and card playback.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.net_again) {
            requestCloudTFStatue();
        } else if (v.getId() == R.id.ll_take_photo) {
            // A capture goes to whichever player is active, and only while isStartPlay is set;
            // each stop method clears that flag, so capture does nothing after playback stops.
            if (mTypeCloudTF == 0) {
                if (isStartPlay && mMediaPlayer != null) {
                    String path = FileUtil.getRecordPathPic(UserUtils.userName(), deviceInfo.DeviceId);
                    boolean on = mMediaPlayer.capture(path);
                    Toasty.showCenter(on ? "图片保存到相册" : "截图失败");
                }
            } else {
                if (isStartPlay && startMediaPlayer != null) {
                    String path = FileUtil.getRecordPathPic(UserUtils.userName(), deviceInfo.DeviceId);
                    boolean on = startMediaPlayer.capture(path);
                    Toasty.showCenter(on ? "图片保存到相册" : "截图失败");
                }
            }
        } else if (v.getId() == R.id.ll_play_download) {
            // Download and delete act only on the selected cloud clip; in card mode both buttons
            // are hidden by selectCloudOrTFUI.
            if (mTypeCloudTF == 0 && mPlayCameraEvent != null) {

                CloudVideoInfo obj = (CloudVideoInfo) mPlayCameraEvent.getObj();
                String pathDown = FileUtil.getRecordPathCloud(UserUtils.userName(), deviceInfo.DeviceId, obj.startTime);
                downCloudLoad(pathDown, obj.url);
            }
        } else if (v.getId() == R.id.ll_play_delete) {

            if (mTypeCloudTF == 0 && mPlayCameraEvent != null) {
                // The dialog callback passes 1 for confirmation; only then is the selected clip's
                // cloud key sent for deletion.
                DialogXUtils.createCustomDialog("删除当前视频后将无法恢复", null, i -> {
                    if (i == 1) {
                        deleteCloud(mPlayCameraEvent);
                    }
                }).show(mActivity);
            } else {
                Toasty.showCenter("请选择需要删除的文件");
            }
        } else if (v.getId() == R.id.ll_cloud_cut) {

            // Gives up only when the list is empty and nothing is selected; otherwise cloud mode
            // cuts the selected clip, or the first list entry if none is selected.
            if (mCameraEvents.size() == 0 && mPlayCameraEvent == null) {
                Toasty.showCenter("无视频资源");
                return;
            }
            if (mTypeCloudTF == 0) {//云回放截取

                CameraEvent cameraEvent = mPlayCameraEvent == null ? mCameraEvents.get(0) : mPlayCameraEvent;
                CloudVideoInfo cloudVideoInfo = (CloudVideoInfo) cameraEvent.getObj();
                CutCloudActivity.startActivity(mActivity, deviceInfo.DeviceId, cloudVideoInfo.url, cameraEvent.getStartTime(), cameraEvent.getEndTime());

            } else {//TF卡截去
                // The events are sorted before the lookup, so the index found for the event under
                // the centre line can be used to walk forward through the following events in
                // order.
                LiveDataUtils.sort(mCameraTimeEvents);
                CameraEvent timeCamera = LiveDataUtils.getTimeCamera(mCameraTimeEvents, binding.recyclerTimeScaleView.getCenterLineIndicateTime());

                if (timeCamera == null) {
                    return;
                }
                int index = mCameraTimeEvents.indexOf(timeCamera);
                if (index == -1) {
                    return;
                }
                long startTime = timeCamera.getStartTime();
                long endTime = timeCamera.getEndTime();
                // Extends the cut across following events that touch the current end, either
                // sharing the end, starting exactly at it or starting one second before it, and
                // stops at a gap or once the span exceeds 200 seconds. Example: 60-second events
                // starting at 100, 160, 220 and 280 give end times 160, 220, 280 and then 340; the
                // span is 240, over 200, so the loop breaks with endTime 340.
                for (int i = index; i < mCameraTimeEvents.size(); i++) {
                    CameraEvent temp = mCameraTimeEvents.get(i);
                    if (i == index) {
                        endTime = temp.getEndTime();
                    } else {
                        if (endTime - temp.getEndTime() == 0
                                || endTime - temp.getStartTime() == 0
                                || endTime - temp.getStartTime() == 1) {
                            endTime = temp.getEndTime();
                            long duration = endTime - startTime;
                            if (duration > 200) {
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }

                // Both times are epoch seconds taken from the events, so the cut screen receives a
                // range within the selected day.
                CutTFActivity.startActivity(mActivity, deviceInfo.DeviceId, startTime, endTime);
            }
        } else if (v.getId() == R.id.ll_select_type) {
            // If nothing is selected yet, the dialog marks the first list entry, which corresponds
            // to the cloud type at position 0.
            if (mCurrentStatus == 0) {
                Toasty.showCenter("正在加载中");
                return;
            }
            if (mCurrentSelect == null) {
                mCurrentSelect = listRecord.get(0);
            }
            DialogXUtils.createTypeDialog(listRecord, mCurrentSelect, (position, itemType) -> {

                // Choosing the mode already in use does nothing, which keeps the running player
                // and the loaded day intact.
                if (mTypeCloudTF == position) {
                    return;
                }

                if (position == 0) {//云存回放
                    // Cloud status 1 switches modes after the card player has been fully released;
                    // status 1200 or 0 shows the dialog with the service-expired text, and any
                    // other value shows the not-enabled text.
                    if (mCloudSetMenuInfo.getStatus() == 1) {
                        stopMediaTFPlayer(true);
                        selectPlayCloudOrTF(0, itemType);
                    } else if (mCloudSetMenuInfo.getStatus() == 1200 || mCloudSetMenuInfo.getStatus() == 0) {
                        showCloudDialog(1);
                    } else {
                        showCloudDialog(0);
                    }
                } else if (position == 1) {
                    // Card playback needs capability cap10 equal to 1, the same condition under
                    // which requestCloudTFStatue asked for the card status.
                    if (deviceInfo.Cap.cap10 != 1) {
                        Toasty.showCenter("设备不支持TF卡");
                        return;
                    }
                    // Card status 0 switches modes after stopping the cloud player; -1 or 20005
                    // shows the no-card tip, -2 shows the card-error tip, and any other value
                    // leaves the dialog without effect.
                    if (mDevSdInfo.a_sd_status == 0) {
                        stopMediaPlayer();
                        selectPlayCloudOrTF(1, itemType);
                    } else if (mDevSdInfo.a_sd_status == -1 || mDevSdInfo.a_sd_status == 20005) {
                        showTFTipDialog(0);
                    } else if (mDevSdInfo.a_sd_status == -2) {
                        showTFTipDialog(1);
                    }
                }
            }).show(mActivity);

        } else if (v.getId() == R.id.ll_select_msg) {
            // Type filtering needs a loaded day, because the callback reloads currentDay through
            // selectTimeDay.
            if (currentDay == null) {
                return;
            }
            List list = DeviceSetUtils.getDevType();
            if (mItemType == null) {
                mItemType = (ItemType) list.get(0);
            }
            DialogXUtils.createTypeDialog(list, mItemType, (position, itemType) -> {
                selectTimeDay(currentDay);
                mItemType = itemType;
            }).show(mActivity);

        } else if (v.getId() == R.id.select_time) {
            if (mCurrentStatus == 0) {
                Toasty.showCenter("正在加载中");
                return;
            }
            if (currentDay == null) {
                return;
            }
            // The time popup receives the full day list (mDayList), not the seven-day strip, so it
            // can jump to any day in the retention window.
            SelectTimePup selectTimePup = new SelectTimePup(mActivity, currentDay, mDayList, this::selectTimeDay);
            new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(selectTimePup).show();
        } else if ((v.getId() == R.id.btn_live_audio) || (v.getId() == R.id.btn_live_audios)) {
            // Only flips the flag and both icons; the decode callbacks read isHandleOpenAudio on
            // each audio frame, so muting takes effect without restarting playback.
            if (isHandleOpenAudio) {
                isHandleOpenAudio = false;
                binding.audioImg.setImageResource(R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio_no);
            } else {
                isHandleOpenAudio = true;
                binding.audioImg.setImageResource(R.drawable.ic_play_audio);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio);
            }
        } else if ((v.getId() == R.id.btnConfig)) {
            // Requests a rotation only; the layout change happens later in onConfigurationChanged.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ((v.getId() == R.id.btnConfigs)) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Sets mCurrentStatus to 0 before reloading, so scrubbing and preview requests stay blocked
     * until the new day has loaded. It also clears the type filter (mItemType set to null) and the
     * playing flag.
     */
    private void selectTimeDay(DayTime dayTime) {
        currentDay = dayTime;
        mItemType = null;
        isStartPlay = false;
        mCurrentStatus = 0;
        mTimeAdapter.setSelectTime(currentDay);
        mTimeAdapter.notifyDataSetChanged();
        if (mTypeCloudTF == 0) {
            refresh();
        } else {
            setDayTimeView();
            binding.recyclerTimeScaleView.resumeDrivenScroll();
        }
    }

    /**
     * Clearing currentDay blocks the time and type pickers until the new mode has rebuilt its day
     * list; cloud mode first refreshes the storage token, while card mode may reuse its cached day
     * list.
     */
    private void selectPlayCloudOrTF(int type, ItemType itemType) {
        currentDay = null;
        mTypeCloudTF = type;
        mCurrentSelect = itemType;
        if (mTypeCloudTF == 0) {
            getOssInfoToken(mCloudSetMenuInfo.getDateLife());
        } else {
            requestTFDayHttp();
        }
        selectCloudOrTFUI();
    }

    /**
     * Leaving the tab stops the cloud player but fully releases the card player and its stream
     * listener; startPlayTFVideo rebuilds both when a clip is chosen again.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (mTypeCloudTF == 0) {
            stopMediaPlayer();
        } else {
            stopMediaTFPlayer(true);
        }
    }

    /**
     * 初始化滚动尺显示
     */
    private void initTimeScaleView() {
        // Registers a listener that ignores every position change while loading. When the user
        // scrolls, the driven scroll is stopped and playback starts from the event under the
        // middle of the scale, or else from the current event. Without an event, only the time
        // label changes; the seconds value is multiplied by 1000 for formatting.
        LiveDataUtils.initScaleView();
        binding.recyclerTimeScaleView.setOnTimeIndicateListener((isFromUser, scroll, width, timeSecondValue, scaleValue, indicateValue, currentEvent, middleEvent) -> {
            if (mCurrentStatus == 0) {
                return;
            }
            if (isFromUser) {
                binding.recyclerTimeScaleView.stopDrivenScroll();
                if (middleEvent != null) {
                    startEvent(middleEvent, timeSecondValue);
                } else if (currentEvent != null) {
                    startEvent(currentEvent, timeSecondValue);
                } else {
                    binding.tvIndicateTime.setText(TimeUtils.millis2String(timeSecondValue * 1000, "HH:mm:ss"));
                }
            } else {
                binding.tvIndicateTime.setText(TimeUtils.millis2String(timeSecondValue * 1000, "HH:mm:ss"));
            }

        });
        // Starts empty at the two-hour scale; moveToFirst later zooms to six minutes once events
        // exist.
        binding.recyclerTimeScaleView.setAutoMoveToNextTime(false);
        binding.recyclerTimeScaleView.setTimeScale(TimeScale.TwoHour);
        binding.recyclerTimeScaleView.setEventList(new ArrayList<>(), null);
    }

    /**
     * Moves the selection, the scale and the label to startTime before playback starts, so the
     * cursor shows the requested second right away. Afterwards it scrolls the list so the event's
     * row sits at the top, when the event is one of its rows.
     */
    private void startEvent(CameraEvent startEvent, long startTime) {
        mPlayCameraEvent = startEvent;
        mLiveAdapter.setPlayCameraEvent(startEvent);
        binding.recyclerTimeScaleView.scrollToTimePosition(startTime);
        binding.tvIndicateTime.setText(TimeUtils.millis2String(startTime * 1000, "HH:mm:ss"));
        binding.recyclerTimeScaleView.resumeDrivenScroll();

        if (mTypeCloudTF == 0) {//云回放
            gosCloudVideoInfo();

        } else {//TF卡播放
            startPlayTFVideo(startTime);

        }
        if (mPlayCameraEvent != null) {
            int index = mCameraEvents.indexOf(mPlayCameraEvent);
            if (index >= 0) {
                mLrLinearLayoutManager.scrollToPositionWithOffset(index, 0);
            }
        }
    }

    //是否开启声音
    boolean isHandleOpenAudio = true;
    /**
     * Every selectable day, oldest first; cloud mode builds it from the retention length, card
     * mode from the dates the device reports.
     */
    private final List<DayTime> mDayList = new ArrayList<>();
    /**
     * Exactly seven days for the strip, either the last seven of mDayList or the seven days ending
     * today.
     */
    private final List<DayTime> mDayListAdapter = new ArrayList<>();
    private MsgTimeAdapter mTimeAdapter;
    //0-云回放 1-卡回放
    private int mTypeCloudTF;
    //当前播放的item
    private CameraEvent mPlayCameraEvent;
    //当前选中回放类型
    private ItemType mCurrentSelect;
    //当前选中消息类型 全部类型
    private ItemType mItemType;
    /**
     * Cloud service status from the first request; its getStatus value 1 enables cloud playback
     * and getDateLife sets how many past days are listed.
     */
    private CloudSetMenuInfo mCloudSetMenuInfo;
    /**
     * Card status from the device or a locally built object; a_sd_status 0 is the only value that
     * enables card playback.
     */
    private DevSdInfo mDevSdInfo;
    //当前展示天
    private DayTime currentDay;
    /**
     * Builds the shared render surface, the cloud player, the shared audio track and the preview
     * thread; it runs once from initView.
     */
    private void createMediaPlayer() {
        GLFrameSurface mGLFrameSurface = new GLFrameSurface(mActivity);
        mGLFrameSurface.setEGLContextClientVersion(2);
        mGlRenderer = new GlRenderer(mGLFrameSurface);
        mGLFrameSurface.setRenderer(mGlRenderer);
        mGLFrameSurface.setEnableZoom(true);
        binding.flContent.addView(mGLFrameSurface);

        // A single tap toggles the control overlay that belongs to the current orientation,
        // leaving the other overlay untouched.
        mGLFrameSurface.setOnGestureListener(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {

                int orientation = getResources().getConfiguration().orientation;
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    binding.llTexturePortrait.setVisibility(binding.llTexturePortrait.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                } else {
                    binding.llTexture.setVisibility(binding.llTexture.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                return true;
            }
        });

        // The cloud player decodes local files into YUV420 frames that its callback pushes into
        // the shared renderer.
        mMediaPlayer = new GosMediaPlayer();
        mMediaPlayer.getPort();
        mMediaPlayer.setDecodeType(DecType.YUV420);
        // Frames are dropped unless the fragment is visible and cloud mode is active, so a card
        // stream that shares the renderer is not overwritten by late cloud frames.
        mMediaPlayer.setOnDecCallBack((type_s, playBuf, len, width, height, param1, param2, timestamp_s, connectId, nodeId) -> {
            if (!isCurrentVisible()||mTypeCloudTF!=0){
                return;
            }
            if (DecType.YUV420 == type_s) {
                ByteBuffer mVideoByteBuffer = ByteBuffer.wrap(playBuf, 0, len);
                if (mGlRenderer != null) {
                    mGlRenderer.update(mVideoByteBuffer, width, height);
                }
            } else if (DecType.AUDIO == type_s) {
                if (isHandleOpenAudio && mCurrentStatus == 1) {
                    if (mAudioTrack != null) {
                        try {
                            mAudioTrack.write(playBuf, playBuf.length);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // Rec events are handled only when the fragment is visible and cloud mode is active; a
        // finished clip moves playback on and a timestamp change moves the cursor.
        mMediaPlayer.setOnRecCallBack((recEventType, timestamp, isReverse) -> {
            if (!isCurrentVisible()||mTypeCloudTF!=0){
                return;
            }
            switch (recEventType) {
                case AVRetPlayRecFinish: {//播放结束
                    // When a clip ends, playback continues with the entry one position before it
                    // in mAllCameraEvents; index 0 stops there. An index of -1 makes get throw,
                    // and the empty catch absorbs it.
                    int index = mAllCameraEvents.indexOf(mPlayCameraEvent);
                    if (index != 0) {
                        try {
                            mPlayCameraEvent = mAllCameraEvents.get(index - 1);
                            mLiveAdapter.setPlayCameraEvent(mPlayCameraEvent);
                            gosCloudVideoInfo();
                        } catch (Exception e) {

                        }
                    }
                    break;
                }
                case AVRetPlayRecTime: {//回放时间戳改变
                    if (mPlayCameraEvent == null || mCurrentStatus != 1) {
                        return;
                    }
                    // The timestamp is an offset added to the clip's start second; for example
                    // start 36000 plus 15 drives the scale to 36015.
                    ThreadUtils.runOnUiThread(() -> {
                        long startTime = mPlayCameraEvent.getStartTime() + timestamp;
                        binding.recyclerTimeScaleView.drivenScrollToTimePosition(startTime);
                        binding.tvIndicateTime.setText(TimeUtils.millis2String(startTime * 1000, "HH:mm:ss"));
                    });

                    break;
                }
            }

        });

        // The track is created only if none exists and is started at once; both players write to
        // it, and only while mCurrentStatus is 1.
        if (mAudioTrack == null) {
            mAudioTrack = new GAudioTrack(GAudioTrack.StreamType.TFRecStream, 8000, 4, 2);
        }
        try {
            mAudioTrack.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Preview requests run on this thread so that file-existence checks and device calls stay
        // off the UI thread; onDestroyView stops it.
        mPreHandlerThread = new HandlerThread("Pre_Thread");
        mPreHandlerThread.start();
        mPreHandler = new PreHandler(mPreHandlerThread.getLooper());
    }

    //请求云存和TF卡的状态
    private void requestCloudTFStatue() {
        // Sends the cloud status and card status requests in parallel; each reply calls
        // selectCloudOrTF, which continues only once both objects exist. A null reply shows the
        // error view, whose retry button calls this method again.
        binding.loadBar.setVisibility(View.VISIBLE);
        binding.llError.setVisibility(View.GONE);
        HttpCloudWrapper.getInstance().getCloudCurrents(this, deviceInfo.DeviceId, (msg, data) -> {
            mCloudSetMenuInfo = data;
            if (mCloudSetMenuInfo == null) {
                binding.loadBar.setVisibility(View.GONE);
                binding.llError.setVisibility(View.VISIBLE);
            } else {
                selectCloudOrTF();
            }
        });

        // A device without card capability gets a DevSdInfo built here, so selectCloudOrTF only
        // has to wait for the cloud reply.
        if (deviceInfo.Cap.cap10 == 1) {
            DevPassParam param = new DevPassParam(985, 0);
            HttpDevWrapper.getInstance().getBypassParamRequest(this, deviceInfo.DeviceId, param, (msg, data) -> {
                mDevSdInfo = data;
                if (mDevSdInfo == null) {
                    binding.loadBar.setVisibility(View.GONE);
                    binding.llError.setVisibility(View.VISIBLE);
                } else {
                    selectCloudOrTF();
                }
            });

        } else {
            mDevSdInfo = new DevSdInfo(1);
        }

    }

    /**
     * Cloud mode is chosen when both are available. When neither can play, mCurrentStatus is set
     * to 1 so the controls are not locked in the loading state, and the cloud dialog is shown.
     */
    private void selectCloudOrTF() {
        if (mCloudSetMenuInfo == null || mDevSdInfo == null) {
            return;
        }
        binding.loadBar.setVisibility(View.GONE);
        binding.llLiveContent.setVisibility(View.VISIBLE);
        if (mCloudSetMenuInfo.getStatus() == 1) {//云存
            mTypeCloudTF = 0;
            binding.selectTime.setVisibility(View.VISIBLE);
            getOssInfoToken(mCloudSetMenuInfo.getDateLife());
        } else if (mDevSdInfo.a_sd_status == 0) {//TF卡
            mTypeCloudTF = 1;
            binding.selectTime.setVisibility(View.VISIBLE);
            requestTFDayHttp();
        } else {
            mCurrentStatus = 1;
            if (mCloudSetMenuInfo.getStatus() == 1200 || mCloudSetMenuInfo.getStatus() == 0) {
                showCloudDialog(1);
            } else {
                showCloudDialog(0);
            }
        }
        selectCloudOrTFUI();
    }

    /**
     * If no type is selected yet, the list entry at the mode's index is used, which keeps the type
     * dialog's selection in step with mTypeCloudTF. Delete is shown only to the device owner in
     * cloud mode.
     */
    private void selectCloudOrTFUI() {
        if (mCurrentSelect == null) {
            mCurrentSelect = listRecord.get(mTypeCloudTF);
        }
        mLiveAdapter.setTypeCloudTF(mTypeCloudTF);
        binding.tvSelectTypeText.setText(mTypeCloudTF == 0 ? "云存回放" : "卡存回放");
        binding.llPlayDownload.setVisibility(mTypeCloudTF == 0 ? View.VISIBLE : View.GONE);
        binding.llPlayDelete.setVisibility(mTypeCloudTF == 0 && (deviceInfo.DeviceOwner == 1) ? View.VISIBLE : View.GONE);
        binding.tvIndicateTime.setText("00:00:00");
        binding.btnSpeed.setVisibility(View.GONE);
        binding.btnSpeeds.setVisibility(View.GONE);
    }

    /**
     * 云存回放
     */
    private GosMediaPlayer mMediaPlayer;
    //是否正在播放
    boolean isStartPlay;

    /**
     * 视频画布
     */
    private GlRenderer mGlRenderer;

    private GAudioTrack mAudioTrack;

    /**
     * Clears both players' callbacks before stopping them, so a late decode callback cannot reach
     * the renderer or audio track while they are released below. Every reference is set to null
     * afterwards.
     */
    private void releaseMediaPlayer() {
        isStartPlay = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.setOnDecCallBack(null);
            mMediaPlayer.setOnRecCallBack(null);
            mMediaPlayer.stopDecH264();
            mMediaPlayer.stop();
            mMediaPlayer.releasePort();
            mMediaPlayer = null;
        }
        if (startMediaPlayer != null) {
            startMediaPlayer.setOnDecCallBack(null);
            startMediaPlayer.setOnRecCallBack(null);
            startMediaPlayer.stop();
            startMediaPlayer.releasePort();
            startMediaPlayer = null;
        }
        if (mGlRenderer != null) {
            try {
                mGlRenderer.stopDisplay();
                mGlRenderer.release();
                mGlRenderer = null;
            } catch (Exception e) {

            }
        }
        if (mAudioTrack != null) {
            try {
                mAudioTrack.stop();
                mAudioTrack.release();
                mAudioTrack = null;
            } catch (Exception e) {

            }
        }
    }

    /**
     * Stops decoding on the UI thread, but keeps the player and its port so gosTranslatorMedia can
     * restart it later.
     */
    private void stopMediaPlayer() {
        isStartPlay = false;
        if (mMediaPlayer != null) {
            ThreadUtils.runOnUiThread(() -> {
                mMediaPlayer.stopDecH264();
                mMediaPlayer.stop();
            });
        }
    }

    /**
     * TF卡播放
     */
    private GosMediaPlayer startMediaPlayer;

    /**
     * Last result of putFrame; -20 makes the stream listener pause receiving.
     */
    private long retVal;

    private IVideoPlay iVideoPlay;

    /**
     * Stays false after each startVideo until a frame with command 13 arrives; until then,
     * incoming card frames are not passed to the player.
     */
    private boolean isGetStartTag;

    /**
     * Always stops local storage on the connection; with isDestroy it also detaches the stream
     * listener and nulls the player, so the next startPlayTFVideo builds fresh ones.
     */
    private void stopMediaTFPlayer(boolean isDestroy) {
        isStartPlay = false;
        if (startMediaPlayer != null) {
            ThreadUtils.runOnUiThread(() -> {
                startMediaPlayer.stop();
                mConnection.setLocalStoreStop(0);
                if (isDestroy) {
                    mConnection.removeIVideoPlay(iVideoPlay);
                    startMediaPlayer.setOnDecCallBack(null);
                    startMediaPlayer.setOnRecCallBack(null);
                    startMediaPlayer.releasePort();
                    startMediaPlayer = null;
                    iVideoPlay = null;
                }
            });
        }
    }

    //获取oss动态token
    private void getOssInfoToken(int dateLife) {
        // The storage client is built from the temporary key, secret and token; the day list is
        // built even when no token comes back, so the view does not stay empty.
        HttpComWrapper.getInstance().getOssInfo(this, ossInfo -> {
            if (ossInfo != null) {
                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ossInfo.key, ossInfo.secret, ossInfo.token);
                MyApplication.clientOss = new OSSClient(MyApplication.getInstance(), ossInfo.endPoint, credentialProvider);

            }
            getDayTimeList(dateLife);
        });
    }

    /**
     * Lists dateLife + 1 days ending today and selects today. Example: dateLife 3 gives four days,
     * today minus 3 through today, and the strip then shows the seven days ending today. With
     * dateLife 10 there are eleven days and the strip shows entries 4 through 10.
     */
    private void getDayTimeList(int dateLife) {

        mDayList.clear();
        mDayListAdapter.clear();
        // Formats now and parses back only the date part, which gives today's local midnight in
        // epoch seconds.
        long dayStart10 = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills()), "yyyy-MM-dd") / 1000;
        for (int i = 0; i < dateLife + 1; i++) {
            long dayStart = dayStart10 - (dateLife - i) * 24 * 3600L;
            mDayList.add(new DayTime(dayStart, dayStart + 24 * 3600, TimeUtils.millis2String(dayStart * 1000, "yyyy-MM-dd")));
        }
        // Index dateLife is the last of the dateLife + 1 entries, which is today.
        currentDay = mDayList.get(dateLife);
        mTimeAdapter.setSelectTime(currentDay);
        refresh();
        if (dateLife >= 7) {
            for (int i = mDayList.size() - 7; i < mDayList.size(); i++) {
                mDayListAdapter.add(mDayList.get(i));
            }
        } else {
            for (int i = 0; i < 7; i++) {
                long dayStart = dayStart10 - (6 - i) * 24 * 3600;
                mDayListAdapter.add(new DayTime(dayStart, dayStart + 24 * 3600, TimeUtils.millis2String(dayStart * 1000, "yyyy-MM-dd")));
            }
        }
        mTimeAdapter.setList(mDayListAdapter);

    }

    /**
     * 请求云回放
     */
    private void refresh() {
        // Resets paging and the selection, stops the cloud player and sets the scale to the
        // current day before asking for page 1; mCurrentStatus stays 0 until setData sees a short
        // page.
        mCurrentStatus = 0;
        loading();
        page = 1;
        mPlayCameraEvent = null;
        stopMediaPlayer();
        binding.recyclerTimeScaleView.setTime(currentDay.getStartTime(), currentDay.getEntTime());
        getCloudVideoList();

    }

    /**
     * Requests up to 256 files per page within the current day's start and end seconds; the reply
     * goes to setData.
     */
    private void getCloudVideoList() {
        HttpCloudWrapper.getInstance().getCloudVideoFileList(this, deviceInfo.DeviceId, currentDay.getStartTime(), currentDay.getEntTime(), page, 256, this::setData);
    }

    /**
     * A full page of 256 asks for the next page, and a shorter page ends loading. For example 256
     * then 40 results make two requests and end on page 2. Only page 1 passes true to setCamEvent
     * and replaces the scale's event lists; later pages pass false and are added through
     * addCameraEvent.
     */
    private void setData(List<CameraEvent> list) {
        if (page == 1) {
            if (list.size() == 256) {//下一页继续请求
                page++;
                getCloudVideoList();
            } else {
                mCurrentStatus = 1;
                hideLoading();
                LogUtils.e(tag, "云储全天事件" + mAllCameraEvents.size() + "，事件" + mCameraEvents.size());
            }
            //构建事件相关数据
            LiveDataUtils.setCamEvent(true, mAllCameraEvents, mCameraEvents, list, mItemType);
            binding.recyclerTimeScaleView.setEventList(mAllCameraEvents, mCameraEvents);
            if (mCameraEvents.size() == 0) {
                mLiveAdapter.setEmptyView(R.layout.view_empty);
            }
            moveToFirst(mCameraEvents);
        } else {
            if (list.size() == 256) {//下一页继续请求
                page++;
                getCloudVideoList();
            } else {
                mCurrentStatus = 1;
                hideLoading();
                LogUtils.e(tag, "云储全天事件" + mAllCameraEvents.size() + "，事件" + mCameraEvents.size());
            }
            LiveDataUtils.setCamEvent(false, mAllCameraEvents, mCameraEvents, list, mItemType);
            binding.recyclerTimeScaleView.addCameraEvent(mAllCameraEvents, mCameraEvents);
        }
        mLiveAdapter.notifyDataSetChanged();
    }

    /**
     * 云录像信息
     */
    private void gosCloudVideoInfo() {

        // Plays the local copy when one already exists at filePath; otherwise it downloads to that
        // path first, so each clip is fetched once.
        if (mPlayCameraEvent == null) {
            return;
        }
        CloudVideoInfo cloudVideoInfo = (CloudVideoInfo) mPlayCameraEvent.getObj();
        if (cloudVideoInfo == null) {
            return;
        }
        String info = cloudVideoInfo.filePath;
        if (FileUtils.isFile(info)) {
            gosTranslatorMedia(info);
        } else {
            rxDownLoad(cloudVideoInfo.filePath, cloudVideoInfo.url);
            LogUtils.e(tag, "播放云录像 去下载=====");
        }
    }

    private Disposable downDisposable;

    /**
     * Disposes any running download before starting a new one, so quick clip changes end with only
     * the latest clip playing; the subscription is bound to this fragment's lifecycle.
     */
    private void rxDownLoad(String path, String url) {
        if (ObjectUtils.isNotEmpty(downDisposable) && !downDisposable.isDisposed()) {
            downDisposable.dispose();
        }
        downDisposable = RxHttp.get(url).toDownloadObservable(path).as(RxLife.asOnMain(this))
                .subscribe(this::gosTranslatorMedia, throwable -> LogUtils.e(tag, "下载失败" + throwable.getLocalizedMessage()));
    }

    /**
     * Stops any current decode and restarts the cloud player on the file; it runs on the UI thread
     * like the stop methods.
     */
    private void gosTranslatorMedia(String path) {
        LogUtils.e(tag, "播放云录像 已经有了");
        isStartPlay = true;
        if (mMediaPlayer != null) {
            ThreadUtils.runOnUiThread(() -> {
                mMediaPlayer.stopDecH264();
                mMediaPlayer.stop();
                mMediaPlayer.start(0);
                mMediaPlayer.startDecH264(path, false, 10);
            });
        }
    }

    /**
     * A separate download path from playback, with no disposable kept, so it continues while other
     * clips play; on success the file is converted to MP4.
     */
    private void downCloudLoad(String path, String url) {
        RxHttp.get(url).toDownloadObservable(path).as(RxLife.asOnMain(this)).subscribe(this::gosTranslatorMedias, throwable -> {
            LogUtils.e(tag, "下载失败" + throwable.getLocalizedMessage());
            Toasty.showCenter("下载失败");
        });
    }

    /**
     * Runs on the IO pool with its own player, configured to write the decode to path + ".mp4".
     * The player is released on the UI thread when the record-finish event arrives, and the toast
     * appears only if the activity is alive and the MP4 exists.
     */
    private void gosTranslatorMedias(String path) {
        ThreadUtils.getIoPool().submit(() -> {
            String pathMp4 = path + ".mp4";
            GosMediaPlayer mediaPlayer = new GosMediaPlayer();
            mediaPlayer.getPort();
            mediaPlayer.setOnRecCallBack((recEventType, timestamp, isReverse) -> {
                if (RecEventType.AVRetPlayRecRecordFinish == recEventType) {
                    ThreadUtils.runOnUiThread(() -> {
                        mediaPlayer.stopDecH264();
                        mediaPlayer.stop();
                        mediaPlayer.releasePort();
                        //转换结束
                        if (!mActivity.isFinishing() && FileUtils.isFile(pathMp4)) {
                            Toasty.showCenter("视频保存到相册");
                        }
                    });
                }
            });
            mediaPlayer.setH264FileRecParam(true, pathMp4, 0, -1);
            mediaPlayer.startDecH264(path, false, 2);
            mediaPlayer.start(2);
            if (FileUtils.isFile(path)) {
                FileUtils.delete(path);
            }
        });
    }

    /**
     * 删除云存录像
     */
    private void deleteCloud(CameraEvent cameraEvent) {
        // The deletion sends a one-entry list holding the clip's cloud key.
        String deleteKey = ((CloudVideoInfo) cameraEvent.getObj()).key;
        List<String> list = new ArrayList<>();
        list.add(deleteKey);
        loading();
        HttpCloudWrapper.getInstance().deleteCloudSyn(this, deviceInfo.DeviceId, list, s -> {
            hideLoading();
            // The reply "1" is treated as success; only then is the clip removed from the adapter,
            // both event lists and the scale, and playback stops if it was the playing clip.
            if ("1".equals(s)) {
                Toasty.showCenter("删除成功");
                if (cameraEvent == mPlayCameraEvent) {
                    if (mMediaPlayer != null) {
                        stopMediaPlayer();
                    }
                }
                mLiveAdapter.remove(cameraEvent);
                mAllCameraEvents.remove(cameraEvent);
                mCameraEvents.remove(cameraEvent);
                binding.recyclerTimeScaleView.deleteEvent(cameraEvent);
            }
        });
    }

    /**
     * 滚动定位第一个
     */
    private void moveToFirst(List<CameraEvent> events) {
        // Zooms the scale to six minutes and moves it and the label to the first event's start; it
        // does nothing when the list is empty.
        if (mCameraEvents.size() > 0) {
            CameraEvent firstEvent = events.get(0);
            binding.recyclerTimeScaleView.setTimeScale(TimeScale.SixMinute);
            binding.recyclerTimeScaleView.resumeDrivenScroll();
            binding.recyclerTimeScaleView.scrollToTimePosition(firstEvent.getStartTime());
            binding.tvIndicateTime.setVisibility(View.VISIBLE);
            binding.tvIndicateTime.setText(TimeUtils.millis2String(firstEvent.getStartTime() * 1000, "HH:mm:ss"));
        }
    }

    /**
     * 提示开通云回放/云回放到期
     */
    private void showCloudDialog(int type) {
        // Type 0 shows the not-enabled text, any other type the expired text. Confirming opens the
        // purchase screen and finishes the activity, but only for the device owner; a shared
        // device gets a toast.
        DialogXUtils.createCustomCloudDialog("云录像回放提醒", type == 0 ? "您没有开通云录像回放功能，如需开通此功能需进入云回放购买界面" : "您的的云录像服务已到期，如需开通此功能需进入云回放购买界面", i -> {
            if (i == 1) {
                if (deviceInfo.DeviceOwner == 1) {
                    CloudPayActivity.startActivity(mActivity, deviceInfo.DeviceId);
                    mActivity.finish();
                } else {
                    Toasty.showCenter("分享设备无法购买");
                }

            }
        }).show(mActivity);

    }

    //存储卡提示
    private void showTFTipDialog(int type) {
        // Clears the loading view first, because the card paths call this while loading is shown.
        hideLoading();
        DialogXUtils.createCustomTFDialog(type == 0 ? "未插入储存卡" : "TF卡异常", type, i -> {
            if (i == 1) {
                if (deviceInfo.DeviceOwner == 1) {
                    DevInfoActivity.startActivity(mActivity, deviceInfo.DeviceId);
                    mActivity.finish();
                } else {
                    Toasty.showCenter("分享设备无权限");
                }
            }
        }).show(mActivity);

    }

    /**
     * The day strings from the last successful card query; once set, requestTFDayHttp reuses them
     * without asking the device again.
     */
    private List<String> tfListData = null;
    /**
     * Needs the device online (Status 1). Uses the cached day list if present, otherwise queries
     * the device with parameter 971 and branches on a_sd_status. A null reply or any status
     * besides -1, 0, 1 and 2 leaves the view unchanged.
     */
    private void requestTFDayHttp() {
        if (deviceInfo.Status != 1) {
            Toasty.showCenter("设备离线");
            return;
        }
        // The cache also lets the reconnect handler in onDevEvent rebuild the day after the
        // connection recovers.
        if (ObjectUtils.isNotEmpty(tfListData)) {
            getDayTimeList(tfListData);
            return;
        }
        //查询TF卡录像文件列表
        DevPassParam param = new DevPassParam(971, 0);
        loading();
        HttpDevWrapper.getInstance().getBypassParamRequest(this, deviceInfo.DeviceId, param, (msg, data) -> {
            if (data != null) {
                switch (data.a_sd_status) {
                    case -1: {
                        showTFTipDialog(0);
                        break;
                    }
                    case 0: { //正常获取录像卡列表
                        List<String> listData = data.getPageData();
                        tfListData = listData;
                        getDayTimeList(listData);
                        break;
                    }
                    case 1: {
                        showTFTipDialog(1);
                        break;
                    }
                    case 2: {//SD卡无视频文件
                        hideLoading();
                        Toasty.showCenter("无视频数据");
                        break;
                    }
                }

            }
        });


    }

    //获取天列表
    private void getDayTimeList(List<String> list) {
        // Parses each "yyyyMMdd" string to local midnight in seconds and selects the last entry.
        mDayList.clear();
        mDayListAdapter.clear();
        for (String s : list) {
            long dayStart = TimeUtils.string2Millis(s, "yyyyMMdd") / 1000;
            mDayList.add(new DayTime(dayStart, dayStart + 24 * 3600, TimeUtils.millis2String(dayStart * 1000, "yyyy-MM-dd")));
        }
        currentDay = mDayList.get(list.size() - 1);

        // Seven or more reported days fill the strip with the last seven; fewer give the seven
        // days ending today instead of the reported dates.
        if (mDayList.size() >= 7) {
            for (int i = mDayList.size() - 7; i < mDayList.size(); i++) {
                mDayListAdapter.add(mDayList.get(i));
            }
        } else {
            long dayStart10 = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills()), "yyyy-MM-dd") / 1000;
            for (int i = 0; i < 7; i++) {
                long dayStart = dayStart10 - (6 - i) * 24 * 3600;
                mDayListAdapter.add(new DayTime(dayStart, dayStart + 24 * 3600, TimeUtils.millis2String(dayStart * 1000, "yyyy-MM-dd")));
            }
        }
        mTimeAdapter.setSelectTime(currentDay);
        mTimeAdapter.setList(mDayListAdapter);
        // After the day range is set, the preview receiver is opened so that thumbnails requested
        // later can arrive.
        setDayTimeView();
        openRecJpeg();
    }

    /**
     * Stops the card player without releasing it and clears all three event lists and the scale.
     * Doorbell devices start the event query with type 1, others with type 0.
     */
    private void setDayTimeView() {
        if (currentDay == null) {
            return;
        }
        stopMediaTFPlayer(false);
        binding.recyclerTimeScaleView.setTime(currentDay.getStartTime(), currentDay.getEntTime());
        binding.recyclerTimeScaleView.setTimeScale(TimeScale.TwoHour);
        binding.recyclerTimeScaleView.scrollToTimePosition(currentDay.getStartTime());
        mAllCameraEvents.clear();
        mCameraEvents.clear();
        mCameraTimeEvents.clear();
        mLiveAdapter.notifyDataSetChanged();
        binding.recyclerTimeScaleView.setEventList(new ArrayList<>(), new ArrayList<>());
        // Without a connection it only calls connect; the connect-success branch of onDevEvent
        // then calls requestTFDayHttp, which comes back here.
        if (mConnection.isConnected()) {
            loading();
            binding.tvIndicateTime.setText("00:00:00");
            requestGetAlarmList((int) currentDay.getStartTime(), deviceInfo.DeviceType == DeviceType.DOOR_BELL ? 1 : 0);
        } else {
            mConnection.connect(0);
        }

    }

    /**
     * Receives preview frames. The command is read from byte offset 4, the timestamp from offset
     * 16 and the length from offset 28, and the JPEG bytes start at offset 32.
     */
    IVideoPlay recJpegVideo = new IVideoPlay() {
        @Override
        public void onVideoStream(String devId, AvFrame frame) {
            int timestamp;
            // Only command 102 is handled; frames with any other command are ignored.
            int cmd = Packet.byteArrayToInt_Little(frame.data, 4);

            timestamp = Packet.byteArrayToInt_Little(frame.data, 16);
            int len = Packet.byteArrayToInt_Little(frame.data, 28);
            switch (cmd) {
                case 102:

                    int finalTimestamp = timestamp;
                    ThreadUtils.getIoPool().submit(() -> {
                        // The file name is the event's start second plus ".jpg", the same path
                        // PreHandler.removeFirst checks, so a stored image stops further requests
                        // for that time.
                        String path = FileUtil.getRecordTFPath(UserUtils.userName(), deviceInfo.DeviceId) + File.separator + finalTimestamp + ".jpg";
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(path);
                            fos.write(frame.data, 32, len);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            try {
                                if (null != fos) {
                                    fos.close();
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    // The row refresh is posted only while the activity is alive and is checked
                    // again on the UI thread, since the activity can finish in between.
                    if (mActivity.isFinishing()) {
                        return;
                    }
                    ThreadUtils.runOnUiThread(() -> {
                        if (mActivity.isFinishing()) {
                            return;
                        }
                        int index = LiveDataUtils.getItemList(mCameraEvents, finalTimestamp);
                        if (index != -1 && mLiveAdapter != null) {
                            mLiveAdapter.notifyItemChanged(index);
                        }
                    });
                    break;
            }
        }
    };

    //等待时间轴停止滚动
    boolean beginPlay;
    /**
     * Passes the current epoch seconds and the raw offset in whole hours plus 24; for UTC+8 that
     * is 8 + 24 = 32.
     */
    private void openRecJpeg() {
        int seconds = (int) (System.currentTimeMillis() / 1000);
        int timezone = (TimeZone.getDefault().getRawOffset() / 3600 / 1000) + 24;
        mConnection.openRecJpeg(0, deviceInfo.getStreamPsw(), seconds, timezone, recJpegVideo);
    }

    //当数据清空或者事件列表增加调用
    private void requestGetAlarmList(int startTime, int getTimeType) {
        // Remembers the query type for the reply handler and sets loading state; up to 256 events
        // are asked for from startTime.
        this.handleGetRecDay = getTimeType;
        mCurrentStatus = 0;
        mConnection.getRecDayEventRefresh(0, startTime, getTimeType, 256);

    }

    /**
     * Query type of the event request now running; the getRecDayEventRefresh reply reads it to
     * decide whether to page, switch type or finish.
     */
    private int handleGetRecDay;

    //播放时驱动时间轴滚动
    public void drivenScrollToTimePosition(long timeSecondValue) {

        // Ignores timestamps until the stream is accepted and a clip is chosen. While beginPlay is
        // set, it waits for the first timestamp inside the chosen clip, so stale times from before
        // the seek do not move the cursor back.
        if (mPlayCameraEvent == null||!isGetStartTag) {
            return;
        }
        //如果等于了再停止
        if (beginPlay && mPlayCameraEvent.getStartTime() <= timeSecondValue && mPlayCameraEvent.getEndTime() >= timeSecondValue) {
            beginPlay = false;
        }

        // Once waiting is over, the highlighted row follows the event under the playing time, but
        // only for events in the list.
        CameraEvent event = binding.recyclerTimeScaleView.getCameraEventByTime(null, timeSecondValue);
        if (!beginPlay && event != null && mCameraEvents.contains(event) && mPlayCameraEvent != event) {
            mPlayCameraEvent = event;
            mLiveAdapter.setPlayCameraEvent(mPlayCameraEvent);
        }

        // The scale follows playback only while driven scrolling is on; a user drag stops it until
        // resumeDrivenScroll.
        if (!beginPlay && binding.recyclerTimeScaleView.isDrivenScroll()) {
            binding.recyclerTimeScaleView.scrollToTimePosition(timeSecondValue);
            binding.tvIndicateTime.setText(TimeUtils.millis2String(timeSecondValue * 1000, "HH:mm:ss"));
        }
    }

    /**
     * Maps a start second to the wall-clock millis of its last preview request; entries are
     * removed once the image file exists.
     */
    private final Map<Long, Long> waitGetPreMap = new HashMap<>();

    /**
     * Collects requested preview times, newest first, and sends them to the device in batches on
     * its own looper thread. The queue is guarded by the handler's monitor, because sendGet runs
     * on the caller's thread.
     */
    private class PreHandler extends Handler {

        private LinkedList<Long> queue = new LinkedList<>();

        private List<Long> infos = new ArrayList<>();

        private boolean isWait = false;

        public PreHandler(Looper looper) {
            super(looper);
        }

        /**
         * A time that is already queued moves to the front and is not sent again. A time requested
         * less than 7000 ms ago is skipped. Otherwise it is stamped and queued first, and a drain
         * is scheduled in 100 ms unless draining is paused.
         */
        public void sendGet(CameraEvent cameraEvent) {

            synchronized (this) {
                Long time = cameraEvent.getStartTime();
                if (queue.contains(time)) {//如果包含
                    queue.remove(time);
                    queue.addFirst(time);
                    return;
                }
                //7秒内 不请求
                Long lastTime = waitGetPreMap.get(time);
                if (lastTime != null) {
                    if (System.currentTimeMillis() - lastTime < 7000) {
                        return;
                    }
                }
                waitGetPreMap.put(time, System.currentTimeMillis());

                queue.addFirst(time);
            }

            if (!isWait) {
                sendEmptyMessageDelayed(100, 100);
            }

        }

        /**
         * Takes up to 10 times from the front and skips those whose image already exists. Null
         * means nothing is left to request. The times are cast to int for the device call.
         */
        private int[] removeFirst() {
            synchronized (this) {
                infos.clear();
                int i = 0;
                while (queue.size() > 0 && i < 10) {
                    Long time = queue.removeFirst();
                    String path = FileUtil.getRecordTFPath(UserUtils.userName(), deviceInfo.DeviceId) + File.separator + time + ".jpg";
                    if (!new File(path).exists()) {
                        infos.add(time);
                    } else {
                        waitGetPreMap.remove(time);
                    }
                    i++;
                }
                if (infos.size() == 0) {
                    return null;
                }
                int[] times = new int[infos.size()];
                for (int j = 0; j < infos.size(); j++) {
                    times[j] = (int) infos.get(j).longValue();
                }
                return times;
            }
        }

        /**
         * setWait(true) makes handleMessage stop draining; setWait(false) resumes it at once.
         */
        public void setWait(boolean wait) {
            isWait = wait;
            if (!wait) {
                sendEmptyMessage(100);
            }
        }

        /**
         * Drains the queue batch by batch until it is empty or paused; surplus messages from
         * repeated sendGet calls find an empty queue and stop at once.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mActivity.isFinishing()) {
                return;
            }
            while (!isWait) {
                int[] ints = removeFirst();
                if (ints == null) {
                    break;
                }
                mConnection.getRecJpeg(0, ints, ints.length);
            }
        }
    }

    private HandlerThread mPreHandlerThread;

    private PreHandler mPreHandler;

    /**
     * Sets beginPlay so drivenScrollToTimePosition waits for the new position, and drops the
     * previous player and listener. The player and stream listener are then built if missing, the
     * stream is restarted, and the device is told to play local storage from startTime.
     */
    private void startPlayTFVideo(final long startTime) {
        beginPlay = true;
        stopMediaTFPlayer(true);
        isStartPlay = true;
        if (startMediaPlayer == null) {
            startMediaPlayer = new GosMediaPlayer();
            // Card frames render only when visible and in card mode. A buffer-full signal pauses
            // the device stream, and an idle buffer resumes it while playing.
            startMediaPlayer.setOnDecCallBack((type_s, playBuf, len, width, height, param1, param2, timestamp_s, connectId, nodeId) -> {
                if (!isCurrentVisible()||mTypeCloudTF!=1){
                    return;
                }
                if (DecType.YUV420 == type_s) {
                    ByteBuffer mVideoByteBuffer = ByteBuffer.wrap(playBuf);
                    if (mGlRenderer != null) {
                        mGlRenderer.update(mVideoByteBuffer, width, height);
                    }
                } else if (DecType.AUDIO == type_s) {
                    if (isHandleOpenAudio && mCurrentStatus == 1) {
                        if (mAudioTrack != null) {
                            try {
                                mAudioTrack.write(playBuf, playBuf.length);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else if (DecType.TF_CACHE_BUF_IDLE == type_s) {
                    if (isStartPlay) {
                        mConnection.pasueRecvStream(0, false);
                    }
                } else if (DecType.TF_CACHE_BUF_FULL == type_s) {
                    //缓冲区满，停止接收
                    mConnection.pasueRecvStream(0, true);
                }
            });
            // Timestamps from the card player already are epoch seconds and go straight to
            // drivenScrollToTimePosition on the UI thread.
            startMediaPlayer.setOnRecCallBack((recEventType, time, isReverse) -> ThreadUtils.runOnUiThread(() -> {
                if (!isCurrentVisible()||mTypeCloudTF!=1){
                    return;
                }
                //回放光标响应时间戳
                if (RecEventType.AVRetPlayRecTime == recEventType) {//回放时间戳改变
                    drivenScrollToTimePosition(time);
                }
            }));
            startMediaPlayer.getPort();
            startMediaPlayer.setDecodeType(DecType.YUV420);
            // Sets the stream cache through setBufferSize with the values 200 and 204800.
            startMediaPlayer.setBufferSize(BufferCacheType.StreamCache, 200, 204800);
            startMediaPlayer.setFilePath(2, "", 0);
        }
        startMediaPlayer.start(100);
        // Each frame is passed to analysisDataHeader, and its command is read from byte offset 4.
        if (iVideoPlay == null) {
            iVideoPlay = new IVideoPlay() {
                @Override
                public void onVideoStream(String devId, AvFrame frame) {
                    LiveDataUtils.analysisDataHeader(frame.data);
                    int cmd = LiveDataUtils.byteArrayToInt_Little(frame.data, 4);
                    // A frame with command 13 opens the gate; that frame and all later ones go to
                    // the player.
                    if (cmd == 13) {
                        isGetStartTag = true;
                    }
                    if (isGetStartTag) {
                        retVal = startMediaPlayer.putFrame(frame.data, frame.dataLen, 1);
                        // A putFrame result of -20 pauses the stream, in the same way as the
                        // buffer-full callback.
                        if (retVal == -20) {
                            mConnection.pasueRecvStream(0, true);
                        }
                    }
                }
            };
        }
        // Closes the gate before startVideo, so frames that arrive before the next command-13
        // frame are not played.
        isGetStartTag=false;
        int seconds = (int) (System.currentTimeMillis() / 1000);
        // The offset is 24 plus the raw zone offset in whole hours, as in openRecJpeg.
        int offsetHour = 24 + (TimeZone.getDefault().getRawOffset() / 3600 / 1000);
        mConnection.startVideo(0, 3, deviceInfo.getStreamPsw(), seconds, offsetHour, iVideoPlay);
        // The start second is cast to int, the same width the event requests use.
        mConnection.setLocalStoreCfg(0, (int) startTime, 1, 0, "", deviceInfo.getStreamPsw());

    }

    /**
     * Pausing stops playback in either mode but keeps the card player, unlike onInvisible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTypeCloudTF == 0) {
            stopMediaPlayer();
        } else {
            stopMediaTFPlayer(false);
        }
    }

    /**
     * Device events matter only in card mode, for this device and while visible; after
     * onDestroyView nulls deviceInfo, none get through.
     */
    @Override
    public void onDevEvent(String dataId, DevResult devResult) {
        if ((deviceInfo == null) || !dataId.equals(deviceInfo.DeviceId)||mTypeCloudTF==0|| !isCurrentVisible()) {
            return;
        }
        DevResult.DevCmd cmd = devResult.getDevCmd();
        int responseCode = devResult.getResponseCode();
        switch (cmd) {
            case connect: {
                ConnectResult connectResult = (ConnectResult) devResult;
                LogUtils.e(tag, "=========设备连接==TF播放===状态code=" + connectResult.getConnectStatus());
                // Connect status 1 or 11 retries after 1200 ms; both share one counter, so at most
                // three retries run before a success (status 0) resets it.
                if (connectResult.getConnectStatus() == 1) {
                    ++connectAgain;
                    if (connectAgain <= 3) {
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            if (!mActivity.isFinishing() && deviceInfo != null) {
                                deviceInfo.getConnection().connect(0);
                            }
                        }, 1200);
                    }
                } else if (connectResult.getConnectStatus() == 11) {
                    ++connectAgain;
                    if (connectAgain <= 3) {
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            if (!mActivity.isFinishing() && deviceInfo != null) {
                                deviceInfo.getConnection().connect(0);
                            }
                        }, 1200);
                    }
                } else if (connectResult.getConnectStatus() == 0) {
                    // On reconnect with no events loaded, the cached day list reloads the day
                    // through requestTFDayHttp and setDayTimeView.
                    connectAgain = 0;
                    if (mCameraEvents.size() == 0) {
                        if (tfListData != null) {
                            requestTFDayHttp();
                        }
                    }
                }
                break;
            }
            case getRecDayEventRefresh: {
                if (responseCode == 0) {
                    GetRecDayEventRefreshResult result = (GetRecDayEventRefreshResult) devResult;
                    LiveDataUtils.parser(result.stInfo, mAllCameraEvents, mCameraEvents, currentDay, mCameraTimeEvents);
                    // Type 0 pages from the end of the last all-day event until a reply is empty,
                    // then switches to type 1 from the day's start. Type 1 pages from the last
                    // list event's end until a reply is empty, which ends loading. A reply with
                    // results while the list is still empty sends no further request.
                    if (handleGetRecDay == 0) {
                        if (result.stInfo.size() > 0) {
                            requestGetAlarmList((int) mAllCameraEvents.get(mAllCameraEvents.size() - 1).getEndTime(), 0);
                        } else {
                            requestGetAlarmList((int) currentDay.getStartTime(), 1);
                        }
                    } else if (handleGetRecDay == 1) {
                        if (result.stInfo.size() > 0) {
                            if (mCameraEvents.size() > 0) {
                                requestGetAlarmList((int) mCameraEvents.get(mCameraEvents.size() - 1).getEndTime(), 1);
                            }
                        } else {
                            mCurrentStatus = 1;
                            LogUtils.e(tag, "全天录像请求结束==" + mAllCameraEvents.size() + "，事件录像==" + mCameraEvents.size() + "，返回录像个数==" + result.stInfo.size());
                            hideLoading();
                            if (mCameraEvents.size() == 0) {
                                mLiveAdapter.setEmptyView(R.layout.view_empty);
                            }
                        }
                    }
                    // Each reply re-sorts with the current filter and resends both lists to the
                    // scale, so partial results show while paging continues.
                    LiveDataUtils.sort(mAllCameraEvents, mItemType);
                    LiveDataUtils.sort(mCameraEvents, mItemType);
                    mLiveAdapter.notifyDataSetChanged();
                    moveToFirst(mCameraEvents);
                    binding.recyclerTimeScaleView.setEventList(mAllCameraEvents, mCameraEvents);
                }
                break;
            }
            default:
                break;
        }

    }

    /**
     * Connect retries since the last success; connect status 0 resets it to 0.
     */
    private int connectAgain = 0;

    /**
     * Closes the preview receiver and the card stream, removes the event listener, and releases
     * both players. It pauses and clears the preview handler before its thread quits, and disposes
     * any running download.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mConnection != null) {
            mConnection.closeRecJpeg(0, recJpegVideo);
            mConnection.setLocalStoreStop(0);
            mConnection.stopVideo(0, iVideoPlay);
            mConnection.removeOnEventCallbackListener(this);
        }
        deviceInfo = null;
        releaseMediaPlayer();
        if (mPreHandler != null) {
            mPreHandler.setWait(true);
            mPreHandler.removeCallbacksAndMessages(null);
            mPreHandlerThread.quitSafely();
        }
        if (ObjectUtils.isNotEmpty(downDisposable) && !downDisposable.isDisposed()) {
            downDisposable.dispose();
        }
    }

    /**
     * 旋转屏幕事件监听
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Any orientation other than landscape counts as portrait and gets the smaller layout.
        super.onConfigurationChanged(newConfig);
        showFullScreenView(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);

    }

    /**
     * Portrait sets only the height, to 205 dp, and shows the portrait overlay; landscape fills
     * the parent in both directions.
     */
    private void showFullScreenView(boolean screenOrientation) {
        ViewGroup.LayoutParams layoutParams = binding.rlRoot.getLayoutParams();
        binding.llTexture.setVisibility(screenOrientation ? View.GONE : View.VISIBLE);
        binding.llTexturePortrait.setVisibility(screenOrientation ? View.VISIBLE : View.GONE);

        if (screenOrientation) {
            layoutParams.height = ConvertUtils.dp2px(205);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        }
        binding.rlRoot.setLayoutParams(layoutParams);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_record;
    }

}
