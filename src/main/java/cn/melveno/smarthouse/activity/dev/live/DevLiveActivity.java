/*
 * Shows the live video of one device, found by the "devId" extra, with controls for picture
 * quality, sound, two-way talk, snapshots, recording and pan/tilt by joystick or arrow buttons.
 * The static startActivity opens the screen only after storage and microphone permissions are
 * granted. initParam resolves the DeviceInfo and initView sets up the player, echo handling and
 * dial controls from the device's capability flags. onResume starts the stream, and every stream
 * control stays inert until the player calls onViewPlay and isStreamPlay becomes true. Portrait
 * and landscape have parallel control sets (ids ending in "S"/"s"), and per-device choices are
 * kept in SPUtils under keys of DeviceId plus a suffix.
 */
package cn.melveno.smarthouse.activity.dev.live;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.album.MyAlbumActivity;
import cn.melveno.smarthouse.activity.dev.setting.DevSettingActivity;
import cn.melveno.smarthouse.activity.dev.setting.DevShareSettingActivity;
import cn.melveno.smarthouse.activity.dev.view.imp.OnSimpleViewListener;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevLiveBinding;
import cn.melveno.smarthouse.help.Constant;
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
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.icare.echo.EchoCancel;
import com.icare.echo.EchoUtil;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.Arrays;

/**
 * 设备直播页面
 */
public class DevLiveActivity extends BaseActivity<ActivityDevLiveBinding> implements View.OnClickListener {

    /**
     * Set once in initParam. onClick and the player listeners dereference it without a null check;
     * initParam calls finish() when the lookup returns null.
     */
    private DeviceInfo deviceInfo;
    /**
     * hasPtz comes from capability cap7 and decides whether the dial controls exist. isStreamPlay
     * is reset on every onResume and set in onViewPlay; snapshot, quality, audio, talk, record and
     * every pan/tilt command return early while it is false.
     */
    private boolean hasPtz, isStreamPlay;

    /**
     * True when capability cap57 is 1 or 2; initView copies it into the static
     * EchoUtil.isFullDuplex before EchoUtil.init runs.
     */
    protected boolean isFullDuplex = false;


