/*
 * Clips a stretch of a device's TF-card recording into a local MP4 and adds it to the album. Start
 * and end seconds arrive as extras. initView builds the output path, registers for device events,
 * creates the player and fills the clip-length choices. Pressing save restarts the stream in TF
 * playback mode, points the player's recorder at the output file and sends the device the start
 * time and length. When the player reports TF_RECORD_FINISH, the file is added to the album, and
 * raw frames are also appended to a side file with a .data suffix. onDestroy stops the stream and
 * releases the player.
 */
package cn.melveno.smarthouse.activity.tf.cut;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.view.VideoPlay;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityCutCloudBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.utils.media.player.GAudioTrack;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;
import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.domain.AvFrame;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.result.DevResult;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

public class CutTFActivity extends BaseActivity<ActivityCutCloudBinding> implements OnDevEventCallback {

    /**
     * Both are in seconds, as the *1000 before formatting shows.
     */
    private long startTime;
    private long endTime;
    /**
     * The clip length in seconds that is sent to the device on save.
     */
    private int totalTime;
    private DeviceInfo deviceInfo;


    private VideoPlay mVideoPlay;
    private Connection mConnection;
    /**
     * Opened on the first video frame and appended to for each later frame.
     */
    private FileOutputStream fos;

    private File mSaveFile;
    /**
     * Wheel labels and their second values are filled together, so a picked index maps straight to
     * a clip length.
     */
    private final List<String> list = new ArrayList<>();
    private final List<Integer> lists = new ArrayList<>();

    public static void startActivity(Activity act, String devId, long startTime, long endTime) {
        Intent intent = new Intent(act, CutTFActivity.class);
        intent.putExtra("devId", devId);
        intent.putExtra("start", startTime);
        intent.putExtra("end", endTime);
        act.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cut_cloud;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            startTime = intent.getLongExtra("start", 0);
            endTime = intent.getLongExtra("end", 0);
            String devId = intent.getStringExtra("devId");
            // The device is looked up by id, and a null result makes initView finish the screen.
            deviceInfo = FList.getInstance().getDeviceInfoById(devId);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        if (deviceInfo == null) {
            finish();
            return;
        }
        binding.tvCutTop.setText("点击保存,剪切时长最长为3分钟。如果要编辑剪辑，请在摄像头设置界面的相册或者回放时预览界面相册中编辑。");
        // A timestamped name gives each clip its own file, so the deletion below only matters on a
        // name clash.
        String fileName = FileUtil.getRecordDirPath(UserUtils.userName(),deviceInfo.DeviceId) + File.separator + System.currentTimeMillis() + ".mp4";

        File dir = new File(fileName).getParentFile();
        FileUtil.mkdirs(Objects.requireNonNull(dir));
        mSaveFile = new File(fileName);

        if (mSaveFile.exists()) {
            FileUtils.delete(mSaveFile);
        }
        mConnection = deviceInfo.getConnection();
        mConnection.addOnEventCallbackListener(this);
        initVideo();
        // For a 100 s span the wheel lists 6s..100s in 1 s steps. A 400 s span is capped at 180
        // and lists 20s..180s in 10 s steps. A span of 6 s or less leaves the wheel empty and
        // keeps the full span as the length.
        totalTime = (int) (endTime - startTime);
        binding.tvTime.setText(TimeUtils.millis2String(startTime * 1000));
        binding.tvName.setText(deviceInfo.DeviceId + "-TF-" + startTime);
        if (totalTime > 6) {
            if (totalTime >= 180) {
                totalTime = 180;
                for (int i = 20; i <= totalTime; i += 10) {
                    list.add(i + "s");
                    lists.add(i);
                }
            } else {
                for (int i = 6; i <= totalTime; i++) {
                    list.add(i + "s");
                    lists.add(i);
                }
            }
        }
        // The preselected length is at most 30 s, whatever range the wheel offers.
        if (totalTime > 30) {
            totalTime = 30;
        }
        binding.tvLong.setText(totalTime + "s");
    }

