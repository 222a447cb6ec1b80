/*
 * Device settings screen for a device looked up by id in the shared FList list. initParam resolves
 * the device and finishes the screen if it is absent. initView then fills the header and shows the
 * volume row only for devices with cap35 or cap53 equal to 1, and it requests the current volume
 * value. Deleting asks for confirmation, unbinds on the server, removes the device from FList, and
 * finishes with result 102 so the caller, which launched with request code 101, can refresh. A
 * result for request 103 carrying a "volume" extra updates the volume row directly.
 */
package cn.melveno.smarthouse.activity.dev.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.album.MyAlbumActivity;
import cn.melveno.smarthouse.activity.dev.setting.info.DevInfoActivity;
import cn.melveno.smarthouse.activity.dev.setting.volume.DevVolumeActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevShareSettingBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceCap;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：设备设置页面</p>
 */
public class DevShareSettingActivity extends BaseActivity<ActivityDevShareSettingBinding>
        implements View.OnClickListener {
    /**
     * Filled in initParam from FList. The other handlers read it without a null check, so they
     * rely on the screen having finished when it is null.
     */
    private DeviceInfo deviceInfo;

    /**
     * Launched for a result with request code 101. The caller receives 102 only after a successful
     * delete.
     */
    public static void startActivity(Activity activity, String did) {
        Intent intent = new Intent(activity, DevShareSettingActivity.class);
        intent.putExtra("deviceID", did);
        activity.startActivityForResult(intent, 101);
    }


    @Override
    public void initParam() {
        super.initParam();
        String deviceId = getIntent().getStringExtra("deviceID");
        deviceInfo = FList.getInstance().getDeviceInfoById(deviceId);
        // finish only schedules closing, so initView checks deviceInfo again before touching it.
        if (deviceInfo == null) {
            finish();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
        if (deviceInfo != null) {
            binding.imgDevType.setImageResource(DeviceSetUtils.getDevPic(deviceInfo.DeviceHdType));
            binding.tvDevName.setText(deviceInfo.DeviceName);
            binding.tvDevId.setText(DeviceSetUtils.getDevPicStr(deviceInfo.DeviceHdType));
            // The volume row appears when either capability flag is exactly 1. requestData later
            // fills its value from whichever parameter the server returns.
            binding.llSetVolume.setVisibility(deviceInfo.Cap.cap35 == 1 || deviceInfo.Cap.cap53 == 1 ? View.VISIBLE : View.GONE);
            requestData();
        }

    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.rlDevice, this);
        binding.btnDelete.setOnClickListener(this);
        binding.llSetAlbum.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.llSetVolume, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.rl_device) {
            DevInfoActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.llSetAlbum) {
            MyAlbumActivity.startActivity(this, deviceInfo.DeviceId);
        } else if (v.getId() == R.id.btnDelete) {

            // The dialog reports which button was pressed, and only which == 1 starts the unbind.
            // Any other choice just dismisses it.
            DialogXUtils.createCustomTipDialog("删除设备", "确定删除该设备？", "center",
                    which -> {
                        if (which == 1) {
                            unbindSmartDevice();
                        }
                    }).show(this);


        } else if (v.getId() == R.id.llSetVolume) {
            DevVolumeActivity.startActivity(this, deviceInfo.DeviceId);
        }
    }

    /**
     * 描述:解绑设备
     */
    private void unbindSmartDevice() {
        loading();
        HttpDevWrapper.getInstance().unbindSmartDevice(this, deviceInfo.DeviceId, 1, (message, code) -> {
            // The loading indicator closes on every reply. Only code 0 changes state, and any
            // other code leaves the device in place with no message.
            hideLoading();
            if (code == 0) {
                Toasty.showCenter("删除成功");
                // The device is removed from the local shared list as well as on the server, so
                // screens reading FList no longer see it.
                FList.getInstance().delete(deviceInfo);
                setResult(102);
                finish();
            }
        });
    }

    private void requestData() {
        List<String> items = new ArrayList<>();

        DeviceCap cap = deviceInfo.Cap;
        // Requests only the volume parameters this device reports. An empty list is still sent
        // when neither capability is present.
        if (cap.cap53 > 0) {
            items.add("cap53");
        }

        if (cap.cap35 == 1) {
            items.add("cap35");
        }

        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this,
                deviceInfo.DeviceId, items, (message, o) -> {
                    if (o == null) return;
                    // The two capabilities keep the volume in different fields: cap53 uses volume
                    // and cap35 uses volume_level. If both are returned, the later entry in the
                    // response sets the row.
                    for (DevParamArray paramArray : o) {
                        switch (paramArray.CMDType) {
                            case "cap53":
                                binding.llSetVolume.setValue(paramArray.DeviceParam.volume + "");
                                break;
                            case "cap35":
                                binding.llSetVolume.setValue(paramArray.DeviceParam.volume_level + "");
                                break;
                            default:
                                break;

                        }
                    }
                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code other than 1 is ignored, including a cancelled sub-screen.
        if (resultCode != 1) return;

        if (requestCode == 103 && data != null) {
            String value = data.getStringExtra("volume");
            binding.llSetVolume.setValue(value);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_share_setting;
    }
}
