/*
 * Reads and changes the volume of one device, either the intercom volume or the doorbell volume.
 * startActivity opens the screen for a result with the device id. initParam looks the device up
 * and finishes the screen if it is not found. initView picks the mode and fetches the current
 * value. The save button sends the slider value back to the device. The field type, set in
 * initView, decides which command name and which DeviceParam field the fetch and save calls use.
 */
package cn.melveno.smarthouse.activity.dev.setting.volume;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevVolumeBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DevVolumeActivity extends BaseActivity<ActivityDevVolumeBinding> {

    /**
     * Filled in by initParam; when it is null the activity finishes and initView skips all setup.
     */
    private DeviceInfo deviceInfo;
    // 1: intercom volume (cap53), 2: doorbell volume (cap35)
    private int type;

    /**
     * Request code 103; after a successful save the caller gets result code 1 and a "volume" extra
     * holding the slider value as a string.
     */
    public static void startActivity(Activity activity, String devId){
        Intent intent = new Intent(activity, DevVolumeActivity.class);
        intent.putExtra("devId",devId);
        activity.startActivityForResult(intent,103);
    }

    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if (deviceInfo==null){
            finish();
        }
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        if (deviceInfo!=null){
            // A cap35 value of exactly 1 selects doorbell mode (type 2); any other value selects
            // intercom mode (type 1). type must be set before requestVolumeHttp runs, because that
            // call reads it.
            if (deviceInfo.Cap.cap35 == 1){
                binding.title.setText("音量设置");
                binding.tvVolumeTip.setText("门铃音量设置");
                type = 2;
            }else {
                binding.title.setText("对讲音量");
                binding.tvVolumeTip.setText("对讲音量设置");
                type = 1;
            }

            // The slider ranges from 0 to 100; a device value outside that range is clamped by
            // setProgress.
            binding.sbVolume.setMax(100);
            requestVolumeHttp();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v->{
            finish();
        });

        binding.sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Fires both for user drags and for the setProgress calls made after the fetch, so
                // the label always matches the slider.
                binding.tvVolume.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ViewClickHelp.setOnClickListener(binding.btnKeep,v->{
            updateVolumeSetHttp(String.valueOf(binding.sbVolume.getProgress()));
        });
    }

    private void requestVolumeHttp(){
        List<String> cmdTypes = new ArrayList<>();
        if (type==1){
            cmdTypes.add("cap53");
        }else {
            cmdTypes.add("cap35");
        }

        loading();
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, cmdTypes, (errorCode, data) -> {
            hideLoading();
            if (data==null){
                return;
            }
            // The volume row and save button are made visible only once a non-null response
            // arrives.
            binding.llVolume.setVisibility(View.VISIBLE);
            binding.btnKeep.setVisibility(View.VISIBLE);

            for (DevParamArray param : data) {
                // cap35 entries carry volume_level and cap53 entries carry volume; entries with
                // any other CMDType are ignored.
                switch (param.CMDType) {
                    case "cap35":
                        binding.tvVolume.setText(String.valueOf(param.DeviceParam.volume_level));
                        binding.sbVolume.setProgress(param.DeviceParam.volume_level);
                        break;
                    case "cap53":
                        binding.tvVolume.setText(String.valueOf(param.DeviceParam.volume));
                        binding.sbVolume.setProgress(param.DeviceParam.volume);
                        break;
                }
            }
        });
    }

    /**
     * i is the slider progress as text, for example "45". It is parsed back to 45 and stored in
     * volume for type 1 or in volume_level for type 2. The command name is sent both inside the
     * array and as its own argument.
     */
    private void updateVolumeSetHttp(String i){
        List<DevParamArray> params = new ArrayList<>();

        DeviceParam param = new DeviceParam();
        if (type==1){
            param.volume = Integer.valueOf(i);
        }else {
            param.volume_level = Integer.valueOf(i);
        }
        params.add(new DevParamArray(type==1?"cap53":"cap35",param));

        loading();
        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, type==1?"cap53":"cap35", deviceInfo.DeviceId, params, (errorCode, data) -> {
            hideLoading();
            // On a null or empty response the loading view is hidden and the screen stays open, so
            // the user can save again.
            if (ObjectUtils.isEmpty(data)){
                return;
            }
            Toasty.showCenter("设置成功");
            Intent intent = new Intent();
            intent.putExtra("volume",i);
            setResult(1, intent);
            finish();
        });
    }

    @Override
    public int initContentView(final Bundle savedInstanceState) {
        return R.layout.activity_dev_volume;
    }
}
