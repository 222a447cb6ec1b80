/*
 * Playback-only screen that shows a single recording fragment for the device id in the intent. Its
 * launcher needs storage and microphone permissions, and on the first attempt it shows an
 * explanation dialog, tracked by a stored flag. When the screen finishes, onPause empties the
 * user's cloud-playback and TF-card directories for that device on the IO pool. Landscape hides
 * the toolbar and status bar, and back in landscape returns to portrait.
 */
package cn.melveno.smarthouse.activity.dev.lives;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.lives.record.LiveRecordFragment;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMyLiveRecordBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.Arrays;

public class MyLiveRecordActivity extends BaseActivity<ActivityMyLiveRecordBinding> {

    private DeviceInfo deviceInfo;

    private LiveRecordFragment mLiveRecord;


    public static void startActivity(FragmentActivity activity, String DeviceId) {
        // Three paths: if granted, start at once; if not granted and the permissionOne flag is
        // unset, show the explanation dialog first; otherwise go straight to the system request.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            Intent intent = new Intent(activity, MyLiveRecordActivity.class);
            intent.putExtra("devId", DeviceId);
            activity.startActivity(intent);
        } else if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO) && !SPUtils.getInstance().getBoolean("permissionOne")) {
            DialogXUtils.createPermissionDialog(Arrays.asList("文件存储", "麦克风权限"), view -> {
                // The flag is set when the dialog button is pressed, before the result is known,
                // so the dialog shows at most once even if the user then refuses.
                SPUtils.getInstance().put("permissionOne", true);
                cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, granted -> {
                    // The result is re-read here instead of using granted, and all three
                    // permissions must hold for the screen to open.
                    if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                        Intent intent = new Intent(activity, MyLiveRecordActivity.class);
                        intent.putExtra("devId", DeviceId);
                        activity.startActivity(intent);
                    } else {
                        Toasty.showCenter("请开通应用储存权限及麦克风权限");
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});
            }).show();

        } else {
            cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, granted -> {
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                    Intent intent = new Intent(activity, MyLiveRecordActivity.class);
                    intent.putExtra("devId", DeviceId);
                    activity.startActivity(intent);
                } else {
                    Toasty.showCenter("请开通应用储存权限及麦克风权限");
                }
            }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO});
        }


    }

    @Override
    public void initParam() {
        super.initParam();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // An unknown id closes the screen; initView and onPause both check deviceInfo for null
        // afterwards.
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if (deviceInfo == null) {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.toolBar)
                .statusBarDarkFont(true)
                .init();
        if (deviceInfo != null) {
            switchFragment();
        }

        binding.imgBack.setOnClickListener(v -> finish());

    }


    /**
     * There is only one fragment: the first call adds it to fl_content, and later calls hide and
     * then show the same instance in one transaction.
     */
    private void switchFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 一定要保证先隐藏所有fragment,防止有些show()的fragment没有隐藏，在add()时会重叠
        if (mLiveRecord != null) {
            ft.hide(mLiveRecord);
        }


        if (mLiveRecord == null) {
            mLiveRecord = LiveRecordFragment.newInstance(deviceInfo.DeviceId);
            ft.add(R.id.fl_content, mLiveRecord);
        } else {
            ft.show(mLiveRecord);
        }


        // Synchronous commit that is allowed after state save, so the fragment is attached when
        // this returns.
        ft.commitNowAllowingStateLoss();
    }


    //横屏时先切回竖屏
    @Override
    public void onBackPressed() {
        // Back in landscape only requests portrait; leaving takes a press in portrait.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (deviceInfo == null) {
            return;
        }
        // Cleanup runs only when this pause belongs to finishing, so the files survive when the
        // screen is merely covered or sent to the background.
        if (isFinishing()) {
            //云端回放
            File file = FileUtils.getFileByPath(FileUtil.getRecordCloudPath(UserUtils.userName(), deviceInfo.DeviceId));
            //清空云端回放缓存
            if (isFinishing()) {
                if (FileUtils.isFileExists(file)) {
                    // Deletion goes to the IO pool so onPause does not block; deleteAllInDir
                    // empties the directory but keeps it.
                    ThreadUtils.getIoPool().submit(() -> {
                        FileUtils.deleteAllInDir(file);
                    });

                }
            }

            File file2 = FileUtils.getFileByPath(FileUtil.getRecordTFPath(UserUtils.userName(), deviceInfo.DeviceId));
            //清空sd卡
            if (FileUtils.isFileExists(file2)) {
                ThreadUtils.getIoPool().submit(() -> {
                    FileUtils.deleteAllInDir(file2);
                });

            }
        }


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape counts as portrait.
        boolean isPortrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        showFullScreenView(isPortrait);

    }

    /**
     * Landscape hides the toolbar and status bar for full-screen playback; portrait restores both.
     */
    private void showFullScreenView(boolean isPortrait) {
        binding.toolBar.setVisibility(isPortrait ? View.VISIBLE : View.GONE);
        if (isPortrait) {
            ImmersionBar.showStatusBar(getWindow());
        } else {
            ImmersionBar.hideStatusBar(getWindow());
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_live_record;
    }
}
