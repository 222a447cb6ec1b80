/*
 * Shows and edits push settings for one device, found by the "devId" extra. At start it requests
 * two things: the push-flag list, which drives the master switch and whether the detail layout is
 * visible, and the "cap54" parameter set, kept in pushParam, which backs the motion, sound and
 * person switches and the interval row. Each handler reads isChecked as the current state and
 * sends the opposite value. The switch is flipped only in the success callback. Detail handlers do
 * nothing until pushParam has arrived.
 */
package cn.melveno.smarthouse.activity.dev.setting.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.adapter.msg.ItemType;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevPushBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;
import cn.melveno.smarthouse.model.dev.PushResult;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.view.dialog.impl.OnConfirmStrListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Dev Push Act
 */
public class DevPushActivity extends BaseActivity<ActivityDevPushBinding> {
    /**
     * Looked up from the FList cache by id. A null lookup finishes the screen, so every later use
     * depends on it being set.
     */
    private DeviceInfo deviceInfo;
    /**
     * The interval option that is currently chosen. It is preselected in the time dialog, and its
     * name is shown after a successful interval update.
     */
    private ItemType mItemType;
    /**
     * The cap54 parameter object. It stays null until the parameter request returns, and every
     * detail handler checks it first.
     */
    private DeviceParam pushParam;

    public static void startActivity(Activity mActivity, String devId) {
        Intent intent = new Intent(mActivity, DevPushActivity.class);
        intent.putExtra("devId", devId);
        mActivity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        // finish() only schedules the close, so initView checks deviceInfo again before it sends
        // any request.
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
            getPushList();
            requestPushHttp();
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imgBack.setOnClickListener(v -> finish());

        // The value is the inverse of the current state: a checked switch sends 0 and an unchecked
        // one sends 1. The switch stays as it is until setPushHttp succeeds.
        binding.switchPush.setOnSwitchClickListener(v -> setPushHttp(!binding.switchPush.isChecked() ? 1 : 0));
        binding.switchMotion.setOnSwitchClickListener(v -> {
            if (pushParam != null) {
                // The new value is written into pushParam before the request, because
                // updatePushSetHttp sends the whole object.
                pushParam.motion_detection_switch = !binding.switchMotion.isChecked() ? 1 : 0;
                updatePushSetHttp("motion");
            }
        });
        binding.switchSound.setOnSwitchClickListener(v -> {
            if (pushParam != null) {
                pushParam.sound_detection_switch = !binding.switchSound.isChecked() ? 1 : 0;
                updatePushSetHttp("sound");
            }
        });
        binding.switchPerson.setOnSwitchClickListener(v -> {
            if (pushParam != null) {
                pushParam.person_detection_switch = !binding.switchPerson.isChecked() ? 1 : 0;
                updatePushSetHttp("person");
            }
        });

        binding.arrowTime.setOnClickListener(v -> {
            // The dialog lists the push-time options with mItemType preselected. On confirm the
            // option's type string is parsed into pushParam.interval, and Integer.valueOf throws
            // if that string is not numeric.
            DialogXUtils.createTypeDialog(DeviceSetUtils.getDevTypePushTime(), mItemType, new OnConfirmStrListener<ItemType>() {
                @Override
                public void onConfirmClick(int position, ItemType text) {
                    mItemType = text;
                    if (mItemType != null && pushParam != null) {
                        pushParam.interval = Integer.valueOf(mItemType.type);
                        updatePushSetHttp("interval");
                    }
                }
            }).show(DevPushActivity.this);
        });

    }

    private void getPushList() {
        HttpDevWrapper.getInstance().getDevicePushStateRequest(this, list -> {
            // A null or empty list leaves the master switch and the detail layout at their layout
            // defaults.
            if (list == null || list.size() == 0) return;
            for (PushResult pushResult : list) {
                // Only the entry whose id matches this device is applied to the master switch.
                if (pushResult.DeviceId.equals(deviceInfo.DeviceId)) {
                    binding.switchPush.setChecked(pushResult.PushFlag == 1);
                    binding.llPushLayout.setVisibility(pushResult.PushFlag == 1 ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    private void setPushHttp(final int pushState) {
        loading();
        HttpDevWrapper.getInstance().setDevicePushStateRequest(this, deviceInfo.DeviceId, pushState, (result) -> {
            // Only the exact string "1" counts as success. Any other reply leaves the switch and
            // the layout unchanged but still hides the loading state.
            if ("1".equals(result)) {
                binding.switchPush.setChecked(!binding.switchPush.isChecked());
                // Visibility follows the requested pushState rather than re-reading the switch, so
                // it matches what was just sent.
                binding.llPushLayout.setVisibility(pushState == 1 ? View.VISIBLE : View.GONE);
                Toasty.showCenter("设置成功");
            }
            hideLoading();
        });
    }

    private void requestPushHttp() {
        List<String> cmdList = new ArrayList<>();
        cmdList.add("cap54");
        loading();
        // Only cap54 is requested. hideLoading runs before the null check, so a failed request
        // still clears the loading state.
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, cmdList, (error, data) -> {
            hideLoading();
            if (data == null) return;
            for (DevParamArray devParamArray : data) {
                if ("cap54".equals(devParamArray.CMDType)) {
                    // If several cap54 entries come back, the last one is the one that stays in
                    // pushParam.
                    pushParam = devParamArray.DeviceParam;
                    setPushParam();
                }
            }

        });
    }

    private void setPushParam() {
        binding.switchMotion.setChecked(pushParam.motion_detection_switch == 1);
        binding.switchSound.setChecked(pushParam.sound_detection_switch == 1);
        binding.switchPerson.setChecked(pushParam.person_detection_switch == 1);
        // interval is divided by 60 to get the minutes shown. For example, 300 gives 5, so the row
        // shows "5分钟" and the option is looked up by "300". Values under 60 give 0, which leaves
        // the label and mItemType untouched.
        int time = pushParam.interval / 60;
        if (time != 0) {
            mItemType = DeviceSetUtils.getDevTypePushTime(String.valueOf(pushParam.interval));
            binding.arrowTime.setValue(time + "分钟");
        }
    }

    private void updatePushSetHttp(String type) {
        List<DevParamArray> paramList = new ArrayList<>();
        // The whole cap54 object is wrapped in a one-item list, so all four fields are sent on
        // every change.
        paramList.add(new DevParamArray("cap54", pushParam));

        loading();
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap54", deviceInfo.DeviceId, paramList, (cmdType, paramStr) -> {
            hideLoading();
            // An empty reply counts as failure: there is no toast and no widget change.
            if (ObjectUtils.isEmpty(paramStr)) return;
            Toasty.showCenter("设置成功");
            // type names the widget that triggered the request, and only that widget is flipped or
            // relabelled.
            switch (type) {
                case "motion":
                    binding.switchMotion.setChecked(!binding.switchMotion.isChecked());
                    break;
                case "sound":
                    binding.switchSound.setChecked(!binding.switchSound.isChecked());
                    break;
                case "person":
                    binding.switchPerson.setChecked(!binding.switchPerson.isChecked());
                    break;
                case "interval":
                    binding.arrowTime.setValue(mItemType.name);
                    break;
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_push;
    }
}
