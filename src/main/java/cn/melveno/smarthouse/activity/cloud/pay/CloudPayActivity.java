/*
 * Shows the cloud plans for one device and takes the user through buying one. requestPlanFree
 * resets the list and fetches the free plan, then hands off to requestPlanList, which appends the
 * paid plans. The buy button branches on the selected plan. Free plans go through a confirm dialog
 * to createOrderFree. Paid plans first need phone-state permission, then run createOrder,
 * getOrderSign and the WeChat or Alipay client. Alipay runs on a worker thread and reports back
 * through PayHandler. Every successful path ends in payOrderSuccess, which reloads the list.
 */
package cn.melveno.smarthouse.activity.cloud.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.cloud.MyCloudListActivity;
import cn.melveno.smarthouse.adapter.cloud.CloudPayAdapter;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityCloudPayBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.model.HttpCloudWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.cloud.CloudPayInfo;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.wxapi.PayResult;
import cn.melveno.smarthouse.wxapi.WXSignClient;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CloudPayActivity extends BaseActivity<ActivityCloudPayBinding> {

    private final List<CloudPayInfo> payInfoList = new ArrayList<>();
    private CloudPayAdapter mAdapter;
    /**
     * Resolved from the "devId" extra in initParam; every request method reads its DeviceId, so
     * none of them may run while it is null.
     */
    private DeviceInfo deviceInfo;
    /**
     * Plan the buy button acts on; set by item taps, reset on every reload, and passed whole to
     * createNeedPayOrder.
     */
    private CloudPayInfo currentPayInfo;
    /**
     * Built during construction on the main thread, so handleMessage runs on the main thread even
     * though the Alipay result is posted from a worker thread.
     */
    private PayHandler mHandler = new PayHandler(this);

    public static void startActivity(Activity activity, String devId) {
        Intent intent = new Intent(activity, CloudPayActivity.class);
        intent.putExtra("devId", devId);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        // With no device, initView skips the adapter and the requests, so nothing dereferences the
        // null deviceInfo before the activity closes.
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
            mAdapter = new CloudPayAdapter(payInfoList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(CloudPayActivity.this));
            binding.recyclerView.setAdapter(mAdapter);
            requestPlanFree();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_pay;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(v -> finish());

        // mAdapter is only created when deviceInfo was found; without it only the back button is
        // wired.
        if (mAdapter == null) return;
        binding.swipeRefresh.setOnRefreshListener(this::requestPlanFree);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CloudPayInfo cloudPayInfo = adapter.getItem(position);
            if (cloudPayInfo != null) {
                currentPayInfo = cloudPayInfo;
                mAdapter.setSelectID(currentPayInfo);
                mAdapter.notifyDataSetChanged();
            }
        });
        ViewClickHelp.setOnClickListener(binding.btnBuyCloud, view -> {
            if (currentPayInfo == null) return;
            // A freeFlag of "1" skips payment entirely; plan id "105" gets a fixed validity text
            // in the dialog instead of getServiceStr().
            if ("1".equals(currentPayInfo.freeFlag)) {
                DialogXUtils.createCloudPayFreeDialog(currentPayInfo.planId, currentPayInfo.planName, "105".equals(currentPayInfo.planId) ? "永久有效" : currentPayInfo.getServiceStr(), (result) -> createOrderFree(currentPayInfo.planId)).show(this);
            } else {
                if (PermissionUtils.isGranted("android.permission.READ_PHONE_STATE")) {
                    DialogXUtils.createCloudPayDialog(this::createOrder).show(this);
                } else {
                    final String permissionKey = "permissionLogin";
                    // The flag is stored only after the user accepts the explanation dialog below,
                    // so that dialog appears once and later attempts go straight to the system
                    // permission request.
                    boolean isHaveLogin = SPUtils.getInstance().getBoolean(permissionKey);
                    if (isHaveLogin) {
                        cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(this, granted -> {
                            if (granted) {
                                // The pay dialog hands the chosen payment index to createOrder;
                                // the same dialog is reached on all three permission paths.
                                DialogXUtils.createCloudPayDialog(this::createOrder).show(this);
                            } else {
                                Toasty.showCenter("唤醒支付需要允许读取手机状态");
                            }
                        }, new String[]{"android.permission.READ_PHONE_STATE"});
                    } else {
                        DialogXUtils.createPermissionDialog(Collections.singletonList("手机状态"), (result) -> {
                            SPUtils.getInstance().put(permissionKey, true);
                            cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(CloudPayActivity.this, granted -> {
                                if (granted) {
                                    DialogXUtils.createCloudPayDialog(this::createOrder).show(CloudPayActivity.this);
                                } else {
                                    Toasty.showCenter("唤醒支付需要允许读取手机状态");
                                }
                            }, new String[]{"android.permission.READ_PHONE_STATE"});
                        }).show(CloudPayActivity.this);
                    }
                }
            }
        });
    }

    private void requestPlanFree() {
        // Clearing and notifying before the request keeps the free plan at index 0 and prevents
        // rows from a previous load being duplicated when the paid list is appended.
        payInfoList.clear();
        mAdapter.notifyDataSetChanged();
        currentPayInfo = null;//避免刷新的时候，currentPayInfo使用上一次的
        //需要先看免费套餐
        HttpCloudWrapper.getInstance().getCloudPlanFree(this, deviceInfo.DeviceId, (cloudPayInfo) -> {
            if (cloudPayInfo != null) {
                payInfoList.add(0, cloudPayInfo);
                // Selected as it joins the list: a layout before the paid reply binds its row.
                mAdapter.setSelectID(currentPayInfo = cloudPayInfo);
                mAdapter.notifyDataSetChanged();
            }//先不管null
            // Chained inside the callback so the paid plans always land after the free one; the
            // paid request runs whether or not a free plan came back.
            requestPlanList();
        });
    }

    private void requestPlanList() {
        binding.loadBar.setVisibility(View.VISIBLE);
        HttpCloudWrapper.getInstance().getCloudPlanList(this, deviceInfo.DeviceId, (cloudPayInfoList) -> {
            binding.loadBar.setVisibility(View.GONE);
            binding.swipeRefresh.setRefreshing(false);
            payInfoList.addAll(cloudPayInfoList);
            // Falls back to the first row only when no free plan was selected, e.g. no free plan
            // and three paid plans selects the first paid plan, while a free plan plus three paid
            // keeps the free plan selected.
            if (currentPayInfo == null && !payInfoList.isEmpty()) currentPayInfo = payInfoList.get(0);
            mAdapter.setSelectID(currentPayInfo);
            mAdapter.setList(payInfoList);
        });
    }

    private void createOrderFree(String planId) {
        loading();
        HttpCloudWrapper.getInstance().createFreeOrder(this, planId, deviceInfo.DeviceId, (flag) -> {
            hideLoading();
            // Only a flag of "1" counts as success; any other value just closes the loading
            // dialog.
            if ("1".equals(flag)) {
                payOrderSuccess();
            }
        });
    }

    /**
     * index is the payment method from the pay dialog: getOrderSign treats 1 as WeChat and any
     * other value as Alipay.
     */
    private void createOrder(int index) {
        loading();
        HttpCloudWrapper.getInstance().createNeedPayOrder(this, deviceInfo.DeviceId, currentPayInfo, (orderId) -> {
            // An empty order id stops the chain here, so the loading dialog is closed on this
            // branch rather than in getOrderSign.
            if (ObjectUtils.isNotEmpty(orderId)) {
                getOrderSign(orderId, index);
            } else {
                hideLoading();
            }
        });
    }

    private void getOrderSign(String orderId, int index) {
        HttpCloudWrapper.getInstance().getCloudPaySign(this, index, orderId, (s) -> {
            hideLoading();
            if (ObjectUtils.isNotEmpty(s)) {
                if (index == 1) {
                    doWeChatPay(s);
                } else {
                    doAliPay(s);
                }
            }
        });
    }

    private void payOrderSuccess() {
        TipDialog.show("支付成功", WaitDialog.TYPE.SUCCESS);
        // Static flag on MyCloudListActivity, set so that screen can react to the new purchase.
        MyCloudListActivity.needResume = true;
        // Reloading also clears currentPayInfo, so a bought plan is not kept selected.
        requestPlanFree();
    }

    private void doWeChatPay(String orderInfo) {
        WXSignClient.getInstance().doPay(orderInfo, (code, result) -> {
            if (code == 0) {
                payOrderSuccess();
            } else {
                Toasty.showCenter(result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops an Alipay result still queued for this activity, so payOrderSuccess is not run
        // after destroy.
        mHandler.removeCallbacksAndMessages(null);
    }

    private void doAliPay(String orderInfo) {
        final Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(CloudPayActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderInfo, true);

            // what = 1 is the tag PayHandler checks; obj carries the Map from payV2 unchanged.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        // payV2 blocks until the payment UI finishes, which is why it runs on its own thread
        // rather than the main thread.
        payThread.start();
    }

    private static class PayHandler extends Handler {

        /**
         * Weak so a queued message does not keep a finished activity reachable; handleMessage
         * skips work once it is cleared.
         */
        private final WeakReference<CloudPayActivity> activity;

        private PayHandler(CloudPayActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CloudPayActivity activity = this.activity.get();
            if (msg.what == 1 && activity != null) {
                // The cast matches the Map that doAliPay places in msg.obj for what = 1.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 支付宝返回码参照 resultStatus：resultStatus={9000}；其它参照支付结果文档
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    activity.payOrderSuccess();
                } else {
                    // 判断resultStatus 为非“9000”则代表可能支付失败
                    // “6001”代表用户中途取消；“8000”代表正在处理中；其它值代表支付失败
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
