/*
 * Lists purchasable data plans for a device's SIM, shows that SIM's current details, and runs the
 * purchase through WeChat Pay or Alipay. The plan list and the SIM lookup are requested
 * independently when the view is set up; the SIM lookup first turns the device ID into an ICCID,
 * then fetches SIM info. currentMobile holds the chosen plan. It defaults to the first loaded plan
 * and changes on item taps, and createOrder sends it with the device ID to get payment data.
 * Alipay results come back from a worker thread through PayHandler, while WeChat Pay reports
 * through a callback.
 */
package cn.melveno.smarthouse.activity.cloud.mobile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.adapter.cloud.CloudMobileAdapter;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMyMobileListBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.http.impl.OnRequestListener;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.cloud.MobileBean;
import cn.melveno.smarthouse.model.cloud.MobileSimInfoBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils;
import cn.melveno.smarthouse.view.WrapContentLinearLayoutManager;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.wxapi.PayResult;
import cn.melveno.smarthouse.wxapi.WXSignClient;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MyMobileListActivity extends BaseActivity<ActivityMyMobileListBinding> implements View.OnClickListener {

    private DeviceInfo deviceInfo;
    private CloudMobileAdapter mAdapter;
    /**
     * Filled in place by requestMobilePlanList after being handed to the adapter's constructor;
     * the field is final, so the list object given to the adapter is never replaced.
     */
    private final List<MobileBean> dataList = new ArrayList<>();
    private MobileBean currentMobile;
    /**
     * Created during construction, so the Handler's no-argument constructor binds it to the main
     * thread's looper, where it delivers Alipay results.
     */
    private PayHandler mHandler = new PayHandler(this);

    public static void startActivity(Activity activity, String devId) {
        Intent starter = new Intent(activity, MyMobileListActivity.class);
        starter.putExtra("devId", devId);
        activity.startActivity(starter);
    }

    @Override
    public void initParam() {
        super.initParam();

        String devId = getIntent().getStringExtra("devId");
        deviceInfo = FList.getInstance().getDeviceInfoById(devId);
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

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        mAdapter = new CloudMobileAdapter(dataList);
        binding.recyclerView.setAdapter(mAdapter);

        requestMobilePlanList();
        requestMobileIccID();
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnBuyMobile, this);
        ViewClickHelp.setOnClickListener(binding.btnBuyTip, this);
        ViewClickHelp.setOnClickListener(binding.btnMobileDetail, this);

        // A tap records the plan both here and in the adapter, then redraws every row so the
        // selection change shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MobileBean itemData = (MobileBean) adapter.getItem(position);
            if (itemData != null) {
                currentMobile = itemData;
                mAdapter.setSelectID(itemData);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_buy_mobile) {
            // Nothing is bought until a plan is selected, which for an empty plan list never
            // happens. The pay-type dialog only opens once READ_PHONE_STATE is granted, and the
            // type picked there is passed to createOrder.
            if (currentMobile == null) return;
            PermissionUtils.checkPermission(this, isGranted -> {
                if (isGranted) {
                    DialogXUtils.createCloudPayDialog(this::createOrder).show(this);
                } else {
                    Toasty.showCenter("唤醒支付需要允许读取手机状态");
                }
            }, new String[]{"android.permission.READ_PHONE_STATE"});

        } else if (view.getId() == R.id.btn_buy_tip) {
            showBuyTipDialog();

        } else if (view.getId() == R.id.btn_mobile_detail) {
            if (deviceInfo != null) {
                MobileDetailActivity.startActivity(this, deviceInfo.DeviceId);
            }
        }
    }

    private void showBuyTipDialog() {
        DialogXUtils.create4GHintDialog().show(this);
    }

    private void requestMobileIccID() {
        if (deviceInfo == null) return;
        HttpCloudWrapper.getInstance().getMobileIccId(this, deviceInfo.DeviceId, iccId -> {
            if (ObjectUtils.isNotEmpty(iccId)) {
                requestMobileSimInfo(iccId);
            }
        });
    }

    private void requestMobileSimInfo(String iccId) {
        HttpCloudWrapper.getInstance().getMobileSimInfo(this, iccId, bean -> {
            if (bean != null) {
                binding.tvMobileIccID.setText(MobileSimInfoBean.getAuthCard(bean.getIccid()));
                binding.tvMobileCardId.setText(MobileSimInfoBean.getAuthCard(bean.getMsisdn()));
                binding.tvMobileStatue.setText(bean.getStatusStr());
                binding.tvMobileStatue.setTextColor(bean.getStatusStrColor());
            }
        });
    }

    private void requestMobilePlanList() {
        HttpCloudWrapper.getInstance().getMobileList(this, new OnRequestListener<List<MobileBean>>() {
            @Override
            public void onSuccess(List<MobileBean> data) {
                // A default is picked only while no plan is chosen. With three plans and nothing
                // tapped yet, plan 0 becomes currentMobile, while a plan the user already tapped
                // stays selected.
                dataList.clear();
                dataList.addAll(data);
                if (currentMobile == null && dataList.size() > 0) {
                    currentMobile = dataList.get(0);
                    mAdapter.setSelectID(currentMobile);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
            }
        });
    }

    /**
     * payType selects the payment channel once the server returns non-empty payment data: 1 goes
     * to WeChat Pay, and any other value, such as 2, goes to Alipay. Empty payment data just hides
     * the loading indicator.
     */
    private void createOrder(int payType) {
        loading();
        HttpCloudWrapper.getInstance().getMobileCreatePay(this, payType, deviceInfo.DeviceId, currentMobile, payInfo -> {
            hideLoading();
            if (ObjectUtils.isNotEmpty(payInfo)) {
                if (payType == 1) {
                    doWeChatPay(payInfo);
                } else {
                    doAliPay(payInfo);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops Alipay results still queued when the screen is destroyed.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    private void doWeChatPay(String payInfo) {
        // The callback treats code 0 as success and shows msg for any other code.
        WXSignClient.getInstance().doPay(payInfo, (code, msg) -> {
            if (code == 0) {
                payOrderSuccess();
            } else {
                Toasty.showCenter(msg);
            }
        });
    }

    private void doAliPay(String payInfo) {
        // payV2 blocks while the Alipay flow runs, so it is called on a new thread. Its result map
        // is wrapped in a message with what = 1 and posted to mHandler for the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(MyMobileListActivity.this);
            Map<String, String> result = alipay.payV2(payInfo, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payOrderSuccess() {
        TipDialog.show("支付成功", WaitDialog.TYPE.SUCCESS);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_mobile_list;
    }

    /**
     * Holds the activity through a WeakReference so a pending message does not keep a finished
     * screen in memory; handleMessage skips the result if the activity is gone.
     */
    private static class PayHandler extends Handler {
        private final WeakReference<MyMobileListActivity> activity;

        private PayHandler(MyMobileListActivity context) {
            activity = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyMobileListActivity context = activity.get();
            if (msg.what == 1) {
                if (context == null) return;
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                // Result status "9000" counts as paid and shows the success tip. "6001" gets the
                // cancellation toast, and every other status, including null, gets the failure
                // toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    context.payOrderSuccess();
                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        Toasty.show("取消付款");
                    } else {
                        Toasty.show("付款失败");
                    }
                }
            }
        }
    }

}