    /**
     * Three paths: all permissions already granted opens at once. If they are not granted and the
     * "permissionOne" flag is unset, an explanation dialog listing file storage and microphone
     * comes first, then the permissions are requested. Otherwise they are requested directly.
     * Denial ends with a centred toast asking for both permissions.
     */
    public static void startActivity(FragmentActivity activity, String devId) {
        if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
            Intent intent = new Intent(activity, DevLiveActivity.class);
            intent.putExtra("devId", devId);
            activity.startActivity(intent);
        } else if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO") && !SPUtils.getInstance().getBoolean("permissionOne")) {
            DialogXUtils.createPermissionDialog(Arrays.asList("文件存储", "麦克风权限"), confirm -> {
                // The flag is written on confirm, before the request, so the explanation dialog
                // does not appear again even if the user then denies.
                SPUtils.getInstance().put("permissionOne", true);
                cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, granted -> {
                    // The callback's granted argument is not used; all three permissions are
                    // checked again, so a partial grant is treated as a denial.
                    if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                        Intent intent = new Intent(activity, DevLiveActivity.class);
                        intent.putExtra("devId", devId);
                        activity.startActivity(intent);
                    } else {
                        Toasty.showCenter("请开通应用储存权限及麦克风权限");
                    }
                }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"});
            }).show();
        } else {
            cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, granted -> {
                if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO")) {
                    Intent intent = new Intent(activity, DevLiveActivity.class);
                    intent.putExtra("devId", devId);
                    activity.startActivity(intent);
                } else {
                    Toasty.showCenter("请开通应用储存权限及麦克风权限");
                }
            }, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"});
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_live;
    }

    @Override
    public void initParam() {
        super.initParam();
        Window window = getWindow();
        // Keeps the screen on for as long as this window shows the live view.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        // An unknown id ends the activity; initView then skips all device setup because it checks
        // deviceInfo for null.
        if (deviceInfo == null) {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.toolBar).statusBarDarkFont(true).init();
        if (deviceInfo != null) {
            binding.title.setText(deviceInfo.DeviceName);
            binding.simplePlayView.setPlaySource(deviceInfo, this);
            isFullDuplex = deviceInfo.Cap.cap57 == 1 || deviceInfo.Cap.cap57 == 2;
            hasPtz = deviceInfo.Cap.cap7 == 1;
            // The static echo settings are written before EchoUtil.init, and volumeLevel, like
            // init, takes the device software version.
            EchoUtil.isFullDuplex = isFullDuplex;
            EchoUtil.volumeLevel(isFullDuplex, deviceInfo.DeviceSfwVer);
            EchoCancel.setplayertospeaker(MyApplication.getInstance());
            EchoUtil.init(this, deviceInfo.DeviceSfwVer);
            // The portrait dial button is shown first and hidden again in the else branch when the
            // device has no PTZ; the landscape button simply follows hasPtz.
            binding.btnRoulette.setVisibility(View.VISIBLE);
            binding.btnRouletteS.setVisibility(hasPtz ? View.VISIBLE : View.GONE);
            if (hasPtz) {
                // Dial visibility is stored per device under DeviceId + "-Roulette" and defaults
                // to true, so a PTZ device shows the joystick on its first visit.
                boolean isShow = SPUtils.getInstance().getBoolean(deviceInfo.DeviceId + "-Roulette", true);
                binding.btnRoulette.setSelected(isShow);
                binding.flJoystick.setVisibility(isShow ? View.VISIBLE : View.GONE);
                binding.rouletteText.setText(isShow ? "隐藏轮盘" : "显示轮盘");
            } else {
                binding.flJoystick.setVisibility(View.GONE);
                binding.btnRoulette.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared so that controls ignore input until the restarted stream reports onViewPlay
        // again.
        isStreamPlay = false;
        binding.simplePlayView.resume();
        binding.simplePlayView.startStream();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Writes the shared static Constant.needDevRefresh each time this screen is paused.
        Constant.needDevRefresh = "notifyItem";
        binding.simplePlayView.pause();
        binding.simplePlayView.stopStream(true);
        // Talk is ended on every pause; showTalkView(false) also mutes sound when the stored audio
        // preference is off.
        showTalkView(false);
        // A recording in progress (status 1) is stopped here, but unlike the record button this
        // path neither checks the returned file nor copies it to the album.
        if (binding.simplePlayView.getRecordStatus() == 1) {
            binding.simplePlayView.stopRecord();
            binding.btnRecord.setSelected(false);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.simplePlayView.setViewListener(new OnSimpleViewListener() {
            @Override
            public void onViewPlay() {
                isStreamPlay = true;
                // Sound is restored from the per-device "-audio" preference, default off, and both
                // icon sets are updated so portrait and landscape agree.
                final boolean aboolean = SPUtils.getInstance().getBoolean(deviceInfo.DeviceId + "-audio", false);
                binding.audioImg.setImageResource(aboolean ? R.drawable.ic_play_audio : R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(aboolean ? R.drawable.ic_play_audio : R.drawable.ic_play_audio_no);
                if (aboolean) {
                    binding.simplePlayView.startAudio();
                }
                // Runs on every onViewPlay, but getCheckNewerVer returns early once a non-null
                // version response has arrived.
                getCheckNewerVer();
            }

            @Override
            public void onQuality(int quality) {
                // Quality 0 is labelled HD (高清); any other value is labelled SD (标清).
                binding.qualityText.setText(quality == 0 ? "高清" : "标清");
                binding.qualityImg.setImageResource(quality == 0 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
                binding.qualityTextS.setText(quality == 0 ? "高清" : "标清");
                binding.qualityImgS.setImageResource(quality == 0 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
            }

            @Override
            public void onTalkResult(int status, int result) {
                // Only status 1 is handled; other statuses are ignored. It also closes the loading
                // indicator that showTalkView(true) opened.
                if (status == 1) {
                    hideLoading();
                    if (result == 0) {
                        // Recorded so that closing talk within 10 seconds of a successful start
                        // asks for confirmation.
                        lastTalkTime = System.currentTimeMillis();
                        Toasty.showCenter("对讲开始成功");
                        // When the user's audio preference is off, sound is switched on for the
                        // talk without changing the stored preference, so showTalkView(false) can
                        // mute it again later.
                        if (!SPUtils.getInstance().getBoolean(deviceInfo.DeviceId + "-audio")) {
                            binding.simplePlayView.startAudio();
                            binding.audioImg.setImageResource(R.drawable.ic_play_audio);
                            binding.audioImgS.setImageResource(R.drawable.ic_play_audio);
                        }
                        binding.btnTalk.setSelected(true);
                    } else {
                        Toasty.showCenter("对讲开启失败");
                        // On failure the talk is torn down the same way as a manual close, which
                        // also restores the muted state if needed.
                        showTalkView(false);
                    }
                }
            }

            @Override
            public void onSingleTapConfirmed() {
                // A tap toggles the landscape control bar only in landscape and only while the
                // landscape joystick is hidden.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && binding.flJoystickS.getVisibility() != View.VISIBLE) {
                    binding.llTexture.setVisibility(binding.llTexture.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        binding.imgBack.setOnClickListener(this);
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
        // Record, album and device-settings clicks are registered through ViewClickHelp instead of
        // a plain setOnClickListener.
        ViewClickHelp.setOnClickListener(binding.btnRecord, this);
        ViewClickHelp.setOnClickListener(binding.btnAlbum, this);
        ViewClickHelp.setOnClickListener(binding.llDevSet, this);
        binding.btnRouletteS.setOnClickListener(this);
        binding.btnRoulette.setOnClickListener(this);
        // Both joysticks share one listener and so share laseDirection.
        binding.joystickView.setOnJoystickMoveListener(moveListener, 200);
        binding.joystickViews.setOnJoystickMoveListener(moveListener, 200);
    }

    /**
     * Last direction sent from a joystick. It starts at 0, so a direction-0 event before any
     * movement sends nothing.
     */
    private int laseDirection;
    JoystickView.OnJoystickMoveListener moveListener = (angle, strength, direction) -> {
        if (!isStreamPlay) {
            return;
        }
        // Direction 0 passes at any strength; other directions need strength above 85 and an angle
        // other than -1. Example: strength 90, angle 45, direction 3 with laseDirection 0 sends
        // connectionPtz(3), and repeated direction-3 events send nothing until the direction
        // changes, such as back to 0.
        if (direction == 0 || (strength > 85 && angle != -1)) {
            if (laseDirection != direction) {
                laseDirection = direction;
                connectionPtz(direction);
            }
        }
    };

    /**
     * Maps a direction to the second argument of ptz(0, code). Joystick directions share codes in
     * pairs (1 and 2, 3 and 4, 5 and 6, 7 and 8), the arrow buttons pass 10 to 13, and any value
     * not listed sends nothing.
     */
    private void connectionPtz(int direction) {
        if (!isStreamPlay) {
            return;
        }
        switch (direction) {
            case 0:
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
            case 10:
                deviceInfo.getConnection().ptz(0, 3);
                break;
            case 11:
                deviceInfo.getConnection().ptz(0, 6);
                break;
            case 12:
                deviceInfo.getConnection().ptz(0, 1);
                break;
            case 13:
                deviceInfo.getConnection().ptz(0, 2);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.ll_dev_set) {
            // DeviceOwner 1 opens the full settings screen; any other value opens the
            // shared-device settings screen.
            if (deviceInfo.DeviceOwner == 1) {
                DevSettingActivity.startActivity(this, deviceInfo.DeviceId);
            } else {
                DevShareSettingActivity.startActivity(this, deviceInfo.DeviceId);
            }
        } else if (v.getId() == R.id.btnConfig) {
            // Only requests the orientation; the layout change happens in onConfigurationChanged
            // when the rotation takes effect.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (v.getId() == R.id.btnConfigs) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (v.getId() == R.id.btn_cut) {
            if (isStreamPlay) {
                // The picture is copied into the album only when capture reports success; the
                // toast reports either outcome.
                String path = FileUtil.getRecordPathPic(UserUtils.userName(), deviceInfo.DeviceId);
                boolean flag = binding.simplePlayView.capture(path);
                if (flag) {
                    FileUtil.saveMedia2Album(DevLiveActivity.this, new File(path), true);
                }
                Toasty.showCenter(flag ? "图片保存到相册" : "截取失败");
            }
        } else if (v.getId() == R.id.btn_quality || v.getId() == R.id.btn_quality_s) {
            if (isStreamPlay) {
                // Switching quality is refused while recording (status 1).
                if (binding.simplePlayView.getRecordStatus() == 1) {
                    Toasty.showCenter("正在录像中");
                    return;
                }
                // Flips between 0 and 1, and the labels are derived from the old value. Example:
                // current quality 1 sets stream quality 0 and labels HD, matching onQuality, which
                // labels 0 as HD.
                int quality = binding.simplePlayView.getQuality();
                binding.simplePlayView.setStreamQuality(quality == 0 ? 1 : 0);
                binding.qualityText.setText(quality == 1 ? "高清" : "标清");
                binding.qualityImg.setImageResource(quality == 1 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
                binding.qualityTextS.setText(quality == 1 ? "高清" : "标清");
                binding.qualityImgS.setImageResource(quality == 1 ? R.drawable.ic_play_q_hd : R.drawable.ic_play_q_sd);
            }
        } else if (v.getId() == R.id.btn_live_audio || v.getId() == R.id.btn_live_audios) {
            if (isStreamPlay) {
                // Audio status 1 means playing. Each toggle also stores the per-device "-audio"
                // preference that onViewPlay and showTalkView read.
                if (binding.simplePlayView.getAudioStatus() == 1) {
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
            }
        } else if (v.getId() == R.id.btn_talk) {
            if (isStreamPlay) {
                if (PermissionUtils.isGranted("android.permission.RECORD_AUDIO")) {
                    // Talk status 0 starts talk. Otherwise, closing within 10000 ms of the
                    // successful start asks for confirmation (dialog result 1 closes); after that
                    // it closes at once.
                    if (binding.simplePlayView.getTalkStatus() == 0) {
                        showTalkView(true);
                    } else {
                        if (System.currentTimeMillis() - lastTalkTime < 10000) {
                            DialogXUtils.createCustomDialog("确定关闭对讲", null, result -> {
                                if (result == 1) {
                                    showTalkView(false);
                                }
                            }).show(this);
                        } else {
                            showTalkView(false);
                        }
                    }
                } else {
                    Toasty.showCenter("请开启麦克风权限");
                }
            }
        } else if (v.getId() == R.id.btn_record) {
            if (isStreamPlay) {
                // Measured from the last recording start and applied to both start and stop
                // clicks. Example: started at t=0, a click at t=3000 ms is refused (3000 ≤ 5000),
                // and a click at t=6000 ms stops the recording.
                if (System.currentTimeMillis() - lastPlayRecordTime <= 5000) {
                    Toasty.showCenter("视频录制时长不能低于5s");
                    return;
                }
                if (binding.simplePlayView.getRecordStatus() == 0) {
                    binding.simplePlayView.startRecord(FileUtil.getRecordPath(UserUtils.userName(), deviceInfo.DeviceId));
                    binding.btnRecord.setSelected(true);
                    lastPlayRecordTime = System.currentTimeMillis();
                } else {
                    binding.btnRecord.setSelected(false);
                    // stopRecord returns the file path; the toast and album copy happen only when
                    // that path is an existing file.
                    String path = binding.simplePlayView.stopRecord();
                    if (FileUtils.isFile(path)) {
                        Toasty.showCenter("录制视频保存到相册");
                        FileUtil.saveMedia2Album(DevLiveActivity.this, new File(path), false);
                    }
                }
            }
        } else if (v.getId() == R.id.btnRoulette_s) {
            // The landscape dial toggle is not stored; showFullScreenView hides it again when the
            // screen returns to portrait.
            if (binding.flJoystickS.getVisibility() == View.VISIBLE) {
                binding.flJoystickS.setVisibility(View.GONE);
                binding.btnRouletteS.setSelected(false);
                binding.rouletteTextS.setText("显示轮盘");
            } else {
                binding.flJoystickS.setVisibility(View.VISIBLE);
                binding.btnRouletteS.setSelected(true);
                binding.rouletteTextS.setText("隐藏轮盘");
            }
        } else if (v.getId() == R.id.btnRoulette) {
            // The portrait toggle is stored per device, unlike the landscape one.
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
        } else if (v.getId() == R.id.btn_album) {
            MyAlbumActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.joy_img_l || v.getId() == R.id.joy_img_l_s) {
            // Arrow buttons send directions 10 to 13 directly, bypassing laseDirection, though
            // connectionPtz still requires a playing stream.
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
     * Time of the last recording start. At 0 the 5-second gate cannot block the first click, since
     * the elapsed time is the full current clock value.
     */
    private long lastPlayRecordTime;

    /**
     * 处理对讲，由于开启对讲需要时间，采用显示等待按钮形式来处理
     */
    private void showTalkView(boolean isShow) {
        // Starting talk only shows a loading indicator and asks the player; onTalkResult later
        // hides the indicator and reports success or failure.
        if (isShow) {
            loading();
            binding.simplePlayView.startTalk();
        } else {
            // Sound is muted again only when the user's stored audio preference is off, undoing
            // the forced audio from a talk start.
            if (!SPUtils.getInstance().getBoolean(deviceInfo.DeviceId + "-audio")) {
                binding.simplePlayView.stopAudio();
                binding.audioImg.setImageResource(R.drawable.ic_play_audio_no);
                binding.audioImgS.setImageResource(R.drawable.ic_play_audio_no);
            }
            binding.simplePlayView.stopTalk();
            binding.btnTalk.setSelected(false);
        }
    }

    /**
     * Time of the last successful talk start, set in onTalkResult and read by the talk button's
     * 10-second confirmation.
     */
    private long lastTalkTime = 0;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and the echo-cancel resources set up in initView.
        binding.simplePlayView.release();
        EchoUtil.destroy(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes true when the new orientation is anything other than landscape.
        showFullScreenView(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        // In landscape, Back returns to portrait instead of closing the screen.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * With true (portrait) it shows the toolbar and status bar, hides the landscape bar and sets
     * the player height to 210 dp; with false it hides both bars and makes the player fill its
     * parent. The width is set only in the false branch. On return to portrait with PTZ, the
     * landscape dial is hidden and its button reset.
     */
    private void showFullScreenView(boolean isFullScreen) {
        final ViewGroup.LayoutParams layoutParams = binding.rlRoot.getLayoutParams();
        binding.toolBar.setVisibility(isFullScreen ? View.VISIBLE : View.GONE);
        binding.llTexture.setVisibility(isFullScreen ? View.GONE : View.VISIBLE);
        if (hasPtz && isFullScreen) {
            binding.flJoystickS.setVisibility(View.GONE);
            binding.btnRouletteS.setSelected(false);
            binding.rouletteTextS.setText("显示轮盘");
        }
        if (isFullScreen) {
            ImmersionBar.showStatusBar(getWindow());
            layoutParams.height = ConvertUtils.dp2px(210);
        } else {
            ImmersionBar.hideStatusBar(getWindow());
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        binding.rlRoot.setLayoutParams(layoutParams);
    }


    /**
     * Set only after a non-null version response, so the check runs at most once per activity
     * instance after success, while a null response lets the next onViewPlay try again.
     */
    private boolean hasNeedCheck = false;

    /**
     * 检测是否需要设备更新
     */
    private void getCheckNewerVer() {
        if (deviceInfo == null || hasNeedCheck) {
            return;
        }
        // Only owned devices (DeviceOwner 1) are checked.
        if (deviceInfo.DeviceOwner != 1) {
            return;
        }
        // Queries by hardware type and shows the update dialog only when
        // compareDeviceSoftwareVersion returns true for the installed and offered versions.
        HttpDevWrapper.getInstance().AppCheckNewerView(this, deviceInfo.DeviceHdType, bean -> {
            if (bean != null) {
                hasNeedCheck = true;
                if (DeviceSetUtils.compareDeviceSoftwareVersion(deviceInfo.DeviceSfwVer, bean.Version)) {
                    showUpdateDevDialog(bean);
                }
            }
        });
    }

    private void showUpdateDevDialog(DevCheckBean bean) {
        // The dialog cannot be dismissed by an outside touch or Back, and it is destroyed on
        // dismiss.
        new XPopup.Builder(DevLiveActivity.this)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new DevUpdateDialog(DevLiveActivity.this, deviceInfo, bean, null))
                .show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when request code 101 returns result code 102; all other results
        // are ignored.
        if (requestCode == 101 && resultCode == 102) {
            finish();
        }
    }
}
