/*
 * Shows the SIM card details for one device through two chained requests: the device ID is
 * exchanged for an ICCID, and a non-empty ICCID is then used to fetch the SIM info that fills the
 * labels. A loading indicator covers both calls and is hidden either when no ICCID comes back or
 * when the SIM info request returns. The plan section is only shown, and only filled, when the
 * card's status is 0.
 */
package cn.melveno.smarthouse.activity.cloud.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMobileDetailBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.cloud.MobileSimInfoBean;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

public class MobileDetailActivity extends BaseActivity<ActivityMobileDetailBinding> {

    private DeviceInfo deviceInfo;

    public static void startActivity(Activity activity, String devId) {
        Intent starter = new Intent(activity, MobileDetailActivity.class);
        starter.putExtra("devId", devId);
        activity.startActivity(starter);
    }

    @Override
    public void initParam() {
        super.initParam();

        String devId = getIntent().getStringExtra("devId");
        deviceInfo = FList.getInstance().getDeviceInfoById(devId);
        // finish() does not halt the calls that follow, which is why requestMobileIccID returns
        // early on a null device.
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

        requestMobileIccID();

        binding.imgBack.setOnClickListener(view -> finish());
        // This button only closes the screen, returning to whichever screen started it.
        binding.btnToBuyMobile.setOnClickListener(view -> finish());
    }

    private void requestMobileIccID() {
        if (deviceInfo == null) {
            return;
        }
        loading();
        HttpCloudWrapper.getInstance().getMobileIccId(this, deviceInfo.DeviceId, iccId -> {
            if (ObjectUtils.isNotEmpty(iccId)) {
                requestMobileSimInfo(iccId);
            } else {
                hideLoading();
            }
        });
    }

    private void requestMobileSimInfo(String iccId) {
        HttpCloudWrapper.getInstance().getMobileSimInfo(this, iccId, bean -> {
            hideLoading();
            if (bean != null) {
                binding.tvMobileIccID.setText(MobileSimInfoBean.getAuthCard(bean.getIccid()));
                binding.tvMobileCardId.setText(MobileSimInfoBean.getAuthCard(bean.getMsisdn()));
                binding.tvMobileStatue.setText(bean.getStatusStr());
                binding.tvMobileStatue.setTextColor(bean.getStatusStrColor());
                // INVISIBLE rather than GONE keeps the section's space in the layout for any
                // status other than 0. For status 0 the plan name from the response is inserted
                // into the fixed title format, while the other three labels get fixed text.
                binding.llMobileDetail.setVisibility(bean.getStatus() == 0 ? View.VISIBLE : View.INVISIBLE);

                if (bean.getStatus() == 0) {
                    binding.tvMobileName.setText(String.format("随心看%s", bean.getPlan_name()));
                    binding.tvMobileLiu.setText("不限流量，随心畅享");
                    binding.tvMobileAll.setText("不限流量，随心畅享");
                    binding.tvMobileInfo.setText("长周期");
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mobile_detail;
    }

}
