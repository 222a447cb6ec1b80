/*
 * Edits the motion-detection areas of a device over its last stored snapshot. The drawing view
 * pipv is loaded with the static settings held by DevIntelligentActivity. On save, the drawn areas
 * and a matching on/off switch are written into that shared object, and the object is sent to the
 * device. If the response is empty, the old switch and areas are put back.
 */
package cn.melveno.smarthouse.activity.dev.setting.intelligent.area;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.DevIntelligentActivity;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.DetectionArea;
import cn.melveno.smarthouse.activity.dev.setting.intelligent.bean.SmdAlarmSettingParam;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevIntelAreaBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 侦测区域设置
 */
public class DevIntelAreaActivity extends BaseActivity<ActivityDevIntelAreaBinding> implements View.OnClickListener {

    private DeviceInfo deviceInfo;

    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, DevIntelAreaActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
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

        if (deviceInfo != null) {
            binding.pipv.setType(2);
            // The existing areas come from the object fetched by DevIntelligentActivity, which
            // opens this screen only once that object is non-null.
            binding.pipv.initPath(deviceInfo.DeviceId, DevIntelligentActivity.smdAlarmSettingParam);
            // The area fill uses color_motion, while the lines and the corner points share
            // color_blue.
            int motion = getResources().getColor(R.color.color_motion);
            int line = getResources().getColor(R.color.color_blue);
            int point = getResources().getColor(R.color.color_blue);
            binding.pipv.setPaintColor(motion, line, point);
            // The snapshot path depends on both the logged-in user name and the device id.
            String path = FileUtil.getDevicePicDir(UserUtils.userName(), deviceInfo.DeviceId);
            if (FileUtils.isFile(path)) {
                Glide.with(this)
                        .load(path)
                        .placeholder(R.drawable.pic_living_room_s)
                        .signature(new ObjectKey(FileUtils.getFileByPath(path).lastModified()))
                        .error(R.drawable.pic_living_room_s)
                        .into(binding.imgPic);
            } else {
                // With no stored snapshot, the placeholder drawable is shown as the picture
                // itself.
                Glide.with(this)
                        .load(R.drawable.pic_living_room_s)
                        .into(binding.imgPic);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.ivClear.setOnClickListener(this);
        binding.ivSelectAll.setOnClickListener(this);
        binding.imgBack.setOnClickListener(this);
        binding.tvKeep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.iv_clear) {
            binding.pipv.clear();
        } else if (v.getId() == R.id.iv_select_all) {
            binding.pipv.selectAllPath();
        } else if (v.getId() == R.id.tv_keep) {
            updateIntelSetHttp();
        }
    }

    /**
     * 更新智能侦测设置
     */
    private void updateIntelSetHttp() {
        // The shared settings are cleared when DevIntelligentActivity is destroyed, and with
        // nothing to update the screen simply closes.
        if (DevIntelligentActivity.smdAlarmSettingParam == null) {
            finish();
            return;
        }
        List<DetectionArea> areas = binding.pipv.getHumanPoint();
        // param is the same object as the static field. Restoring through it still reaches that
        // object even if the static field is cleared before the reply.
        SmdAlarmSettingParam param = DevIntelligentActivity.smdAlarmSettingParam;
        int oldSwitch = param.smdSwitch;
        List<DetectionArea> oldAreas = param.getDetectionAreas();
        // A null or empty area list turns detection off (0), and at least one drawn area turns it
        // on (1). "Clear" followed by save therefore disables detection.
        DevIntelligentActivity.smdAlarmSettingParam.smdSwitch = areas != null && !areas.isEmpty() ? 1 : 0;
        // The shared object is changed before the request is sent. The previous switch and areas
        // are put back if the request fails.
        DevIntelligentActivity.smdAlarmSettingParam.setDetectionAreas(areas);
        loading();
        HttpDevWrapper.getInstance().AppSetIntelligent(this, "", deviceInfo.DeviceId, DevIntelligentActivity.smdAlarmSettingParam, (message, response) -> {
            hideLoading();
            // ObjectUtils.isEmpty treats null and an empty response alike as failure. A failure
            // shows no toast, and success shows a toast but leaves the screen open.
            if (ObjectUtils.isEmpty(response)) {
                param.smdSwitch = oldSwitch;
                param.setDetectionAreas(oldAreas);
                return;
            }
            Toasty.showCenter("设置成功");
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_intel_area;
    }
}
