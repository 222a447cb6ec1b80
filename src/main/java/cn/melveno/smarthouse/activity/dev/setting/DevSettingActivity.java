/*
 * Shows the settings screen for one device, which it looks up by ID in the FList cache. initParam
 * resolves the device and closes the screen if the ID is unknown. initData then fills the header,
 * starts loading the current values of the device's capabilities, and shows or hides rows based on
 * the device's Cap fields. Once those values load, further requests fetch the cloud status, the
 * latest firmware version and the push state. Capability switches send a set request and flip only
 * when the server's reply confirms it. Rows open sub-screens, and some of them report back through
 * onActivityResult.
 */
package cn.melveno.smarthouse.activity.dev.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.album.MyAlbumActivity;
import cn.melveno.smarthouse.activity.cloud.list.CloudListActivity;
import cn.melveno.smarthouse.activity.dev.add.detail.AddDetailActivity;
import cn.melveno.smarthouse.activity.dev.setting.info.DevInfoActivity;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.DevIntelligentActivity;
import cn.melveno.smarthouse.activity.dev.setting.move.DevMoveActivity;
import cn.melveno.smarthouse.activity.dev.setting.night.DevNightActivity;
import cn.melveno.smarthouse.activity.dev.setting.pair.DevPairActivity;
import cn.melveno.smarthouse.activity.dev.setting.push.DevPushActivity;
import cn.melveno.smarthouse.activity.dev.setting.share.DevShareActivity;
import cn.melveno.smarthouse.activity.dev.setting.sound.DevSoundActivity;
import cn.melveno.smarthouse.activity.dev.setting.time.DevTimeActivity;
import cn.melveno.smarthouse.activity.dev.setting.volume.DevVolumeActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevSettingBinding;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListeners;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceCap;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevCheckBean;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.PushResult;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DevUpdateDialog;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.obravia.platform.api.contact.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备设置
 */
