/*
 * Device information screen for a device taken from the shared FList list. It shows the id,
 * nickname, owner, hardware type and both firmware versions, and it offers copy buttons and a
 * nickname editor that only the owner can open. initData asks the server for the Wi-Fi SSID unless
 * cap14 is 1 or 5, and for TF card status when cap10 is 1. Formatting runs as a chain. After
 * confirmation, requestFormatHttp(1) starts the format. While the device answers 1 it polls every
 * 2 s with type 0, and answer 0 triggers requestTFHttp(true) to refresh the card state. The
 * loading indicator stays up from the start of the format until that refresh or a failure reply.
 */
package cn.melveno.smarthouse.activity.dev.setting.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.info.nick.DevNickActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevInfoBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DevPassParam;
import cn.melveno.smarthouse.model.dev.DevSdInfo;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：信息设置</p>
 */
public class DevInfoActivity extends BaseActivity<ActivityDevInfoBinding> implements View.OnClickListener {
    /**
     * Resolved in initParam. A null value finishes the screen, and initData returns early in that
     * case.
     */
    private DeviceInfo deviceInfo;


    /**
     * 描述:启动该页面
     *
     * @param activity activity
     * @param devId    设备Id
     */
    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, DevInfoActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);

    }

    @Override
    public void initParam() {
        super.initParam();
        String deviceId = getIntent().getStringExtra("devId");
        deviceInfo = FList.getInstance().getDeviceInfoById(deviceId);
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
    }

    @Override
    public void initData() {
        super.initData();
        if (deviceInfo == null) {
            return;
        }
        // Owner-only elements: the nickname arrow, the owner row and its divider. Non-owners still
        // see the nickname, but tapping it does nothing.
        binding.imgNickBack.setVisibility(deviceInfo.DeviceOwner == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.llInfoOwner.setVisibility(deviceInfo.DeviceOwner == 1 ? View.VISIBLE : View.GONE);
        binding.viewInfoOwner.setVisibility(deviceInfo.DeviceOwner == 1 ? View.VISIBLE : View.GONE);
        binding.tvInfoDid.setText(deviceInfo.DeviceId);
        binding.tvDevNickName.setText(deviceInfo.DeviceName);
        binding.tvInfoOwner.setText(UserUtils.userName());
        binding.tvInfoHdType.setText(DeviceSetUtils.getDevPicStr(deviceInfo.DeviceHdType));
        binding.tvInfoHdVer.setText(deviceInfo.DeviceHdwVer);
        binding.tvInfoVer.setText(deviceInfo.DeviceSfwVer);
        // Kept hidden until setDevSDInfo receives a card status that allows formatting.
        binding.btnFormat.setVisibility(View.INVISIBLE);


        // The SSID is queried for every cap14 value except 1 and 5. For those two values the Wi-Fi
        // row is hidden.
        if (deviceInfo.Cap.cap14 != 1 && deviceInfo.Cap.cap14 != 5) {
            binding.llWifi.setVisibility(View.VISIBLE);
            requestWifiHttp();
        } else {
            binding.llWifi.setVisibility(View.GONE);
        }

        if (deviceInfo.Cap.cap10 == 1) {
            requestTFHttp(false);
            binding.llFormatLayout.setVisibility(View.VISIBLE);
        } else {
            binding.llFormatLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.imgCopyDid.setOnClickListener(this);
        binding.imgCopyVer.setOnClickListener(this);
        binding.imgCopyHdVer.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnFormat, this);
        ViewClickHelp.setOnClickListener(binding.llNickLayout, this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.imgCopyDid) {
            ClipboardUtils.copyText(deviceInfo.DeviceId);
            Toasty.showCenter("已复制到粘贴板");
        } else if (v.getId() == R.id.imgCopyVer) {

            ClipboardUtils.copyText(deviceInfo.DeviceSfwVer);
            Toasty.showCenter("已复制到粘贴板");
        } else if (v.getId() == R.id.imgCopyHdVer) {
            ClipboardUtils.copyText(deviceInfo.DeviceHdwVer);
            Toasty.showCenter("已复制到粘贴板");
        } else if (v.getId() == R.id.btn_format) {
            // Only DeviceType 1 lets the format go ahead. Any other value shows the offline
            // message.
            if (deviceInfo.DeviceType != 1) {
                Toasty.showCenter("当前设备离线，不支持格式化SD卡");
                return;
            }
            DialogXUtils.createCustomDialog("格式化后将无法恢复？", null, which -> {
                if (which == 1) {
                    requestFormatHttp(1);
                }
            }).show(this);

        } else if (v.getId() == R.id.ll_nick_layout) {
            // Nickname changes come back through onActivityResult with request code 102.
            if (deviceInfo.DeviceOwner == 1)
                DevNickActivity.startActivity(this, deviceInfo.DeviceId);
        }
    }


    private void requestWifiHttp() {
        List<String> items = new ArrayList<>();
        items.add("cap14");
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this,
                deviceInfo.DeviceId, items, (message, o) -> {
                    if (o == null) return;
                    for (DevParamArray paramArray : o) {
                        if ("cap14".equals(paramArray.CMDType)) {
                            // An empty SSID hides the Wi-Fi row, even though initData made it
                            // visible.
                            if (ObjectUtils.isNotEmpty(paramArray.DeviceParam.a_SSID)) {
                                binding.tvInfoWife.setText(paramArray.DeviceParam.a_SSID);
                            } else {
                                binding.llWifi.setVisibility(View.GONE);
                            }
                        }
                    }
                });
    }

    /**
     * 描述:查询TF卡信息
     */
    private void requestTFHttp(boolean isFormatting) {
        DevPassParam passParam = new DevPassParam(985, 0);
        loading();
        HttpDevWrapper.getInstance().getBypassParamRequest(this, deviceInfo.DeviceId, passParam,
                (message, devSdInfo) -> {
                    // A null reply leaves the previous card display unchanged but still closes the
                    // loading indicator below.
                    if (devSdInfo != null) {
                        setDevSDInfo(devSdInfo);
                        // The completion toast appears only on the refresh that follows a format,
                        // and only if the card then reports status 0.
                        if (isFormatting && devSdInfo.a_sd_status == 0) {
                            Toasty.showCenter("格式化完成");
                        }
                    }
                    hideLoading();
                });
    }


    /**
     * 描述:发送格式化
     */
    private void requestFormatHttp(int type) {
        loading();
        HttpDevWrapper.getInstance().getBypassParamFormatRequest(this,
                deviceInfo.DeviceId, type, (message, code) -> {

                    if (code == 0) {
                        requestTFHttp(true);
                    } else if (code == 1) {
                        // Code 1 means the format is still running. The call is repeated with type
                        // 0 after 2000 ms. Polling stops once the screen is finishing, and the
                        // loading indicator stays shown meanwhile.
                        ThreadUtils.runOnUiThreadDelayed(() -> {
                            if (!isFinishing()) {
                                requestFormatHttp(0);
                            }
                        }, 2000);
                        binding.tvTFStatue.setText("正在格式化");
                    } else {
                        // Any code other than 0 or 1 ends the chain and closes the loading
                        // indicator.
                        hideLoading();
                        Toasty.showCenter("格式化失败");
                    }

                });
    }

    private void setDevSDInfo(DevSdInfo devSdInfo) {
        int status = devSdInfo.a_sd_status;
        // Text color: -1 uses the tips color and -2 uses red. Every other status, including 20005,
        // uses blue.
        binding.tvTFStatue.setTextColor(ColorUtils.getColor(status == -1 ? R.color.color_tips :
                (status == -2 ? R.color.color_red : R.color.color_blue)));

        if (deviceInfo.DeviceOwner == 1) {
            // The owner sees the format button only for status 0 or -2, so a card that is missing
            // or reports 20005 cannot be formatted from here.
            binding.btnFormat.setVisibility(status == 0 || status == -2 ?
                    View.VISIBLE : View.INVISIBLE);
        } else {
            binding.btnFormat.setVisibility(View.INVISIBLE);
        }


        if (devSdInfo.a_sd_status == -1) {
            binding.tvTFStatue.setText("未检测到TF卡");

        } else if (devSdInfo.a_sd_status == -2) {
            binding.tvTFStatue.setText("TF卡异常");
            binding.btnFormat.setText("卡异常，请格式化SD卡");
        } else if (devSdInfo.a_sd_status == 20005) {
            binding.tvTFStatue.setText("未检测到TF卡");
        } else {

            // The percentage is rounded up, so 300 of 1000 gives 30, and 1 of 1000 gives 0.1,
            // which becomes 1. A used but nearly empty card therefore never shows 0.
            int usedSize = (int) Math.ceil(BigDecimal.valueOf(devSdInfo.a_used_size).doubleValue() /
                    devSdInfo.a_total_size * 100);
            binding.sdCardView.setProgress(usedSize);
            binding.tvTFStatue.setText(String.format("已使用%1$s /共%2$s", getStorage(devSdInfo.a_used_size),
                    getStorage(devSdInfo.a_total_size)));
            binding.btnFormat.setText("格式化SD卡");
        }
    }

    /**
     * Sizes are taken to be in MB. Values under 1024 print as MB, such as "512MB". Larger values
     * are divided by 1024 and formatted with two decimals, so 1536 prints as "1.50GB".
     */
    private String getStorage(long newSize) {
        if (newSize < 1024) {
            return newSize + "MB";
        } else {
            return NumberUtils.format(newSize / 1024.0, 2) + "GB";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 1) return;
        if (requestCode == 102) {
            // Re-reads the device from FList so the nickname saved on the nickname screen is
            // shown. The id is kept from the earlier object.
            deviceInfo = FList.getInstance().getDeviceInfoById(deviceInfo.DeviceId);
            binding.tvDevNickName.setText(deviceInfo.DeviceName);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_info;
    }
}
