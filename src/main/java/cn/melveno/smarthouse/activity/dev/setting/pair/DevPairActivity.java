/*
 * Shows the pairing screen. The back image and the done button both close it, and the receiver
 * text opens a tip dialog anchored at the bottom. The base class takes the layout from
 * initContentView and calls initView and initListener. The status bar is laid out against the bar
 * layout with dark icons, and no device data is read or changed here.
 */
package cn.melveno.smarthouse.activity.dev.setting.pair;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevPairBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/**
 * 配对Act
 */

public class DevPairActivity extends BaseActivity<ActivityDevPairBinding> implements View
        .OnClickListener {

    /**
     * Starts the screen with no extras, so unlike the other setting screens it needs no device id.
     */
    public static void startActivity(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, DevPairActivity.class));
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
    public void initListener() {
        super.initListener();
        // This activity is the single click listener for all three views, and onClick tells them
        // apart by view id.
        binding.imgBack.setOnClickListener(this);
        binding.tvReceiver.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and done go through one branch, and both only finish the activity; nothing is
        // saved.
        if (v.getId() == R.id.img_back || v.getId() == R.id.btnDone) {
            finish();
        } else if (v.getId() == R.id.tv_receiver) {
            showPairDialog();
        }

    }

    private void showPairDialog() {
        // The dialog inflates its own layout, and onBind wires only the "know" item to dismiss it,
        // so closing the dialog leaves this screen unchanged.
        CustomDialog.build(new OnBindView<CustomDialog>(R.layout.dialog_pair_tip) {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.item_know).setOnClickListener(v1 -> dialog.dismiss());
            }
        }).setAlign(CustomDialog.ALIGN.BOTTOM_CENTER).setMaskColor(Color.parseColor("#7F000000")).show(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_pair;
    }
}
