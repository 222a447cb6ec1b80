/*
 * Plays up to four device live streams at once in four slots, each showing either a play view or
 * an add placeholder. initData rebuilds the slots from the saved device ids and pads them to four
 * with nulls. It then sorts the non-doorbell devices into those already in a slot and the rest,
 * and starts the streams. Tapping a placeholder or the settings button opens a right-side drawer
 * built from those two lists. Its callback stops all four views, replaces the slots, restarts
 * playback and saves the chosen ids.
 */
package cn.melveno.smarthouse.activity.dev.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevMultiLiveBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.LiveDrawerPup;

import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.obravia.platform.api.contact.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class DevMultiLiveActivity extends BaseActivity<ActivityDevMultiLiveBinding> implements View.OnClickListener {
    /**
     * Only when this is 1 does the drawer callback persist the chosen device ids.
     */
    private int type = 1;
    /**
     * Slot list whose index 0..3 matches playView1..4 and llContentAdd1..4. A null entry means the
     * slot is empty and shows its add placeholder. startSteamStr acts only when it holds exactly
     * four entries.
     */
    private final List<DeviceInfo> currentDevice = new ArrayList<>();
    /**
     * Non-doorbell devices that sat in one of the slots when initData ran; the drawer's first
     * list.
     */
    private List<DeviceInfo> mOneList = new ArrayList<>();
    /**
     * Non-doorbell devices that were in no slot at initData time; the drawer's second list.
     */
    private List<DeviceInfo> mTwoList = new ArrayList<>();
    /**
     * Created on the first showLiveDialog and reused, so it keeps the lists and callback captured
     * then.
     */
    private LiveDrawerPup mLiveDrawerPup;

    /**
     * Carries no extras; the slot contents come from the data saved by DeviceSetUtils, not from
     * the intent.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, DevMultiLiveActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //底部导航栏颜色
        ImmersionBar.with(this)
                .navigationBarColor(R.color.black)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    @Override
    public void initData() {
        super.initData();


        // Saved ids in slot order. Ids that no longer resolve to a device are skipped, so later
        // ids move up to fill the gap.
        List<String> list = DeviceSetUtils.getLiveMultiData();

        currentDevice.clear();
        for (String str : list) {
            DeviceInfo device = FList.getInstance().getDeviceInfoById(str);
            if (device != null) {
                currentDevice.add(device);
            }

        }
        // Pad to exactly four, e.g. two resolved devices give [A, B, null, null]. If five or more
        // resolve, the list stays longer than four and startSteamStr leaves the views untouched.
        if (currentDevice.size() < 4) {
            for (int i = currentDevice.size(); i < 4; i++) {
                currentDevice.add(null);
            }
        }

        //跟现在播放的不一样
        for (DeviceInfo deviceInfo : FList.getInstance().getList()) {
            // Doorbells go into neither list.
            if (deviceInfo.DeviceType != DeviceType.DOOR_BELL) {
                // A device lands in mTwoList only if its id matches none of the four slots, and
                // null slots never match. So with [A, null, null, null], every device except A
                // goes to mTwoList.
                if (!isHasDev(deviceInfo.DeviceId, currentDevice.get(0)) &&
                        !isHasDev(deviceInfo.DeviceId, currentDevice.get(1)) &&
                        !isHasDev(deviceInfo.DeviceId, currentDevice.get(2)) &&
                        !isHasDev(deviceInfo.DeviceId, currentDevice.get(3))) {
                    mTwoList.add(deviceInfo);
                } else {
                    mOneList.add(deviceInfo);
                }


            }
        }

        startSteamStr();

    }

    /**
     * True only for a non-null slot whose DeviceId equals id; equals is called on id, so id must
     * not be null.
     */
    private boolean isHasDev(String id, DeviceInfo currentObject) {
        if (currentObject == null) {
            return false;
        }
        return id.equals(currentObject.DeviceId);
    }

    /**
     * All four views stop first so no old stream keeps running when a slot changes device. Then
     * the slots take the drawer's order, are padded to four and restart.
     */
    private void setDevicePlayCopy(List<DeviceInfo> list) {

        binding.playView1.stopStream(false);
        binding.playView2.stopStream(false);
        binding.playView3.stopStream(false);
        binding.playView4.stopStream(false);

        currentDevice.clear();
        currentDevice.addAll(list);
        if (currentDevice.size() < 4) {
            for (int i = currentDevice.size(); i < 4; i++) {
                currentDevice.add(null);
            }
        }
        startSteamStr();
    }

    /**
     * For each slot, a null entry shows its placeholder and hides the play view. A device entry
     * hides the placeholder, binds that device to the play view and starts its stream.
     */
    private void startSteamStr() {

        LogUtils.e("tester", currentDevice.size() + "   " + currentDevice.toString());
        if (currentDevice.size() != 4) {
            return;
        }

        if (currentDevice.get(0) == null) {
            binding.llContentAdd1.setVisibility(View.VISIBLE);
            binding.playView1.setVisibility(View.GONE);
        } else {
            binding.llContentAdd1.setVisibility(View.GONE);
            binding.playView1.setVisibility(View.VISIBLE);
            //有设置才开启播放
            binding.playView1.setPlaySource(currentDevice.get(0), this);
            binding.playView1.startStream();

        }

        if (currentDevice.get(1) == null) {
            binding.llContentAdd2.setVisibility(View.VISIBLE);
            binding.playView2.setVisibility(View.GONE);
        } else {
            binding.llContentAdd2.setVisibility(View.GONE);
            binding.playView2.setVisibility(View.VISIBLE);

            //有设置才开启播放
            binding.playView2.setPlaySource(currentDevice.get(1), this);
            binding.playView2.startStream();
        }

        if (currentDevice.get(2) == null) {
            binding.llContentAdd3.setVisibility(View.VISIBLE);
            binding.playView3.setVisibility(View.GONE);
        } else {
            binding.llContentAdd3.setVisibility(View.GONE);
            binding.playView3.setVisibility(View.VISIBLE);

            //有设置才开启播放
            binding.playView3.setPlaySource(currentDevice.get(2), this);
            binding.playView3.startStream();
        }

        if (currentDevice.get(3) == null) {
            binding.llContentAdd4.setVisibility(View.VISIBLE);
            binding.playView4.setVisibility(View.GONE);
        } else {
            binding.llContentAdd4.setVisibility(View.GONE);
            binding.playView4.setVisibility(View.VISIBLE);
            //有设置才开启播放
            binding.playView4.setPlaySource(currentDevice.get(3), this);
            binding.playView4.startStream();
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing finishes the screen, so the streams do not outlive it in the background;
        // onDestroy then releases the views.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Every view is released, including those hidden for empty slots.
        binding.playView1.stopAndDestroy();
        binding.playView2.stopAndDestroy();
        binding.playView3.stopAndDestroy();
        binding.playView4.stopAndDestroy();

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        // All four placeholders and the settings button lead to the same drawer.
        ViewClickHelp.setOnClickListener(binding.llContentAdd1, this);
        ViewClickHelp.setOnClickListener(binding.llContentAdd2, this);
        ViewClickHelp.setOnClickListener(binding.llContentAdd3, this);
        ViewClickHelp.setOnClickListener(binding.llContentAdd4, this);
        ViewClickHelp.setOnClickListener(binding.btnSetting, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.btnSetting
                || v.getId() == R.id.llContentAdd1
                || v.getId() == R.id.llContentAdd2
                || v.getId() == R.id.llContentAdd3
                || v.getId() == R.id.llContentAdd4) {
            showLiveDialog();
        }
    }

    private void showLiveDialog() {
        if (mLiveDrawerPup == null) {
            // The callback gets the chosen devices in slot order and applies them to the views
            // before saving.
            mLiveDrawerPup = new LiveDrawerPup(this, mOneList, mTwoList, list -> {
                setDevicePlayCopy(list);

                if (type == 1) {
                    //保存多画面
                    List<String> list1 = new ArrayList<>();

                    // Only ids are stored, in slot order, so the next initData restores the same
                    // layout. Each info is dereferenced, so the list must hold no nulls.
                    for (DeviceInfo info : list) {
                        list1.add(info.DeviceId);
                    }
                    DeviceSetUtils.upLiveMultiData(list1);
                }

            });
        }

        // A fresh builder wraps the same drawer each time. On dismiss, the bar setup from initView
        // is applied again, hiding the status bar and restoring the black navigation bar.
        new XPopup.Builder(this).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                super.onDismiss(popupView);
                ImmersionBar.with(DevMultiLiveActivity.this)
                        .navigationBarColor(R.color.black)
                        .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                        .init();
            }
        }).popupPosition(PopupPosition.Right)
                .hasShadowBg(false)

                .asCustom(mLiveDrawerPup).show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_multi_live;
    }
}
