/*
 * Shows and edits the motion-detection settings of one device, looked up by the "devId" extra. On
 * start it fetches the "cap16" parameter block, fills in defaults where the area size or cell list
 * is missing, and pushes the switch, sensitivity level and cell states into the views through
 * showDetection. The fetched DeviceParam stays in mDevParam and is reused on save:
 * updateSettingMotion overwrites its switch, sensitivity and cell list from the views and sends it
 * back under "cap16". Saving does nothing until that fetch has filled mDevParam.
 */
package cn.melveno.smarthouse.activity.dev.setting.move;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevMoveBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListeners;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.DeviceParam;
import cn.melveno.smarthouse.utils.FileUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DevMoveActivity extends BaseActivity<ActivityDevMoveBinding> implements View.OnClickListener{

    /**
     * Drives the select-all button label: it is set from the fetched cell list in showDetection
     * and flipped on each click of the button.
     */
    boolean isSelectAll = false;
    private DeviceInfo deviceInfo;
    private DeviceParam mDevParam;

    public static void startActivity(Activity context, String id) {
        Intent intent = new Intent(context, DevMoveActivity.class);
        intent.putExtra("devId", id);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        // finish() only schedules closing, so the later methods still run and guard against a null
        // deviceInfo themselves.
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        if (deviceInfo == null) {
            finish();
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        // The fetch runs in the background and its callback fills the views, so the colours and
        // picture below are set before any data arrives.
        requestMotionHttp();
        binding.pipv.setChange(false);

        int motionColor = getResources().getColor(R.color.color_motion);
        int lineColor = getResources().getColor(R.color.color_blue);

        int pointColor = getResources().getColor(R.color.color_blue);

        if (deviceInfo != null){
            binding.pipv.setPaintColor(motionColor, lineColor, pointColor);
            binding.pipv.setType(1);

            // The picture is stored per user and device; keying Glide on the file's lastModified
            // time makes it reload instead of showing a cached image after the file is rewritten.
            String picPath = FileUtil.getDevicePicDir(UserUtils.userName(), deviceInfo.DeviceId);
            if(FileUtils.isFile(picPath)){
                File picFile = FileUtils.getFileByPath(picPath);
                Glide.with(this).load(picPath).placeholder(R.drawable.pic_living_room_s).signature(new ObjectKey(picFile.lastModified())).error(R.drawable.pic_living_room_s).into(binding.imgPic);
            }else{
                Glide.with(this).load(R.drawable.pic_living_room_s).into(binding.imgPic);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        binding.btnSelectAll.setOnClickListener(this);
        // setChecked in showDetection also fires this listener, so the options layout follows the
        // fetched switch state as well as user taps.
        binding.paramSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> binding.llMotionLay.setVisibility(isChecked ? View.VISIBLE: View.GONE));
        ViewClickHelp.setOnClickListener(binding.btnKeep, view -> updateSettingMotion());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_move;
    }

    @Override
    public void onClick(View v) {

       if (v.getId() == R.id.img_back){
           finish();
       }else if (v.getId() == R.id.btn_select_all){
           isSelectAll = !isSelectAll;
           binding.btnSelectAll.setText(isSelectAll ? "取消全选" : "全选");
           binding.pipv.selectAll(isSelectAll);
       }
    }

    private void requestMotionHttp() {
        if (deviceInfo == null) {
            return;
        }
        List<String> cmdTypes = new ArrayList<>();
        cmdTypes.add("cap16");

        loading();
        // Only the "cap16" entry of the returned list is used; any other entries are ignored.
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, deviceInfo.DeviceId, cmdTypes, (result1, bean) -> {

            hideLoading();

            for (DevParamArray devParamArray : bean) {
                if (devParamArray.CMDType.equals("cap16")) {
                    mDevParam = devParamArray.DeviceParam;

                    // If either size is missing, both are reset to 14, so the area is never
                    // half-defaulted.
                    if(ObjectUtils.isEmpty(mDevParam.rect_x)|| ObjectUtils.isEmpty(mDevParam.rect_y)){
                        mDevParam.rect_x = 14;
                        mDevParam.rect_y = 14;
                    }
                    if (mDevParam.un_enable_str == null) {
                        mDevParam.un_enable_str = DeviceSetUtils.getDefEnable();

                    }
                    showDetection(mDevParam.c_switch == 1, mDevParam.getSensitivity(), mDevParam.un_enable_str,
                                mDevParam.rect_x, mDevParam.rect_y);
                }

            }

        });

    }

    /**
     * Loads one parameter set into the views: switch, level, area size and cell states, then
     * derives the select-all state from the cells.
     */
    public void showDetection(boolean isOpen, int progress, List<Integer> un_enable_str, int rect_x, int rect_y) {

        binding.paramSwitch.setChecked(isOpen);
        binding.paramSwitch.setClickable(true);
        binding.mlvMove.setLevel(progress);
        binding.pipv.setArea(rect_x, rect_y);
        binding.pipv.setItemStatusList(un_enable_str);
        binding.pipv.setShowGrid(true);

        // b ends true only if no cell is 0. For example [1,1,0] gives false and the label "全选",
        // while an empty list gives true.
        boolean b = true;
        for (int i = 0; i < un_enable_str.size(); i++) {
            if(un_enable_str.get(i) == 0){
                b = false;
            }
        }
        isSelectAll = b;
        binding.btnSelectAll.setText(isSelectAll ? "取消全选" : "全选");
    }

    /**
     * Returns early when the fetch has not yet filled mDevParam, because the fetched object is the
     * one that gets modified and sent.
     */
    private void updateSettingMotion() {

        if(mDevParam == null){
            return;
        }
        List<DevParamArray> devParamList = new ArrayList<>();

        mDevParam.c_switch = binding.paramSwitch.isChecked() ? 1 : 0;

        int level = binding.mlvMove.getLevel();

        // the reverse of DeviceParam.getSensitivity: level 100 is sent as 30, 50 as 60, any other as 45
        mDevParam.c_sensitivity = level == 100 ? 30 : level == 50 ? 60 : 45;

        // The cell list is replaced by the view's current selection, dropping the fetched or
        // default list.
        mDevParam.un_enable_str = binding.pipv.getSelectedList();

        DevParamArray devParamArray = new DevParamArray("cap16", mDevParam);
        devParamList.add(devParamArray);
        loading();

        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap16",deviceInfo.DeviceId, devParamList, new OnRequestSuccessListeners<String, String>() {
            @Override
            public void onSuccess(String oldResult, String result) {
                hideLoading();
                // An empty reply ends silently with no toast; only a non-empty result counts as
                // success.
                if (ObjectUtils.isEmpty(result)) {
                    return;
                }
                Toasty.showCenter("设置成功");
            }
        });
    }
}
