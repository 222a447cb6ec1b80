/*
 * Lets the user rename one device. The device is looked up by the "devId" extra and its current
 * name fills the edit field. On save, the trimmed name passes a chain of checks and is then sent
 * to the server. On success the cached DeviceInfo and FList are updated, Constant.needDevRefresh
 * is set, and result code 1 is returned to the caller.
 */
package cn.melveno.smarthouse.activity.dev.setting.info.nick;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevNickBinding;
import cn.melveno.smarthouse.help.Constant;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.HelpUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 修改名称
 */
public class DevNickActivity extends BaseActivity<ActivityDevNickBinding> implements View.OnClickListener {

    private DeviceInfo deviceInfo;

    /**
     * The screen is started for a result with request code 102, and the caller gets result code 1
     * only after a rename has succeeded.
     */
    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, DevNickActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivityForResult(intent, 102);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The device comes from the shared FList cache, and a missing or unknown id closes the
        // screen at once.
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if (deviceInfo == null) finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
        // The cursor is placed after the prefilled name so the user can keep typing from the end.
        if (deviceInfo != null && deviceInfo.DeviceName != null) {
            binding.edtName.setText(deviceInfo.DeviceName);
            binding.edtName.setSelection(deviceInfo.DeviceName.length());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.imgClearEdit.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnKeep, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.img_clear_edit) {
            binding.edtName.setText(null);
        } else if (v.getId() == R.id.btn_keep) {
            // The name is trimmed first, so leading and trailing spaces count neither in the
            // length check nor in the comparison with the old name.
            String name = binding.edtName.getText().toString().trim();
            // An empty name and an unchanged name get the same prompt, so no request is sent when
            // nothing would change.
            if (ObjectUtils.isEmpty(name) || name.equals(deviceInfo.DeviceName)) {
                Toasty.showCenter("请输入要修改的设备名称");
                return;
            }
            // The limit counts encoded bytes in the platform default charset, not characters. With
            // UTF-8, 21 CJK characters take 63 bytes and pass, while 22 take 66 bytes and fail.
            if (name.getBytes().length > 63) {
                Toasty.showCenter("请输入名称过长");
                return;
            }
            if (!HelpUtil.isFileNameValid(name) || HelpUtil.inputJudge(name) || HelpUtil.isEmoji(name)) {
                Toasty.showCenter("设备名称不能包含特殊字符或图标");
                return;
            }
            // The device's own id is passed along with the name to the duplicate check.
            if (HelpUtil.checkNameRepeat(name, deviceInfo.DeviceId)) {
                Toasty.showCenter("命名重复");
                return;
            }
            updateDevNickHttp(name);
        }
    }

    private void updateDevNickHttp(String name) {
        loading();
        // A callback code of 0 means success, and any other code only shows the failure toast and
        // leaves the screen open.
        HttpDevWrapper.getInstance().setModifyDeviceAttr(DevNickActivity.this, deviceInfo.DeviceId, name, (message, code) -> {
            hideLoading();
            Toasty.showCenter(code == 0 ? "修改成功" : "修改失败");
            if (code == 0) {
                // The cached object is changed in place and written back to FList, and
                // needDevRefresh is set to "notifyItem" for the device list.
                deviceInfo.DeviceName = name;
                FList.getInstance().update(deviceInfo);
                Constant.needDevRefresh = "notifyItem";
                setResult(1, new Intent());
                finish();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_nick;
    }
}
