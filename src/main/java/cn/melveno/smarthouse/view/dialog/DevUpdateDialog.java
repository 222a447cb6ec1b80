/*
 * Runs a three-stage firmware upgrade popup for one device: a start panel comparing the current
 * and offered firmware versions, a progress panel, and a result panel, with only one shown at a
 * time. Confirming sends the upgrade request. When that request's callback reports 0, a repeating
 * timer polls the device's upgrade parameters, and showLoadProgress maps each reported status onto
 * the progress bar or the result panel. mStartRefresh holds the polling subscription, and
 * updateDone and dismiss both dispose it, so polling stops once a result is shown or the popup
 * closes. The listener gets -1 on cancel. When the result panel is acknowledged, it gets the last
 * status seen by showLoadProgress, or 0 if none arrived.
 */
package cn.melveno.smarthouse.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.dev.DevCheckBean;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.view.dialog.impl.OnConfirmListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DevUpdateDialog extends CenterPopupView {
    private LinearLayout layoutStart;
    private LinearLayout layoutLoad;
    private LinearLayout layoutDone;

    private TextView tvLoadTitle;
    private TextView tvLoadMsg;
    private ProgressBar mLoadBar;

    private TextView tvDoneTitle;
    private TextView tvDoneMsg;
    private TextView done_know;

    private Disposable mStartRefresh;

    private DeviceInfo mDeviceInfo;
    private DevCheckBean mCheckBean;
    private OnConfirmListener listener;

    /**
     * Last upgrade status passed to showLoadProgress, which the done button reports to the
     * listener. It stays 0 when failure came from the send request or from a missing status field,
     * because those paths never set it.
     */
    private int type;

    public DevUpdateDialog(@NonNull Context context) {
        super(context);
    }

    public DevUpdateDialog(@NonNull Context context, DeviceInfo deviceInfo,
                           DevCheckBean checkBean, OnConfirmListener listener) {
        super(context);
        this.mDeviceInfo = deviceInfo;
        this.mCheckBean = checkBean;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_device_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        layoutStart = findViewById(R.id.ll_update_start);
        layoutLoad = findViewById(R.id.ll_update_load);
        layoutDone = findViewById(R.id.ll_update_done);

        tvLoadTitle = findViewById(R.id.update_load_title);
        tvLoadMsg = findViewById(R.id.update_load_msg);
        mLoadBar = findViewById(R.id.update_progress);

        tvDoneTitle = findViewById(R.id.done_title);
        tvDoneMsg = findViewById(R.id.done_msg);
        done_know = findViewById(R.id.done_know);


        // onCreate reads mDeviceInfo and mCheckBean, so they must be supplied through the
        // four-argument constructor before the popup is created.
        TextView tvVersion = findViewById(R.id.update_version);
        tvVersion.setText("当前固件:" + mDeviceInfo.DeviceSfwVer);

        TextView tvVersionNew = findViewById(R.id.update_version_new);
        tvVersionNew.setText("最新固件:" + mCheckBean.Version);
        // Cancel reports -1, which no device status in showLoadProgress uses, so the caller can
        // tell an abandoned upgrade from a finished one.
        findViewById(R.id.tvCancel).setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirmClick(-1);
            }
            dismiss();
        });
        findViewById(R.id.tvSure).setOnClickListener(v -> startUpdate());
        done_know.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirmClick(type);
                }
                dismiss();
            }
        });
    }

    /**
     * Switches to the progress panel with downloading text before the request goes out, so the
     * user sees progress while the send is pending.
     */
    private void startUpdate() {
        tvLoadTitle.setText("固件升级中");
        tvLoadMsg.setText("正在下载");
        layoutStart.setVisibility(View.GONE);
        layoutLoad.setVisibility(View.VISIBLE);
        layoutDone.setVisibility(View.GONE);
        updateNewVersion();
    }

    private void updateDone(boolean isSuccess) {
        // Disposing first stops later poll ticks from calling showLoadProgress and overwriting the
        // result panel.
        disposeInterval();
        layoutStart.setVisibility(View.GONE);
        layoutLoad.setVisibility(View.GONE);
        layoutDone.setVisibility(View.VISIBLE);

        tvDoneTitle.setText(isSuccess ? "升级成功" : "升级失败");
        tvDoneMsg.setText(isSuccess ? "更新成功，设备已完成更新，请放心使用" :
                "升级失败，请检查设备网络重试");
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops the poll timer, so requests do not keep firing after the popup has closed.
        disposeInterval();
    }

    //更新升级
    private void updateNewVersion() {
        // Sends the upgrade for this device id using the check bean's data. A callback code of 0
        // starts polling; any other code goes straight to the failure panel without polling.
        HttpDevWrapper.getInstance().updateDeviceNew(this, mDeviceInfo.DeviceId, mCheckBean
                , integer -> {
            if (integer == 0) {
                //发送成功
                startLoadInterval();
            } else {
                updateDone(false);
            }
        });

    }

    /**
     * Requests only the cap43 parameter group and reads only entries whose CMDType matches it. A
     * null list returns early and leaves the timer to retry on the next tick. A matching entry
     * missing either status or progress ends the upgrade as failed.
     */
    private void requestLoadHttp() {
        List<String> list = new ArrayList<>();
        list.add("cap43");
        HttpDevWrapper.getInstance().AppGetDeviceParamRequest(this, mDeviceInfo.DeviceId,
                list, (code, devParams) -> {
                    if (devParams == null) {
                        return;
                    }
                    for (DevParamArray paramArray : devParams) {
                        if ("cap43".equals(paramArray.CMDType)) {
                            if (paramArray.DeviceParam.upgrade_status != null
                                    && paramArray.DeviceParam.upgrade_progress != null) {
                                int stats = paramArray.DeviceParam.upgrade_status;
                                int progress = paramArray.DeviceParam.upgrade_progress;
                                showLoadProgress(stats, progress);
                            } else {
                                updateDone(false);
                            }
                        }
                    }
                });
    }

    private void disposeInterval() {
        if (ObjectUtils.isNotEmpty(mStartRefresh)) {
            if (!mStartRefresh.isDisposed()) {
                mStartRefresh.dispose();
            }
        }
    }

    private void startLoadInterval() {
        // Disposing any earlier subscription first keeps at most one poll loop alive. With
        // interval(3, 4), requests fire about 3 s, 7 s and 11 s after start, and so on.
        disposeInterval();
        mStartRefresh = Observable.interval(3, 4, TimeUnit.SECONDS)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        //3秒后开始，每4秒查询一次升级状态
                        requestLoadHttp();
                    }
                }).subscribe();
    }

    /**
     * 按设备上报的升级状态刷新进度或结果
     */
    private void showLoadProgress(int type, int current) {
        // Statuses 0, 3 and 4 stay on the progress panel and show the reported percentage; 4 then
        // forces the bar to 100 with a ready-to-install message. Statuses 1 and 5 show failure.
        // Status 2 writes the new version into the DeviceInfo passed in and shows success. Status
        // 6 fills the bar and switches to installing text. Any other value only updates type.
        // Example: status 0 with progress 40 sets the bar to 40, and polling continues.
        this.type = type;
        switch (type) {
            case 0:
            case 3:
            case 4:
                mLoadBar.setProgress(current);
                if (type == 4) {
                    tvLoadMsg.setText("下载完成，准备安装");
                    mLoadBar.setProgress(100);
                }
                break;
            case 1:
            case 5:
                updateDone(false);
                break;
            case 2:
                mDeviceInfo.DeviceSfwVer = mCheckBean.Version;
                updateDone(true);
                break;
            case 6:
                mLoadBar.setProgress(100);
                tvLoadTitle.setText("固件安装中");
                tvLoadMsg.setText("安装中，请稍等");
                break;
        }
    }
}