    @Override
    public void initListener() {
        super.initListener();
        ViewClickHelp.setOnClickListener(binding.tvKeep, v -> {
            // Without a live connection nothing is sent, and the loading indicator is not shown.
            if (mConnection.isConnected()) {
                loading();
                if (mVideoPlay.isStartVideo) {
                    mVideoPlay.stopVideo();
                }
                // utc is the current time in whole seconds. zone is the raw offset in whole hours
                // plus 24, so UTC+8 gives 32; daylight saving is not included.
                int utc = (int) (System.currentTimeMillis() / 1000);
                int zone = TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000) + 24;
                mConnection.startVideo(0, 3, deviceInfo.getStreamPsw(), utc, zone, mVideoPlay);
                mVideoPlay.startVideo();

                mVideoPlay.setFilePath(mSaveFile.getAbsolutePath(),1);
                // The clip start is truncated to int seconds and sent with the chosen length. Any
                // failure reply is reported in onDevEvent.
                mConnection.setLocalStoreCfg(0, (int) startTime, 2, totalTime, "");

            } else {
                Toasty.showCenter("设备未连接成功，请关闭页面重试");
            }
        });
        binding.tvLong.setOnClickListener(v -> showWheelDialog());
        binding.imgBack.setOnClickListener(v -> finish());
    }

    private void showWheelDialog() {
        // The list is empty when the span is 6 s or less, and the dialog is then skipped.
        if (list.size() == 0) return;
        DialogXUtils.createWheelDialog(list, index -> {
            totalTime = lists.get(index);
            binding.tvLong.setText(totalTime + "s");
        }).show(this);
    }

    private void initVideo() {
        mVideoPlay = new VideoPlay(deviceInfo.DeviceType) {

            @Override
            public void onVideoQualityChanged(int quality) {

            }

            @Override
            public void onViewPlay() {

            }

            @Override
            public void initAudioParams(int channel, int byteNum, int sampleRate) {

            }

            @Override
            public void onTFCallbackEvent(DecType type, byte[] data, String extra) {
                // Other TF events are ignored. The work is moved to the UI thread because it hides
                // the loading view shown on save and shows a toast.
                if (type == DecType.TF_RECORD_FINISH) {
                    ThreadUtils.runOnUiThread(() -> {
                        stopVideo();
                        CutTFActivity.this.hideLoading();
                        if (mSaveFile != null) {
                            FileUtil.saveMedia2Album(CutTFActivity.this, mSaveFile, false);
                            Toasty.showCenter("保存到相册");
                        }
                    });
                }
            }

            @Override
            public void onRecordCallback(RecEventType eventType, long startTime, long recordTime) {
            }

            @Override
            public synchronized void onVideoStream(String devId, AvFrame frame) {
                super.onVideoStream(devId, frame);
                try {
                    if (fos == null) {

                        fos = new FileOutputStream(mSaveFile.getAbsolutePath() + ".data");
                    }

                    fos.write(frame.data);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        // Marks the stream as TF record playback rather than live video.
        mVideoPlay.setStreamType(GAudioTrack.StreamType.TFRecStream);

    }


    @Override
    public void onDevEvent(String s, DevResult devResult) {
        // Only failed setLocalStoreCfg replies for this device are reported, and a success reply
        // is silent.
        if (TextUtils.equals(s, deviceInfo.DeviceId) && (devResult.getDevCmd() == DevResult.DevCmd.setLocalStoreCfg) && devResult.getResponseCode() != 0) {
            Toasty.showCenter("设置剪切时间失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mConnection != null) {
            // The stream is stopped on the connection before the player it feeds is stopped and
            // released.
            mConnection.stopVideo(0, 4, mVideoPlay);
            mConnection.removeOnEventCallbackListener(this);
        }
        if (mVideoPlay != null) {
            mVideoPlay.stopVideo();
            mVideoPlay.release();
            mVideoPlay = null;
        }
    }
}