public class DevSettingActivity extends BaseActivity<ActivityDevSettingBinding> implements
        View.OnClickListener {

    /**
     * Device looked up in initParam; every handler and request reads its Cap flags, DeviceId and
     * versions, so it stays null only when the lookup failed.
     */
    private DeviceInfo deviceInfo;
    /**
     * Latest firmware info from getCheckNewerVer; it stays null until that reply arrives, and the
     * update row and the update dialog both depend on it.
     */
    private DevCheckBean currentCheckBean;

    /**
     * Starts this screen with request code 101, so the caller can see the 102 result that is set
     * after a successful delete.
     */
    public static void startActivity(Activity mContext, String deviceID) {
        Intent intent = new Intent(mContext, DevSettingActivity.class);
        intent.putExtra("deviceID", deviceID);
        mContext.startActivityForResult(intent, 101);
    }

    @Override
    public void initParam() {
        super.initParam();
        String deviceID = getIntent().getStringExtra("deviceID");
        // If the ID is missing or unknown, deviceInfo stays null, and the later steps (initData,
        // onClick, requestData) each check for null before using it.
        deviceInfo = FList.getInstance().getDeviceInfoById(deviceID);
        if (deviceInfo == null) {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Pads the custom title bar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
    }

    @Override
    public void initData() {
        super.initData();
        if (deviceInfo != null) {
            //显示设备名称图片
            binding.imgDevType.setImageResource(DeviceSetUtils.getDevPic(deviceInfo.DeviceHdType));
            binding.tvDevName.setText(deviceInfo.DeviceName);
            // The second header line shows the type string derived from DeviceHdType, not the
            // DeviceId.
            binding.tvDevId.setText(DeviceSetUtils.getDevPicStr(deviceInfo.DeviceHdType));
            // requestData only starts an asynchronous request, so handlePart sets row visibility
            // before any parameter values arrive.
            requestData();
            // 处理页面特殊视图显示
            handlePart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads only the name from the cached deviceInfo, and only while
        // Constant.needDevRefresh holds "notifyItem"; other fields are not refreshed here.
        if (deviceInfo != null && "notifyItem".equals(Constant.needDevRefresh)) {
            binding.tvDevName.setText(deviceInfo.DeviceName);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Back always closes the screen. Each capability switch below sends its cap key together
        // with a parameter list that DeviceSetUtils builds from the switch's checked state at
        // click time; the switch is inverted later, in setAppParamHttp's success callback.
        binding.imgBack.setOnClickListener(this);
        //摄像头开关
        binding.switchCamera.setOnSwitchClickListener(view -> setAppParamHttp("cap24", DeviceSetUtils.getCapCheckList("cap24", binding.switchCamera.isChecked())));
        //工作指示灯
        binding.switchIndicator.setOnSwitchClickListener(view -> setAppParamHttp("cap23", DeviceSetUtils.getCapCheckList("cap23", binding.switchIndicator.isChecked())));
        //画面翻转
        binding.switchRotate.setOnSwitchClickListener(view -> setAppParamHttp("cap32", DeviceSetUtils.getCapCheckList("cap32", binding.switchRotate.isChecked())));
        //拾音降噪
        binding.switchCanMic.setOnSwitchClickListener(view -> setAppParamHttp("cap25", DeviceSetUtils.getCapCheckList("cap25", binding.switchCanMic.isChecked())));
        //录像功能
        binding.switchCameraAll.setOnSwitchClickListener(view -> setAppParamHttp("cap63", DeviceSetUtils.getCapCheckList("cap63", binding.switchCameraAll.isChecked())));
        //门铃指示灯
        binding.switchBellNotice.setOnSwitchClickListener(view -> setAppParamHttp("cap45", DeviceSetUtils.getCapCheckList("cap45", binding.switchBellNotice.isChecked())));
        //人形侦测
        binding.switchSetSmd.setOnSwitchClickListener(view -> setAppParamHttp("cap50", DeviceSetUtils.getCapCheckList("cap50", binding.switchSetSmd.isChecked())));
        //红外灯
        binding.switchInfrared.setOnSwitchClickListener(view -> setAppParamHttp("cap6", DeviceSetUtils.getCapCheckList("cap6", binding.switchInfrared.isChecked())));
        //防拆报警
        binding.switchBellAlarm.setOnSwitchClickListener(view -> setAppParamHttp("cap47", DeviceSetUtils.getCapCheckList("cap47", binding.switchBellAlarm.isChecked())));
        //低功耗模式
        binding.switchLowPower.setOnSwitchClickListener(view -> setAppParamHttp("cap48", DeviceSetUtils.getCapCheckList("cap48", binding.switchLowPower.isChecked())));
        //智能检测
        binding.switchObjsmd.setOnSwitchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the lambda listeners above, written as an anonymous class.
                setAppParamHttp("cap51", DeviceSetUtils.getCapCheckList("cap51", binding.switchObjsmd.isChecked()));
            }
        });
        //推送设置
        binding.switchPush.setOnSwitchClickListener(view -> setPushHttp(binding.switchPush.isChecked() ? 0 : 1));

        // These rows and buttons all go to onClick below, which branches on the view ID.
        ViewClickHelp.setOnClickListener(binding.llSetShare, this);
        ViewClickHelp.setOnClickListener(binding.llSetNight, this);

        ViewClickHelp.setOnClickListener(binding.llSetCloud, this);
        ViewClickHelp.setOnClickListener(binding.llSetMotion, this);
        ViewClickHelp.setOnClickListener(binding.llSetVoiceDetection, this);
        ViewClickHelp.setOnClickListener(binding.llSetDetection, this);

        ViewClickHelp.setOnClickListener(binding.llSetTime, this);
        ViewClickHelp.setOnClickListener(binding.llSetVolume, this);
        ViewClickHelp.setOnClickListener(binding.llSetPush, this);
        ViewClickHelp.setOnClickListener(binding.rlDevice, this);
        ViewClickHelp.setOnClickListener(binding.llSetReceiver, this);

        ViewClickHelp.setOnClickListener(binding.btnDelete, this);
        ViewClickHelp.setOnClickListener(binding.llSetUpdate, this);
        ViewClickHelp.setOnClickListener(binding.llSetAlbum, this);

        ViewClickHelp.setOnClickListener(binding.llSetReset, this);

        ViewClickHelp.setOnClickListener(binding.netAgain, this);
        ViewClickHelp.setOnClickListener(binding.llSetWifi, this);

    }

    @Override
    public void onClick(View v) {

        // Every branch except back dereferences deviceInfo, so clicks are ignored while it is
        // null.
        if (v.getId() != R.id.img_back && deviceInfo == null) {
            return;
        }

        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.net_again) {
            // Retry button on the error layout; it reruns the whole parameter load.
            requestData();
        } else if (v.getId() == R.id.llSetShare) {//分享设备
            DevShareActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetAlbum) {//图库管理
            MyAlbumActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetNight) {//夜视模式
            DevNightActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetCloud) {//云存储
            CloudListActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetMotion) {//移动侦测
            DevMoveActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetVoiceDetection) {//声音侦测
            DevSoundActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetDetection) {//智能侦测
            DevIntelligentActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetTime) {//时间设置
            DevTimeActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetVolume) {//设备音量
            DevVolumeActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetPush) {//推送设置
            DevPushActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.rl_device) {//设备信息
            DevInfoActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetWifi) {
            // Network setup is restarted with the type string derived from DeviceHdType, not with
            // the DeviceId.
            AddDetailActivity.startActivity(this, DeviceSetUtils.getDevPicStr(deviceInfo.DeviceHdType));
        } else if (v.getId() == R.id.llSetUpdate) {
            // Does nothing until getCheckNewerVer has stored a version. The comparison is repeated
            // here so the update badge matches what the click decides.
            if (currentCheckBean != null && deviceInfo != null) {
                boolean has = DeviceSetUtils.compareDeviceSoftwareVersion(deviceInfo.DeviceSfwVer, currentCheckBean.Version);
                binding.updateHas.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    showUpdateDevDialog();
                } else {
                    Toasty.showCenter("已是最新版本");
                }
            }
        } else if (v.getId() == R.id.llSetReceiver) {// 配对接收器
            DevPairActivity.startActivity(this);
        } else if (v.getId() == R.id.btnDelete) {  //删除设备
            // Confirm text: delete_dev_tip only when cap26 > 0 and DeviceOwner == 1, otherwise
            // delete_dev_tip2. Owners get start-aligned text, others centered. Only action 1 goes
            // on to unbind.
            DialogXUtils.createCustomTipDialog("删除设备", getString(deviceInfo.Cap.cap26 > 0 && deviceInfo.DeviceOwner == 1 ? R.string.delete_dev_tip : R.string.delete_dev_tip2), deviceInfo.DeviceOwner == 1 ? "start" : "center", action -> {
                if (action == 1) {
                    unbindSmartDevice();
                }
            }).show(this);
        } else if (v.getId() == R.id.llSetReset) {  //重启设备
            // Status 1 is the only value treated as online; otherwise a toast is shown and no
            // dialog opens.
            if (deviceInfo.Status != 1) {
                Toasty.showCenter("设备不在线");
                return;
            }
            DialogXUtils.createCustomDialog("确定重启设备？", null, action -> {
                if (action == 1) {
                    resetDevice();
                }
            }).show(this);
        }

    }

    /**
     * 处理特殊页面视图显示
     */
    private void handlePart() {

        // Visibility rules mirror requestData: cap14 == 5 hides cloud here and skips getCloudInfo
        // there. cap54 == 1 shows the llSetPush row instead of the inline switch and skips
        // getPushList.
        binding.llSetCloud.setVisibility(deviceInfo.Cap.cap14 == 5 ? View.GONE : View.VISIBLE);
        binding.llSetPush.setVisibility(deviceInfo.Cap.cap54 == 1 ? View.VISIBLE : View.GONE);
        binding.switchPush.setVisibility(deviceInfo.Cap.cap54 == 1 ? View.GONE : View.VISIBLE);
        // The battery row shows only for DOOR_BELL devices; its value comes from the cap29 reply.
        binding.llSetElc.setVisibility(deviceInfo.DeviceType == DeviceType.DOOR_BELL ? View.VISIBLE : View.GONE);

        binding.llSetNight.setVisibility(deviceInfo.Cap.cap13 > 0 ? View.VISIBLE : View.GONE);
        // Volume appears if either cap35 or cap53 equals 1, and whichever of those replies arrives
        // fills in the value.
        binding.llSetVolume.setVisibility(deviceInfo.Cap.cap35 == 1 || deviceInfo.Cap.cap53 == 1 ? View.VISIBLE : View.GONE);
        binding.llSetMotion.setVisibility(deviceInfo.Cap.cap16 > 0 ? View.VISIBLE : View.GONE);

        binding.switchObjsmd.setVisibility(deviceInfo.Cap.cap51 > 0 ? View.VISIBLE : View.GONE);
        // cap50 picks one of two controls: 1 shows the inline switch, 2 shows the llSetDetection
        // row, and any other value shows neither.
        binding.switchSetSmd.setVisibility(deviceInfo.Cap.cap50 == 1 ? View.VISIBLE : View.GONE);
        binding.llSetDetection.setVisibility(deviceInfo.Cap.cap50 == 2 ? View.VISIBLE : View.GONE);
        binding.llSetVoiceDetection.setVisibility(deviceInfo.Cap.cap19 == 1 ? View.VISIBLE : View.GONE);

        binding.switchCamera.setVisibility(deviceInfo.Cap.cap24 > 0 ? View.VISIBLE : View.GONE);
        binding.switchIndicator.setVisibility(deviceInfo.Cap.cap23 > 0 ? View.VISIBLE : View.GONE);
        binding.switchRotate.setVisibility(deviceInfo.Cap.cap32 > 0 ? View.VISIBLE : View.GONE);
        // 拾音降噪开关始终隐藏
        binding.switchCanMic.setVisibility(deviceInfo.Cap.cap25 > 0 ? View.GONE : View.GONE);
        binding.switchCameraAll.setVisibility(deviceInfo.Cap.cap63 > 0 ? View.VISIBLE : View.GONE);
        binding.llSetTime.setVisibility(deviceInfo.Cap.cap12 > 0 ? View.VISIBLE : View.GONE);
        binding.switchBellNotice.setVisibility(deviceInfo.Cap.cap45 > 0 ? View.VISIBLE : View.GONE);
        binding.switchInfrared.setVisibility(deviceInfo.Cap.cap6 > 0 ? View.VISIBLE : View.GONE);
        binding.switchBellAlarm.setVisibility(deviceInfo.Cap.cap47 > 0 ? View.VISIBLE : View.GONE);
        binding.llLowPower.setVisibility(deviceInfo.Cap.cap48 == 1 ? View.VISIBLE : View.GONE);
        binding.llSetReceiver.setVisibility(deviceInfo.DeviceType == DeviceType.DOOR_BELL ? View.VISIBLE : View.GONE);

        // cap14 为 0、2、3、4 时显示wifi设置 否则不显示
        boolean isW = deviceInfo.Cap.cap14 == 0 || deviceInfo.Cap.cap14 == 2 || deviceInfo.Cap.cap14 == 3 || deviceInfo.Cap.cap14 == 4;
        // Example: cap14 = 3 shows both the cloud and Wi-Fi rows. cap14 = 5 hides both. cap14 = 1
        // shows cloud but hides Wi-Fi.
        binding.llSetWifi.setVisibility(isW ? View.VISIBLE : View.GONE);

        binding.llSetReset.setVisibility(deviceInfo.Cap.cap41 > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Also reached from the retry button, so the null check guards that path.
        if (deviceInfo == null) {
            return;
        }
        // Only capabilities the device reports are requested. Most tests are > 0, but cap50, cap35
        // and cap48 must equal 1, so for example cap50 = 2 is not queried here.
        List<String> capList = new ArrayList<>();
        DeviceCap cap = deviceInfo.Cap;
        if (cap.cap24 > 0) {
            capList.add("cap24");
        }
        if (cap.cap23 > 0) {
            capList.add("cap23");
        }
        if (cap.cap13 > 0) {
            capList.add("cap13");
        }
        if (cap.cap53 > 0) {
            capList.add("cap53");
        }
        if (cap.cap51 > 0) {
            capList.add("cap51");
        }
        //人形侦测
        if (cap.cap50 == 1) {
            capList.add("cap50");
        }
        if (cap.cap63 > 0) {
            capList.add("cap63");
        }
        if (cap.cap32 > 0) {
            capList.add("cap32");
        }

        // cap29 has no switch and is requested only to fill the battery row.
        if (cap.cap29 > 0) {
            capList.add("cap29");
        }
        if (cap.cap35 == 1) {
            capList.add("cap35");
        }

        if (cap.cap45 > 0) {
            capList.add("cap45");
        }
        if (cap.cap6 > 0) {
            capList.add("cap6");
        }
        if (cap.cap47 > 0) {
            capList.add("cap47");
        }
        if (cap.cap48 == 1) {
            capList.add("cap48");
        }
        // The progress bar stays visible until the callback runs, whether or not it succeeds.
        binding.loadBar.setVisibility(View.VISIBLE);
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, capList, (msg, data) -> {
            binding.loadBar.setVisibility(View.GONE);
            // A null reply shows the error layout, and the follow-up requests below are skipped
            // until a retry succeeds.
            if (data == null) {
                binding.llError.setVisibility(View.VISIBLE);
                return;
            }
            binding.llError.setVisibility(View.GONE);
            // Each entry is routed by its CMDType. Unknown types are ignored, and if a type
            // repeats, the last entry wins.
            for (DevParamArray array : data) {
                switch (array.CMDType) {
                    case "cap24":
                        binding.switchCamera.setChecked(array.DeviceParam.device_switch == 1);
                        break;
                    case "cap23":
                        binding.switchIndicator.setChecked(array.DeviceParam.device_led_switch == 1);
                        break;
                    case "cap13":
                        showNightSettingView(array.DeviceParam.un_day_night == 1, array.DeviceParam.un_auto == 1);
                        break;
                    case "cap35":
                        // Both cap35 and cap53 write to the same volume row, so if both come back,
                        // the later one in the list is shown.
                        binding.llSetVolume.setValue("" + array.DeviceParam.volume_level);
                        break;
                    case "cap53":
                        binding.llSetVolume.setValue("" + array.DeviceParam.volume);
                        break;
                    case "cap63":
                        binding.switchCameraAll.setChecked(array.DeviceParam.manual_record_switch == 1);
                        break;
                    case "cap51":
                        binding.switchObjsmd.setChecked(array.DeviceParam.un_switch == 1);
                        break;
                    case "cap29":
                        binding.llSetElc.setValue(array.DeviceParam.battery_level + " %");
                        break;
                    case "cap50":
                        binding.switchSetSmd.setChecked(array.DeviceParam.un_switch == 1);
                        break;
                    case "cap32":
                        // Any nonzero mirror_mode counts as on, whereas the other switches require
                        // exactly 1.
                        binding.switchRotate.setChecked(array.DeviceParam.mirror_mode != 0);
                        break;
                    case "cap25":
                        binding.switchCanMic.setChecked(array.DeviceParam.device_mic_switch == 1);
                        break;
                    case "cap45":
                        binding.switchBellNotice.setChecked(array.DeviceParam.doorbell_led_switch == 1);
                        break;
                    case "cap6":
                        binding.switchInfrared.setChecked(array.DeviceParam.un_switch == 1);
                        break;
                    case "cap47":
                        binding.switchBellAlarm.setChecked(array.DeviceParam.a_doorbell_remove_alarm == 1);
                        break;
                    case "cap48":
                        binding.switchLowPower.setChecked(array.DeviceParam.a_doorbell_lowpower == 1);
                        // The description under the low-power switch follows the new checked
                        // state. The same text choice is repeated in setAppParamHttp's cap48 case.
                        binding.tvLowPower.setText(binding.switchLowPower.isChecked() ? "进入“深度睡眠”状态只能通过人体侦测或按门铃唤醒，无法使用APP唤醒" : "进入“睡眠”状态可人体侦测唤醒或使用APP唤醒设备");
                        break;

                }
            }

            // These three requests start only after a successful parameter load, and each one
            // updates its own row independently.
            if (deviceInfo.Cap.cap14 != 5) {
                getCloudInfo();
            }
            //这个也是默认都获取
            getCheckNewerVer();

            if (deviceInfo.Cap.cap54 != 1) {
                getPushList();
            }
        });
    }

    /**
     * 获取云信息
     */
    private void getCloudInfo() {
        HttpCloudWrapper.getInstance().getCloudCurrent(this, deviceInfo.DeviceId, (msg, data) -> {
            if (data != null) {
                // Status 1 shows the remaining days, for example DateLife 30 gives "30天云存". Any
                // other status shows the server's status text. A null reply leaves the row
                // unchanged.
                binding.llSetCloud.setValue(data.getStatus() == 1 ? data.getDateLife() + "天云存" : data.getCloudStatus());
            }
        });
    }

    /**
     * 获取最新版本
     */
    private void getCheckNewerVer() {
        // The installed version shows right away; the badge appears only after the check reports a
        // newer one.
        binding.updateVersion.setText(deviceInfo.DeviceSfwVer);
        HttpDevWrapper.getInstance().AppCheckNewerView(this, deviceInfo.DeviceHdType, data -> {
            if (data != null) {
                // Stored so that the update click and showUpdateDevDialog can reuse this result
                // without asking again.
                currentCheckBean = data;
                boolean has = DeviceSetUtils.compareDeviceSoftwareVersion(deviceInfo.DeviceSfwVer, data.Version);
                binding.updateHas.setVisibility(has ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 显示升级弹框
     */
    private void showUpdateDevDialog() {
        // The dialog can't be closed by touching outside or pressing back, and it is destroyed on
        // dismiss. It gets the cached device and the stored check result.
        new XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new DevUpdateDialog(this, deviceInfo, currentCheckBean, null)).show();
    }

    /**
     * 获取推送设置状态
     */
    private void getPushList() {
        HttpDevWrapper.getInstance().getDevicePushStateRequest(this, data -> {
            // The reply covers several devices. Only entries whose DeviceId matches this one
            // update the switch, and the last match wins.
            if (data == null || data.size() == 0) {
                return;
            }
            for (PushResult result : data) {
                if (result.DeviceId.equals(deviceInfo.DeviceId)) {
                    binding.switchPush.setChecked(result.PushFlag == 1);
                }
            }
        });
    }

    /**
     * 设置推送开关
     */
    private void setPushHttp(int flag) {
        // The flag comes from the switch state at click time (checked sends 0, unchecked sends 1).
        // The switch flips only when the reply is "1", and any other reply leaves it as it was.
        loading();
        HttpDevWrapper.getInstance().setDevicePushStateRequest(this, deviceInfo.DeviceId, flag, result -> {
            if ("1".equals(result)) {
                binding.switchPush.setChecked(!binding.switchPush.isChecked());
                Toasty.showCenter("设置成功");
            }
            // The loading indicator is hidden for every reply, including failures.
            hideLoading();
        });
    }

    /**
     * 解绑设备
     */
    private void unbindSmartDevice() {
        loading();
        // The indicator is hidden before the result is checked. Only data == 0 counts as success;
        // any other value closes the loading state with no message.
        HttpDevWrapper.getInstance().unbindSmartDevice(this, deviceInfo.DeviceId, 0, (msg, data) -> {
            hideLoading();
            if (data == 0) {
                Toasty.showCenter("删除成功");
                // The device is removed from the shared FList cache, and result 102 tells the
                // caller to refresh before the screen closes.
                FList.getInstance().delete(deviceInfo);
                setResult(102);
                finish();
            }
        });
    }

    /**
     * 重启设备
     */
    private void resetDevice() {
        loading();
        HttpDevWrapper.getInstance().resetDevice(this, deviceInfo.DeviceId, (msg, data) -> {
            hideLoading();
            // Only data == 0 shows the success toast. The device's status is not changed locally.
            if (data == 0) {
                Toasty.showCenter("请求成功，设备稍后重启");
            }
        });
    }

    /**
     * 设置设备开关
     */
    private void setAppParamHttp(String capId, List<DevParamArray> checkList) {
        // Shared by every capability switch. The cap key sent is echoed back as cmdType, and that
        // value picks which switch to invert.
        loading();
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, capId, deviceInfo.DeviceId, checkList, new OnRequestSuccessListeners<String, String>() {
            @Override
            public void onSuccess(String cmdType, String data) {
                hideLoading();
                // An empty reply is treated as failure, so the switch keeps its state; the loading
                // indicator was already hidden above.
                if (ObjectUtils.isEmpty(data)) {
                    return;
                }
                // cap25 and cap48 are handled here even though the cap25 switch is never visible.
                // Keys with no case here are not flipped.
                switch (cmdType) {
                    case "cap24":
                        binding.switchCamera.setChecked(!binding.switchCamera.isChecked());
                        break;
                    case "cap23":
                        binding.switchIndicator.setChecked(!binding.switchIndicator.isChecked());
                        break;
                    case "cap47":
                        binding.switchBellAlarm.setChecked(!binding.switchBellAlarm.isChecked());
                        break;
                    case "cap48":
                        binding.switchLowPower.setChecked(!binding.switchLowPower.isChecked());
                        binding.tvLowPower.setText(binding.switchLowPower.isChecked() ? "进入“深度睡眠”状态只能通过人体侦测或按门铃唤醒，无法使用APP唤醒" : "进入“睡眠”状态可人体侦测唤醒或使用APP唤醒设备");
                        break;
                    case "cap51":
                        binding.switchObjsmd.setChecked(!binding.switchObjsmd.isChecked());
                        break;
                    case "cap50":
                        binding.switchSetSmd.setChecked(!binding.switchSetSmd.isChecked());
                        break;
                    case "cap32":
                        binding.switchRotate.setChecked(!binding.switchRotate.isChecked());
                        break;
                    case "cap25":
                        binding.switchCanMic.setChecked(!binding.switchCanMic.isChecked());
                        break;
                    case "cap63":
                        binding.switchCameraAll.setChecked(!binding.switchCameraAll.isChecked());
                        break;
                    case "cap45":
                        binding.switchBellNotice.setChecked(!binding.switchBellNotice.isChecked());
                        break;
                    case "cap6":
                        binding.switchInfrared.setChecked(!binding.switchInfrared.isChecked());
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is acted on, and every other code is ignored.
        if (resultCode != 1) {
            return;
        }
        // Request 103 returns the new volume text; request 102 returns the night-vision flags.
        if (requestCode == 103 && data != null) {
            String value = data.getStringExtra("volume");
            binding.llSetVolume.setValue(value);
        } else if (requestCode == 102 && data != null) {
            // Missing extras default to false, which shows the "off" text.
            boolean switchFlag = data.getBooleanExtra("switch", false);
            boolean autoFlag = data.getBooleanExtra("auto", false);
            showNightSettingView(switchFlag, autoFlag);
        }
    }

    /**
     * 显示夜视设置
     */
    private void showNightSettingView(boolean switchFlag, boolean autoFlag) {
        // cap13 == 2 时使用全彩夜视相关文案
        boolean isNohw = deviceInfo.Cap.cap13 == 2;
        if (switchFlag) {
            binding.llSetNight.setValue(isNohw ? (deviceInfo.Cap.cap36 == 1 ? "定时全彩" : "全彩夜视") : "开启");
        } else if (autoFlag) {
            binding.llSetNight.setValue(isNohw ? "智能夜视" : "自动");
        } else {
            binding.llSetNight.setValue(isNohw ? "黑白夜视" : "关闭");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Layout whose views populate the binding used throughout this screen.
        return R.layout.activity_dev_setting;
    }
}
