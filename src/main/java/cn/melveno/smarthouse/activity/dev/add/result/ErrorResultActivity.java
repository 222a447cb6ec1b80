/*
 * Shows the failed-add screen with troubleshooting hints chosen by device model. The back arrow,
 * the system back key and the add-again button all open DevAddActivity and close this screen.
 */
package cn.melveno.smarthouse.activity.dev.add.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.DevAddActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityErrorResultBinding;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;

public class ErrorResultActivity extends BaseActivity<ActivityErrorResultBinding> {
    private DevCategoryBean categoryBean;

    public static void startActivity(Activity context, DevCategoryBean categoryBean) {
        Intent intent = new Intent(context, ErrorResultActivity.class);
        intent.putExtra("categoryBean", categoryBean);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_error_result;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Without the extra, categoryBean stays null and the layout's default hints are shown.
        if (getIntent() != null)
            categoryBean = getIntent().getParcelableExtra("categoryBean");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        // Routed through onBackPressed so that the arrow and the system back key behave the same.
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        ViewClickHelp.setOnClickListener(binding.tvAgainAdd, v -> {
            ActivityUtils.startActivity(DevAddActivity.class);
            finish();
        });
        if (categoryBean != null) {
            // LYR20 and YT15 models get the 2.4 GHz network and Wi-Fi credential hints. Every
            // other model gets the shorter network and DHCP hints.
            if (categoryBean.getModelAlias().contains("LYR20") || categoryBean.getModelAlias().contains("YT15")) {
                binding.tvHint1.setText("请确定网络为2.4网且通信正常");
                binding.tvHint2.setText("请确定WI-FI名称和密码是否正确，路由器DHCP已开启");
            } else {
                binding.tvHint1.setText("请确定网络通信正常");
                binding.tvHint2.setText("请确定路由器DHCP已开启");
            }
        }
    }

    /**
     * Replaces the normal back navigation: instead of returning to the previous screen, it starts
     * DevAddActivity again and finishes.
     */
    @Override
    public void onBackPressed() {
        ActivityUtils.startActivity(DevAddActivity.class);
        finish();
    }
}
