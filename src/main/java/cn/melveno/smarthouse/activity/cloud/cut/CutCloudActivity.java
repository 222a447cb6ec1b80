/*
 * Saves a cut of a device's cloud recording to the photo album. The caller passes the device id,
 * clip URL and start and end times in seconds, and the view shows them and fills a wheel of
 * selectable durations. Saving downloads the URL to a file named after the start time, decodes it
 * on an IO thread with GosMediaPlayer into a sibling .mp4, and copies that into the album on the
 * finish event. The screen closes when the device id or URL is missing.
 */
package cn.melveno.smarthouse.activity.cloud.cut;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityCutCloudBinding;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obravia.avplayer.GosMediaPlayer;
import com.obravia.avplayer.contact.RecEventType;
import com.gyf.immersionbar.ImmersionBar;
import com.rxjava.rxlife.RxLife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

/**
 * 剪切云录像
 */
public class CutCloudActivity extends BaseActivity<ActivityCutCloudBinding> implements View.OnClickListener {
    /**
     * Clip bounds in seconds: startTime is multiplied by 1000 for display, and end minus start is
     * shown as the length; both default to 0 without the extra.
     */
    private long startTime;
    private long endTime;
    private String deviceId;
    private String keyUrl;
    /**
     * Chosen clip length in seconds, first end minus start, then replaced by the wheel selection.
     */
    private int totalTime;
    /**
     * Download target without extension; the decoder writes its output beside it with .mp4
     * appended.
     */
    private String fileSave;
    /**
     * Parallel lists: a wheel label and its second value share the same index.
     */
    private final List<String> list = new ArrayList<>();
    private final List<Integer> lists = new ArrayList<>();

    public static void startActivity(Activity activity, String devId, String url, long start, long end) {
        Intent intent = new Intent(activity, CutCloudActivity.class);
        intent.putExtra("devId", devId);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent != null) {
            deviceId = intent.getStringExtra("devId");
            startTime = intent.getLongExtra("start", 0L);
            endTime = intent.getLongExtra("end", 0L);
            keyUrl = intent.getStringExtra("url");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        if (ObjectUtils.isNotEmpty(deviceId) && ObjectUtils.isNotEmpty(keyUrl)) {
            binding.tvCutTop.setText("点击保存。如果要编辑剪辑，请在摄像头设置界面的相册或者回放时预览界面相册中编辑。");
            binding.tvTime.setText(TimeUtils.millis2String(startTime * 1000L));
            binding.tvLong.setText((endTime - startTime) + "s");
            fileSave = FileUtil.getRecordDirPath(UserUtils.userName(), deviceId) + File.separator + startTime;
            binding.tvName.setText(deviceId + "-Video-" + startTime);
            totalTime = (int) (endTime - startTime);
            // Only clips longer than 5 seconds get choices, from 5 up to the full length; e.g.
            // start 100 and end 108 give 5s to 8s, while 5s or less leaves the lists empty and the
            // wheel never opens.
            if (totalTime > 5) {
                for (int i = 5; i <= totalTime; i++) {
                    list.add(i + "s");
                    lists.add(i);
                }
            }
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.tvLong.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.tvKeep, this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.tvLong) {
            showWheelDialog();
        } else if (view.getId() == R.id.tv_keep) {
            if (ObjectUtils.isNotEmpty(fileSave) && ObjectUtils.isNotEmpty(keyUrl)) {
                rxDownLoad(fileSave, keyUrl);
            }
        }
    }

    private void showWheelDialog() {
        if (list.size() == 0) {
            return;
        }
        DialogXUtils.createWheelDialog(list, pos -> {
            // The wheel returns an index into list, mapped through lists to seconds; index 2 in
            // the example above yields 7.
            totalTime = lists.get(pos);
            binding.tvLong.setText(totalTime + "s");
        }).show(this);
    }

    private void rxDownLoad(String filePath, String keyUrl) {
        loading();
        // RxLife ties the subscription to this activity's lifecycle and delivers on the main
        // thread; success hands the saved path on, and failure only hides the loading state.
        RxHttp.get(keyUrl).toDownloadObservable(filePath)
                .as(RxLife.asOnMain(this)).subscribe(this::gosTranslatorMedia, throwable -> hideLoading());
    }

    private void gosTranslatorMedia(String filePath) {
        // Decoding runs on the IO pool; the finish callback moves back to the UI thread to release
        // the player and touch views.
        ThreadUtils.getIoPool().submit(() -> {
            String media = filePath + ".mp4";
            GosMediaPlayer gosMediaPlayer = new GosMediaPlayer();
            gosMediaPlayer.getPort();
            gosMediaPlayer.setOnRecCallBack((type, channel, value) -> {
                if (RecEventType.AVRetPlayRecRecordFinish == type) {
                    ThreadUtils.runOnUiThread(() -> {
                        gosMediaPlayer.stopDecH264();
                        gosMediaPlayer.releasePort();
                        hideLoading();
                        // Nothing is saved once the activity is finishing or when no .mp4 was
                        // produced.
                        if (!isFinishing() && FileUtils.isFile(media)) {
                            FileUtil.saveMedia2Album(this, new File(media), false);
                            Toasty.showCenter("保存到相册");
                        }
                    });
                }
            });
            // Recording to the .mp4 is set up before decoding starts, so the finish callback has a
            // file to check.
            gosMediaPlayer.setH264FileRecParam(true, media, 0, -1);
            gosMediaPlayer.startDecH264(filePath, false, 12);
            gosMediaPlayer.start(12);
            if (FileUtils.isFile(filePath)) {
                FileUtils.delete(filePath);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cut_cloud;
    }
}
