/*
 * Single-device camera screen with two tabs, live and playback, each backed by a fragment for the
 * device id passed in the intent. startActivity opens it only once storage and microphone
 * permissions are all granted. initParam resolves the device and closes the screen when the device
 * is unknown; initView then builds the tab bar and shows tab 0. In landscape the toolbar and
 * status bar are hidden, and back first returns to portrait instead of leaving.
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
import cn.melveno.smarthouse.activity.dev.lives.stream.LiveStreamFragment;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMyLiveBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.tab.NavigatorUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MyLiveActivity extends BaseActivity<ActivityMyLiveBinding> {
    /**
     * Selected tab: 0 is the live stream fragment, any other value the playback fragment.
     */
    private int currentIndex = 0;
    private DeviceInfo deviceInfo;

    /**
     * Both fragments are created on first selection and kept, so returning to a tab reuses its
     * instance.
     */
    private LiveRecordFragment mLiveRecord;
    private LiveStreamFragment mLiveStream;


    public static void startActivity(FragmentActivity activity, String DeviceId) {
        // When the permissions are already granted, start at once with the id as the devId extra.
        // Otherwise request all three, re-check in the callback, and start only if every one is
        // now granted; if not, show a centered toast.
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
            Intent intent = new Intent(activity, MyLiveActivity.class);
            intent.putExtra("devId", DeviceId);
            activity.startActivity(intent);
        } else {
            cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, granted -> {
                if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)) {
                    Intent intent = new Intent(activity, MyLiveActivity.class);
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
        // An id with no matching device gives null, and the screen closes.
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
        // Guarded because switchFragment dereferences deviceInfo, which is null when initParam
        // closed the screen.
        if (deviceInfo != null) {
            CommonNavigator commonNavigator = new CommonNavigator(this);
            // A tab click stores the position, moves the indicator by hand with onPageSelected and
            // swaps the fragment. Tab 0 is selected the same way right after setup.
            commonNavigator.setAdapter(NavigatorUtils.getLiveTabAdapter(Arrays.asList("直播", "回放"), (context, position) -> {

                currentIndex = position;
                binding.tab.onPageSelected(position);
                switchFragment();
            }));
            binding.tab.setNavigator(commonNavigator);
            binding.tab.onPageSelected(currentIndex);
            switchFragment();

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> finish());
    }

    /**
     * Hides every existing fragment, then adds the selected one on first use or shows it again.
     * E.g. 0→1→0 adds the stream, then adds the record while hiding the stream, then hides the
     * record and shows the stream.
     */
    private void switchFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // 一定要保证先隐藏所有fragment,防止有些show()的fragment没有隐藏，在add()时会重叠
        if (mLiveStream != null) {
            ft.hide(mLiveStream);
        }
        if (mLiveRecord != null) {
            ft.hide(mLiveRecord);
        }

        if (currentIndex == 0) {
            if (mLiveStream == null) {
                mLiveStream = LiveStreamFragment.newInstance(deviceInfo.DeviceId);
                ft.add(R.id.fl_content, mLiveStream);
            } else {
                // 如果fragment之前添加过，调用show()显示出来
                ft.show(mLiveStream);
            }
        } else {
            if (mLiveRecord == null) {
                mLiveRecord = LiveRecordFragment.newInstance(deviceInfo.DeviceId);
                ft.add(R.id.fl_content, mLiveRecord);
            } else {
                ft.show(mLiveRecord);
            }
        }
        // Committed synchronously and allowed after state save, so the change is applied before
        // this returns.
        ft.commitNowAllowingStateLoss();
    }


    //横屏时先切回竖屏
    @Override
    public void onBackPressed() {
        // In landscape, back only requests portrait; a later back press in portrait leaves the
        // screen.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {

            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any orientation other than landscape, undefined included, counts as portrait.
        boolean isPortrait = newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE;
        showFullScreenView(isPortrait);

    }

    /**
     * Landscape hides the toolbar and status bar for full screen; portrait brings both back.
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
        return R.layout.activity_my_live;
    }
}
