/*
 * Shows one device's live video through simplePlayView and wires its controls: picture quality,
 * audio, two-way talk, screenshot, recording, album, and pan-tilt moves from joysticks or arrow
 * buttons. initParam resolves the DeviceInfo from the "devID" argument, initView sets up echo
 * handling and the roulette views, and onVisible restarts the stream. Most controls stay inert
 * until the play view reports onViewPlay, which sets isStreamPlay. Per-device audio and roulette
 * choices persist in SPUtils under "<DeviceId>-audio" and "<DeviceId>-Roulette". Portrait and
 * landscape each have their own copy of most buttons; the landscape ones carry an S suffix.
 */
package cn.melveno.smarthouse.activity.dev.lives.stream;

import android.Manifest;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.album.MyAlbumActivity;
import cn.melveno.smarthouse.activity.dev.view.imp.OnSimpleViewListener;
import cn.melveno.smarthouse.base.BaseTabFragment;
import cn.melveno.smarthouse.databinding.FragmentLiveStreamBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevCheckBean;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.JoystickView;
import cn.melveno.smarthouse.view.dialog.DevUpdateDialog;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.icare.echo.EchoCancel;
import com.icare.echo.EchoUtil;
import com.lxj.xpopup.XPopup;

import java.io.File;

/**
 * 直播流的实现
 **/
public class LiveStreamFragment extends BaseTabFragment<FragmentLiveStreamBinding> implements View.OnClickListener {

    /**
     * True when the device's cap57 is 1 or 2. initView also copies it into the static
     * EchoUtil.isFullDuplex.
     */
    protected boolean isFullDuplex = false;
    /**
     * Time the last recording started. Record taps within 5 s of it are rejected, whether they
     * would start or stop a recording.
     */
    private long lastPlayRecordTime;
    private DeviceInfo deviceInfo;
    /**
     * Set from cap7 == 1. It decides whether the roulette and joystick views exist for this device
     * and whether btnRoulette may toggle them.
     */
    private boolean hasPtz;
    /**
     * False from each onVisible until onViewPlay fires. Screenshot, quality, audio, talk, record
     * and every pan-tilt move return early while it is false.
     */
    private boolean isStreamPlay;

