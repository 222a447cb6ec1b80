/*
 * Runs after a device has been added and lets the user name it. The field is prefilled with the
 * stored device name, falling back to a default, and a grid of preset room names can fill it with
 * one tap. A live counter shows the trimmed length. On Done, the name must pass a byte-length
 * check, the HelpUtil character checks and a duplicate check, in that order. Only then is it sent
 * through HttpDevWrapper, after which the app returns to MainActivity.
 */
package cn.melveno.smarthouse.activity.dev.add.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityResultSuccessBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.HelpUtil;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Arrays;
import java.util.List;

/**
 * 设备添加成功页面
 */
public class ResultSuccessActivity extends BaseActivity<ActivityResultSuccessBinding> {
    private DevCategoryBean categoryBean;
    /**
     * Read from the "devUid" extra. It is used to look up the stored name, to check for duplicate
     * names and to send the rename request.
     */
    private String deviceID;
    /**
     * Nine presets in a 4-column grid give rows of 4, 4 and 1.
     */
    private String[] nickList = {"主卧", "副卧", "厨房", "卫生间", "儿童房", "办公室", "书房", "工作室", "阳台"};

    public static void startActivity(Activity context, DevCategoryBean categoryBean, String uid) {
        Intent intent = new Intent(context, ResultSuccessActivity.class);
        intent.putExtra("categoryBean", categoryBean);
        intent.putExtra("devUid", uid);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_result_success;
    }

    @Override
    public void initParam() {
        super.initParam();
        categoryBean = getIntent().getParcelableExtra("categoryBean");
        deviceID = getIntent().getStringExtra("devUid");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
    }

    @Override
    public void initData() {
        super.initData();
        if (categoryBean != null) {
            binding.successImg.setImageResource(DeviceSetUtils.getDevPic(categoryBean.getModelAlias()));
        }
        // Starts from DeviceSetUtils' default name and is replaced by the stored name when FList
        // knows this device ID. The cursor is then placed at the end of the text.
        String defName = DeviceSetUtils.getDefDevName();
        DeviceInfo deviceInfo = FList.getInstance().getDeviceInfoById(deviceID);
        if (deviceInfo != null) {
            defName = deviceInfo.DeviceName;
        }
        binding.edtName.setText(defName);
        binding.edtName.setSelection(defName.length());
        MyAdapter adapter = new MyAdapter(Arrays.asList(nickList));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerView.setAdapter(adapter);
        // A tapped preset replaces the whole field and moves the cursor to its end. The text
        // watcher then updates the counter. Empty items are ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            String str = (String) adapter1.getItem(position);
            if (ObjectUtils.isNotEmpty(str)) {
                binding.edtName.setText(str);
                binding.edtName.setSelection(str.length());
            }
        });
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts trimmed characters, not bytes. For example, "  书房 " shows "2/12", and an
                // empty or all-space field shows "0/12".
                String name = binding.edtName.getText().toString().trim();
                if (ObjectUtils.isNotEmpty(name))
                    binding.tvNameTip.setText(name.length() + "/12");
                else binding.tvNameTip.setText("0/12");
            }
        });
        ViewClickHelp.setOnClickListener(binding.tvDone, v -> {
            String devName = binding.edtName.getText().toString().trim();
            // Measured in bytes of the platform default charset, which is UTF-8 on Android. A
            // Chinese character takes 3 bytes, so 21 such characters (63 bytes) pass and 22 (66
            // bytes) are rejected.
            if (devName.getBytes().length > 63) {
                Toasty.showCenter("输入名称过长");
                return;
            }
            // Each validation step shows its own toast and returns early, so no request is sent
            // until every check passes.
            if (!HelpUtil.isFileNameValid(devName) || HelpUtil.inputJudge(devName) || HelpUtil.isEmoji(devName)) {
                Toasty.showCenter("设备名称不能包含特殊字符或图标");
                return;
            }
            // The device's own ID is passed together with the name.
            if (HelpUtil.checkNameRepeat(devName, deviceID)) {
                Toasty.showCenter("命名重复");
                return;
            }
            updateDevNickHttp(devName);
        });
    }

    /**
     * Back goes to MainActivity and finishes this screen, skipping the earlier add-flow screens.
     * The back arrow uses the same path.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    /**
     * Binds each preset string into the item_name view of an item_nick row.
     */
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(List<String> list) {
            super(R.layout.item_nick, list);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, String name) {
            viewHolder.setText(R.id.item_name, name);
        }
    }

    /**
     * 更新设备昵称
     */
    private void updateDevNickHttp(String nick) {
        // The callback ignores both data and code. Whatever reply the wrapper delivers, it hides
        // the indicator, opens MainActivity and closes this screen.
        loading();
        HttpDevWrapper.getInstance().setModifyDeviceAttr(this, deviceID, nick, (data, code) -> {
            hideLoading();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        });
    }
}
