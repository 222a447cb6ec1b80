/*
 * Shows setup instructions for one device model, then sends the user on to Wi-Fi setup or the QR
 * scan flow. It can start from a full category or from a model alias alone. With only an alias, a
 * placeholder category built from it is shown first and replaced if getCategoryModel returns a
 * non-null category. setTitleData draws the picture, texts and step numbers from the current
 * category, and onClick picks the next screen from the same alias substrings.
 */
package cn.melveno.smarthouse.activity.dev.add.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.web.kefu.KefuWebActivity;
import cn.melveno.smarthouse.activity.dev.add.wifi.DevWifiActivity;
import cn.melveno.smarthouse.activity.dev.add.zxing.SaoActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityAddDetailBinding;
import cn.melveno.smarthouse.help.DeviceSetUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.gyf.immersionbar.ImmersionBar;

public class AddDetailActivity extends BaseActivity<ActivityAddDetailBinding> implements View.OnClickListener {
    private DevCategoryBean categoryBean;
    private String modelAlias;

    /**
     * When a category is passed in, initView skips the server lookup.
     */
    public static void startActivity(Context context, DevCategoryBean categoryBean) {
        Intent intent = new Intent(context, AddDetailActivity.class);
        intent.putExtra("categoryBean", categoryBean);
        context.startActivity(intent);
    }

    /**
     * When only the alias is passed in, initView builds a placeholder category and then fetches
     * the full one.
     */
    public static void startActivity(Context context, String modelAlias) {
        Intent intent = new Intent(context, AddDetailActivity.class);
        intent.putExtra("modelAlias", modelAlias);
        context.startActivity(intent);
    }


    @Override
    public void initParam() {
        super.initParam();
        categoryBean = getIntent().getParcelableExtra("categoryBean");
        modelAlias = getIntent().getStringExtra("modelAlias");
    }

    @Override
    public void initView(Bundle bundle) {
        super.initView(bundle);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();
        // With a category from the intent this is the only draw; without one it returns early,
        // since categoryBean is still null.
        setTitleData();
        if (categoryBean == null) {
            categoryBean = new DevCategoryBean(modelAlias);
            setTitleData();
            // A null reply keeps the placeholder, so the texts chosen from the alias stay on
            // screen; a non-null reply replaces it and redraws.
            HttpDevWrapper.getInstance().getCategoryModel(this, modelAlias, categoryBean1 -> {
                if (categoryBean1 != null) {
                    categoryBean = categoryBean1;
                    setTitleData();
                }
            });
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.imgKeFu, this);
        ViewClickHelp.setOnClickListener(binding.btnAdd, this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_detail;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.imgKeFu) {//客服
            KefuWebActivity.showService(this);
        } else if (v.getId() == R.id.btnAdd) {//添加设备
            // Branches are tested in order, so an alias holding both PTZ and W60 goes to Wi-Fi
            // setup by the first one. For W60, type 1 uses QR scanning and any other type uses
            // Wi-Fi setup, as does any alias that matches no branch.
            String alias = categoryBean.getModelAlias();
            if (alias.contains("PTZ") || alias.contains("YT15") || alias.contains("LYR20")) {
                DevWifiActivity.startActivity(this, categoryBean);
            } else if (alias.contains("Q21N") || alias.contains("P60") || alias.contains("Q20F")) {
                SaoActivity.startActivity(this, categoryBean);
            } else if (alias.contains("W60")) {
                if (categoryBean.getW60Type() == 1) {
                    SaoActivity.startActivity(this, categoryBean);
                } else {
                    DevWifiActivity.startActivity(this, categoryBean);
                }
            } else {
                DevWifiActivity.startActivity(this, categoryBean);
            }
        }
    }

    /**
     * 设置标题及提示
     */
    private void setTitleData() {
        // Guards the first call from initView when the intent carried no category.
        if (categoryBean == null) return;
        // The picture comes from the model, while all texts below are chosen from the alias.
        binding.imgDevType.setImageResource(DeviceSetUtils.getDevPicBig(categoryBean.getModel()));
        binding.tvDevType.setText(categoryBean.getModelAlias());
        // The first matching substring picks the texts; the doorbell branch also changes the
        // header tip, and the two camera branches hide the third instruction row.
        if (categoryBean.getModelAlias().contains("LYR20")) {//门铃
            binding.tvDevTip.setText("连接智能门铃");
            binding.tag1.setText("将门铃叮咚接通电源，建议与门铃保持合适距离");
            binding.tag2.setText("长按门铃背面开/关机键两秒，听到“欢迎使用智能门铃”，待设备启动");
            binding.tag3.setText("门铃指示灯亮起后，连续按两次开/关机键，听到“请用门铃扫描手机屏幕二维码”即可进行下一步配置门铃网络");
        } else if (categoryBean.getModelAlias().contains("LYC50")) {//LYC50
            binding.tag1.setText("将摄像头接通电源，摄像头会进行开机自检，待设备停止旋转，红灯闪烁点击下一步进行网络配置");
            binding.tag2.setText("如果通电两分钟，红色指示灯仍未闪烁，请按住“呼叫（SET）”键三秒，等待设备重启");
            binding.llTag3.setVisibility(View.GONE);
        } else if (categoryBean.getModelAlias().contains("YT15")) {//YT15
            binding.tag1.setText("将摄像头接通电源，摄像头会进行开机自检，待设备停止旋转，蓝灯闪烁点击下一步进行网络配置");
            binding.tag2.setText("如果通电两分钟，蓝色指示灯仍未闪烁，请按住“呼叫（SET）”键三秒，等待设备重启");
            binding.llTag3.setVisibility(View.GONE);
        } else if (categoryBean.getModelAlias().contains("Q21N") || categoryBean.getModelAlias().contains("P60") || categoryBean.getModelAlias().contains("W60")) {
            // W60 gets its own wording here (power on as the manual shows, blue light after the
            // network cable is connected), while Q21N and P60 use the string resource.
            binding.tag1.setText(categoryBean.getModelAlias().contains("W60") ? "按说明书示图要求为摄像头接通电源" : getString(R.string.str_dev_detail_tip1));
            binding.tag2.setText(categoryBean.getModelAlias().contains("W60") ? "接通网线后，待指示灯蓝灯闪烁进入配置模式" : "接通电源后，待指示灯蓝灯闪烁进入配置模式");
            binding.tag3.setText(getString(R.string.str_dev_detail_tip3));
        } else {//其他
            binding.tag1.setText(getString(R.string.str_dev_detail_tip1));
            binding.tag2.setText("接通电源后，待指示灯绿灯闪烁进入配置模式");
            binding.tag3.setText(getString(R.string.str_dev_detail_tip3));
        }

        // Models that onClick sends to QR scanning drop header step 2 and its separator, so steps
        // 3 and 4 are renumbered 2 and 3.
        if (categoryBean.getModelAlias().contains("Q20F") || categoryBean.getModelAlias().contains("Q21N") || categoryBean.getModelAlias().contains("P60") ||
                (categoryBean.getModelAlias().contains("W60") && categoryBean.getW60Type() == 1)) {
            binding.topLl2.setVisibility(View.GONE);
            binding.topTv2S.setVisibility(View.GONE);
            binding.topTv3.setText("2");
            binding.topTv4.setText("3");
        }
    }


}