    /**
     * The id is stored under "devID", the key initParam reads back.
     */
    public static LiveStreamFragment newInstance(String deviceId) {
        LiveStreamFragment fragment = new LiveStreamFragment();
        Bundle bundle = new Bundle();
        bundle.putString("devID", deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initParam() {
        super.initParam();
        // With no arguments a null id is looked up. deviceInfo can therefore be null, and initView
        // and the visibility and destroy hooks skip their work in that case.
        deviceInfo = FList.getInstance().getDeviceInfoById(getArguments() != null ? getArguments().getString("devID") : null);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without device info the play view never gets a source, so no stream can start.
        if (deviceInfo != null) {
            binding.simplePlayView.setPlaySource(deviceInfo, this);
            isFullDuplex = deviceInfo.Cap.cap57 == 1 || deviceInfo.Cap.cap57 == 2;
            hasPtz = deviceInfo.Cap.cap7 == 1;
            // The static full-duplex flag is set before volumeLevel and init run with the device
            // software version.
            EchoUtil.isFullDuplex = isFullDuplex;
            EchoUtil.volumeLevel(isFullDuplex, deviceInfo.DeviceSfwVer);
            EchoCancel.setplayertospeaker(MyApplication.getInstance());
            EchoUtil.init(mActivity, deviceInfo.DeviceSfwVer);
            // Shown here first; the no-PTZ branch below hides it again.
            binding.btnRoulette.setVisibility(View.VISIBLE);
            binding.btnRouletteS.setVisibility(hasPtz ? View.VISIBLE : View.GONE);
            if (hasPtz) {
                String showRoulette = deviceInfo.DeviceId + "-Roulette";
                // Defaults to true, so a PTZ device shows the joystick on first visit until the
                // user hides it.
                boolean showRou = SPUtils.getInstance().getBoolean(showRoulette, true);
                binding.btnRoulette.setSelected(showRou);
                binding.flJoystick.setVisibility(showRou ? View.VISIBLE : View.GONE);
                binding.rouletteText.setText(showRou ? "隐藏轮盘" : "显示轮盘");
            } else {
                //屏蔽轮盘
                binding.flJoystick.setVisibility(View.GONE);
                binding.btnRoulette.setVisibility(View.GONE);
                binding.btnAlbumS.setVisibility(View.VISIBLE);
                binding.btnAlbum.setVisibility(View.GONE);
                binding.btnAlbumView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.simplePlayView.setViewListener(new OnSimpleViewListener() {
            @Override
            public void onViewPlay() {
                // Opens the gate for the click handlers and the joystick listener.
                isStreamPlay = true;
                //播放时候，对讲，音频，切换画质可用，一并请求检查版本，便于显示新版本
                String pre = deviceInfo.DeviceId + "-audio";
                // The saved audio choice defaults to false, so audio starts muted for a device
                // whose audio was never toggled; otherwise playback resumes it automatically.
                boolean audioPlaying = SPUtils.getInstance().getBoolean(pre, false);
                binding.audioImg.setImageResource(audioPlaying ? R.drawable.ic_play_audio : R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(audioPlaying ? R.drawable.ic_play_audio : R.drawable.ic_play_audio_no);
                if (audioPlaying) {
                    binding.simplePlayView.startAudio();
                }
                // Called on every play start, but getCheckNewerVer stops querying once a result
                // has arrived.
                getCheckNewerVer();
            }

            @Override
            public void onQuality(int quality) {
                //0高清，1标清
                binding.qualityText.setText(quality == 0 ? "高清" : "标清");
                binding.qualityImg.setImageResource(quality == 0 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
                binding.qualityTextS.setText(quality == 0 ? "高清" : "标清");
                binding.qualityImgS.setImageResource(quality == 0 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
            }

            @Override
            public void onTalkResult(int status, int result) {
                // Only status 1 is handled; other statuses are ignored.
                if (status == 1) {
                    hideLoading();
                    if (result == 0) {
                        Toasty.showCenter("对讲开始成功");
                        // Stamps the talk start so that closing talk within 10 s asks for
                        // confirmation in onClick.
                        lastTalkTime = System.currentTimeMillis();
                        // Talking forces audio on without saving that choice. showTalkView(false)
                        // later reads the same unsaved preference and turns audio off again.
                        if (!SPUtils.getInstance().getBoolean(deviceInfo.DeviceId + "-audio")) {
                            //没有音频，开启
                            binding.simplePlayView.startAudio();
                            binding.audioImg.setImageResource(R.drawable.ic_play_audio);
                            binding.audioImgS.setImageResource(R.drawable.ic_play_audio);
                        }
                        binding.btnTalk.setSelected(true);
                    } else {
                        Toasty.showCenter("对讲开启失败");
                        // On failure the talk state and any audio forced on for talking are rolled
                        // back.
                        showTalkView(false);
                    }
                }
            }

            @Override
            public void onSingleTapConfirmed() {
                // In landscape a tap toggles the llTexture toolbar, but not while the landscape
                // joystick is showing.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && binding.flJoystickS.getVisibility() != View.VISIBLE) {
                    binding.llTexture.setVisibility(binding.llTexture.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        binding.btnConfig.setOnClickListener(this);
        binding.btnConfigs.setOnClickListener(this);
        binding.btnQuality.setOnClickListener(this);
        binding.btnQualityS.setOnClickListener(this);
        binding.btnTalk.setOnClickListener(this);
        binding.btnLiveAudio.setOnClickListener(this);
        binding.btnLiveAudios.setOnClickListener(this);
        binding.joyImgL.setOnClickListener(this);
        binding.joyImgLS.setOnClickListener(this);
        binding.joyImgR.setOnClickListener(this);
        binding.joyImgRS.setOnClickListener(this);
        binding.joyImgT.setOnClickListener(this);
        binding.joyImgTS.setOnClickListener(this);
        binding.joyImgB.setOnClickListener(this);
        binding.joyImgBS.setOnClickListener(this);
        binding.btnCut.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnRecord, this);
        ViewClickHelp.setOnClickListener(binding.btnAlbum, this);
        ViewClickHelp.setOnClickListener(binding.btnAlbumS, this);
        binding.btnRouletteS.setOnClickListener(this);
        binding.btnRoulette.setOnClickListener(this);

        // Both joysticks share one listener, so they also share laseDirection.
        binding.joystickView.setOnJoystickMoveListener(moveListener, 200);
        binding.joystickViews.setOnJoystickMoveListener(moveListener, 200);
    }

    /**
     * Last direction sent to the camera; only a change triggers a new ptz call. It starts at 0, so
     * an initial stop event sends nothing.
     */
    private int laseDirection;
    JoystickView.OnJoystickMoveListener moveListener = (angle, power, direction) -> {
        if (!isStreamPlay) return;
        // An event passes only if it is a stop (direction 0) or a push with power above 85 and a
        // valid angle. Example: power 90 in direction 3 sends ptz(0, 38) once; repeated
        // direction-3 events are dropped until the direction changes.
        if (direction == 0 || (power > 85 && angle != -1)) {
            if (laseDirection != direction) {
                laseDirection = direction;
                connectionPtz(direction);
            }
        }
    };

    /**
     * Maps directions 1–8 in pairs onto four ptz codes, and directions 10–13 (the arrow buttons)
     * onto four more. Any other value sends nothing.
     */
    private void connectionPtz(int direction) {
        if (!isStreamPlay) return;
        switch (direction) {
            case 0: //停止移动
                deviceInfo.getConnection().ptz(0, 0);
                break;
            case 1:
            case 2:
                deviceInfo.getConnection().ptz(0, 41);
                break;
            case 3:
            case 4:
                deviceInfo.getConnection().ptz(0, 38);
                break;
            case 5:
            case 6:
                deviceInfo.getConnection().ptz(0, 40);
                break;
            case 7:
            case 8:
                deviceInfo.getConnection().ptz(0, 39);
                break;
            case 10: //左
                deviceInfo.getConnection().ptz(0, 3);
                break;
            case 11: //右
                deviceInfo.getConnection().ptz(0, 6);
                break;
            case 12: //上
                deviceInfo.getConnection().ptz(0, 1);
                break;
            case 13: //下
                deviceInfo.getConnection().ptz(0, 2);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // These only request an orientation change; the relayout happens in
        // onConfigurationChanged.
        if (v.getId() == R.id.btnConfig) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (v.getId() == R.id.btnConfigs) {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (v.getId() == R.id.btn_cut) {
            if (!isStreamPlay) return;
            // The frame is captured to a per-user, per-device path and copied to the album only if
            // the capture reports success.
            String picPath = FileUtil.getRecordPathPic(UserUtils.userName(), deviceInfo.DeviceId);
            boolean result = binding.simplePlayView.capture(picPath);
            if (result)
                FileUtil.saveMedia2Album(mActivity, new File(picPath), true);
            Toasty.showCenter(result ? "图片保存到相册" : "截取失败");
        } else if (v.getId() == R.id.btn_quality || v.getId() == R.id.btn_quality_s) {
            if (!isStreamPlay) return;
            // Switching quality is refused while a recording is running (status 1).
            if (binding.simplePlayView.getRecordStatus() == 1) {
                Toasty.showCenter("正在录像中");
                return;
            }
            // Requests the opposite quality and labels the new one. Example: current 0 sets 1, so
            // the labels become SD.
            int quality = binding.simplePlayView.getQuality();//0-高清，1-标清
            binding.simplePlayView.setStreamQuality(quality == 0 ? 1 : 0);
            binding.qualityText.setText(quality == 1 ? "高清" : "标清");
            binding.qualityImg.setImageResource(quality == 1 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
            binding.qualityTextS.setText(quality == 1 ? "高清" : "标清");
            binding.qualityImgS.setImageResource(quality == 1 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
        } else if (v.getId() == R.id.btn_live_audio || v.getId() == R.id.btn_live_audios) {
            if (!isStreamPlay) return;
            // The toggle writes the "<DeviceId>-audio" preference that onViewPlay and showTalkView
            // read.
            if (binding.simplePlayView.getAudioStatus() == 1) {
                //停止播放
                binding.simplePlayView.stopAudio();
                SPUtils.getInstance().put(deviceInfo.DeviceId + "-audio", false);
                binding.audioImg.setImageResource(R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio_no);
            } else {
                binding.simplePlayView.startAudio();
                SPUtils.getInstance().put(deviceInfo.DeviceId + "-audio", true);
                binding.audioImg.setImageResource(R.drawable.ic_play_audio);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio);
            }
        } else if (v.getId() == R.id.btn_talk) {
            if (!isStreamPlay) return;
            // Only checks the microphone permission; it never requests it.
            boolean granted = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO);
            if (granted) {
                int status = binding.simplePlayView.getTalkStatus();//0关闭状态
                if (status == 0) {
                    //打开对讲
                    showTalkView(true);
                } else {
                    // A confirmation dialog appears only within 10 s of a successful start; result
                    // 1 confirms the close.
                    if (System.currentTimeMillis() - lastTalkTime < 10 * 1000) {
                        DialogXUtils.createCustomDialog("确定关闭对讲", null, result -> {
                            if (result == 1) {
                                showTalkView(false);
                            }
                        }).show(mActivity);
                    } else {
                        showTalkView(false);
                    }
                }
            } else
                Toasty.showCenter("请开启麦克风权限");
        } else if (v.getId() == R.id.btn_record) {
            if (!isStreamPlay) return;
            // Example: a recording started at t=0 cannot be stopped by a tap at 4 s, but a tap at
            // 6 s stops it.
            if (System.currentTimeMillis() - lastPlayRecordTime <= 5 * 1000) {
                Toasty.showCenter("视频录制时长不能低于5s");
                return;
            }
            if (binding.simplePlayView.getRecordStatus() == 0) {
                //开启录像
                binding.simplePlayView.startRecord(FileUtil.getRecordPath(UserUtils.userName(), deviceInfo.DeviceId));
                binding.btnRecord.setSelected(true);
                lastPlayRecordTime = System.currentTimeMillis();
            } else {
                binding.btnRecord.setSelected(false);
                // stopRecord returns the file path; the album copy and the toast happen only if a
                // file exists there.
                String recordPath = binding.simplePlayView.stopRecord();
                if (FileUtils.isFile(recordPath)) {
                    Toasty.showCenter("录制视频保存到相册");
                    FileUtil.saveMedia2Album(mActivity, new File(recordPath), false);
                }
            }
        } else if (v.getId() == R.id.btnRoulette_s) {
            //横屏轮盘显示
            if (binding.flJoystickS.getVisibility() == View.VISIBLE) {
                // The landscape roulette state is not persisted, and showFullScreenView resets it
                // when returning to portrait.
                binding.flJoystickS.setVisibility(View.GONE);
                binding.btnRouletteS.setSelected(false);
                binding.rouletteTextS.setText("显示轮盘");
            } else {
                binding.flJoystickS.setVisibility(View.VISIBLE);
                binding.btnRouletteS.setSelected(true);
                binding.rouletteTextS.setText("隐藏轮盘");
            }
        } else if (v.getId() == R.id.btnRoulette) {
            // The portrait roulette state persists under "<DeviceId>-Roulette" and is restored in
            // initView.
            if (!hasPtz) {
                Toasty.showCenter("设备无轮盘");
                return;
            }
            if (binding.flJoystick.getVisibility() == View.VISIBLE) {
                binding.flJoystick.setVisibility(View.GONE);
                SPUtils.getInstance().put(deviceInfo.DeviceId + "-Roulette", false);
                binding.btnRoulette.setSelected(false);
                binding.rouletteText.setText("显示轮盘");
            } else {
                binding.flJoystick.setVisibility(View.VISIBLE);
                SPUtils.getInstance().put(deviceInfo.DeviceId + "-Roulette", true);
                binding.btnRoulette.setSelected(true);
                binding.rouletteText.setText("隐藏轮盘");
            }
        } else if (v.getId() == R.id.btn_album || v.getId() == R.id.btn_album_s) {
            MyAlbumActivity.startActivity(getActivity(), deviceInfo.DeviceId);
        } else if (v.getId() == R.id.joy_img_l || v.getId() == R.id.joy_img_l_s) {
            // Arrow buttons call connectionPtz directly with 10–13 and do not update
            // laseDirection.
            connectionPtz(10);
        } else if (v.getId() == R.id.joy_img_r || v.getId() == R.id.joy_img_r_s) {
            connectionPtz(11);
        } else if (v.getId() == R.id.joy_img_t || v.getId() == R.id.joy_img_t_s) {
            connectionPtz(12);
        } else if (v.getId() == R.id.joy_img_b || v.getId() == R.id.joy_img_b_s) {
            connectionPtz(13);
        }
    }


    /**
     * Set in onTalkResult when talk starts successfully, and read by the talk button.
     */
    private long lastTalkTime = 0L;

    /**
     * Starting shows loading and begins talk, and onTalkResult later hides the loading. Stopping
     * first turns audio off unless the user saved it as on, then stops talk and deselects the
     * button.
     */
    private void showTalkView(boolean isShow) {
        if (isShow) {
            loading();
            binding.simplePlayView.startTalk();
        } else {
            if (!SPUtils.getInstance().getBoolean(deviceInfo.DeviceId + "-audio", false)) {
                //没有音频，关闭
                binding.simplePlayView.stopAudio();
                binding.audioImg.setImageResource(R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio_no);
            }
            binding.simplePlayView.stopTalk();
            binding.btnTalk.setSelected(false);
        }
    }

    @Override
    protected void onVisible(boolean isVisibleToUser) {
        super.onVisible(isVisibleToUser);
        LogUtils.e("SimplePlayView", "===直播流===onVisible=" + isVisibleToUser);
        if (deviceInfo != null) {
            // Resets the gate so controls stay disabled until the new stream reports onViewPlay.
            isStreamPlay = false;
            binding.simplePlayView.resume();
            binding.simplePlayView.startStream();//开启直播流
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (deviceInfo != null) {
            LogUtils.e("SimplePlayView", "===直播流===onVisible= 停止拉流");
            binding.simplePlayView.pause();
            binding.simplePlayView.stopStream(true);//停止直播流
            // Leaving the page always stops talk. A running recording is stopped but, unlike the
            // record button, is not copied to the album.
            showTalkView(false);
            if (binding.simplePlayView.getRecordStatus() == 1) {
                binding.simplePlayView.stopRecord();
                binding.btnRecord.setSelected(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (deviceInfo != null) {
            LogUtils.e("SimplePlayView", "===直播流===onDestroyView= 停止拉流");
            // Releases the player and EchoUtil resources once the view is gone; both were set up
            // only when deviceInfo was present.
            binding.simplePlayView.release();
            EchoUtil.destroy(mActivity);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape counts as the portrait layout.
        showFullScreenView(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_live_stream;
    }

    /**
     * In portrait the root becomes 210 dp tall, the landscape toolbar hides, and the landscape
     * joystick resets. In landscape the root fills its parent; the width is set only in that
     * branch.
     */
    private void showFullScreenView(boolean isFirst) {
        ViewGroup.LayoutParams root = binding.rlRoot.getLayoutParams();
        binding.llTexture.setVisibility(isFirst ? View.GONE : View.VISIBLE);//竖屏隐藏横屏操作栏
        if (hasPtz && isFirst) {
            //第一个界面，轮盘隐藏
            binding.flJoystickS.setVisibility(View.GONE);
            binding.btnRouletteS.setSelected(false);
            binding.rouletteTextS.setText("显示轮盘");
        }
        if (isFirst) {
            root.height = ConvertUtils.dp2px(210);
        } else {
            root.height = ViewGroup.LayoutParams.MATCH_PARENT;
            root.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.rlRoot.setLayoutParams(root);
    }

    private boolean hasNeedCheck = false;

    /**
     * 检查设备版本是否最新，获取到结果后不再检查
     */
    private void getCheckNewerVer() {
        // hasNeedCheck becomes true only after a non-null result, so a null response allows
        // another check on the next play start.
        if (deviceInfo == null || hasNeedCheck) return;
        // Only devices whose DeviceOwner equals 1 are checked.
        if (deviceInfo.DeviceOwner != 1) return;
        HttpDevWrapper.getInstance().AppCheckNewerView(this, deviceInfo.DeviceHdType, cancel -> {
            if (cancel != null) {
                hasNeedCheck = true;
                // The dialog opens only when compareDeviceSoftwareVersion returns true for the
                // installed and the offered version.
                if (DeviceSetUtils.compareDeviceSoftwareVersion(deviceInfo.DeviceSfwVer, cancel.Version)) {
                    showUpdateDevDialog(cancel);
                }
            }
        });
    }

    private void showUpdateDevDialog(DevCheckBean cancel) {
        // The popup can only be closed from inside the dialog, since both outside touches and the
        // back key are disabled.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new DevUpdateDialog(mActivity, deviceInfo, cancel, null))
                .show();
    }
}
