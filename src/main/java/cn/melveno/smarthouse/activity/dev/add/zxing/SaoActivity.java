/*
 * Scans a device QR code with the camera, checks the scanned ID's bind status with the server, and
 * on success fetches a bind token and moves to DevBindLoadActivity. startActivity first makes sure
 * camera permission is granted, showing an explanation dialog before the request. Image analysis
 * is paused once a code starting with "A" is accepted. It is resumed when the dialog after a
 * refused or failed bind closes, so only one lookup runs at a time. The edit icon switches to
 * SaoCodeActivity for typing the ID by hand. A LoadingDialog, created on first use and reused,
 * covers the network calls.
 */
package cn.melveno.smarthouse.activity.dev.add.zxing;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.bind.DevBindLoadActivity;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.view.dialog.LoadingDialog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.kongzue.dialogx.dialogs.PopTip;

import java.util.Collections;

public class SaoActivity extends CaptureActivity {

    private DevCategoryBean categoryBean;

    /**
     * Without camera permission, an explanation dialog runs before the request. The result
     * callback checks the permission again rather than trusting its flag, and opens the scanner
     * only if access is now granted.
     */
    public static void startActivity(FragmentActivity activity,DevCategoryBean bean){
        if(!PermissionUtils.isGranted(Manifest.permission.CAMERA)){
            DialogXUtils.createPermissionDialog(Collections.singletonList("相机权限"), (view) ->{
                cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(activity, aBoolean -> {

                    if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                        Intent intent = new Intent(activity, SaoActivity.class);
                        intent.putExtra("categoryBean",bean);
                       activity.startActivity(intent);
                    } else {
                        Toasty.showCenter("权限不可用，请开启应用摄像头权限");
                    }
                }, new String[]{Manifest.permission.CAMERA});
            }).show(activity);
        }else{
            Intent intent = new Intent(activity, SaoActivity.class);
            intent.putExtra("categoryBean",bean);
            activity.startActivity(intent);
        }
    }


    @Override
    public void initUI() {
        // Read before super.initUI and passed unchanged to SaoCodeActivity or DevBindLoadActivity.
        categoryBean = getIntent().getParcelableExtra("categoryBean");
        ImmersionBar.with(this).titleBar(R.id.llBarLayout)
                .statusBarDarkFont(false)
                .init();
        super.initUI();
        findViewById(R.id.imgAlbum).setOnClickListener(v-> setAlbum());
        findViewById(R.id.imgBack).setOnClickListener((view)->finish());
        findViewById(R.id.imgEdit).setOnClickListener(view -> {
            if(!ViewClickHelp.isOKClick()){
                return;
            }
            SaoCodeActivity.startActivity(this,categoryBean);
            // The scanner finishes so that going back from manual entry does not return to it.
            finish();
        });
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();

        // Decoding uses the default format hints and is limited to a centred square covering 80%
        // of the preview with no offset, instead of the whole frame.
        DecodeConfig config = new DecodeConfig();
        config.setHints(DecodeFormatManager.DEFAULT_HINTS)
                .setFullAreaScan(false)//设置是否全区域识别
                .setAreaRectRatio(0.8f)//设置识别区域比例
                .setAreaRectVerticalOffset(0)//设置识别区域垂直方向偏移量
                .setAreaRectHorizontalOffset(0);
        getCameraScan().setPlayBeep(true)
                .setVibrate(true)
                .setNeedAutoZoom(true)
                .setAnalyzer(new MultiFormatAnalyzer(config));
    }


    /**
     * 扫描返回的数据
     */
    @Override
    public boolean onScanResultCallback(Result result) {
        if(ObjectUtils.isNotEmpty(result.getText())){
            onScanResultText(result.getText());
        }
        // Returning true tells CaptureActivity the result is handled here, so its default handling
        // is skipped even when the text is empty.
        return true;
    }

    private void onScanResultText(String result){
        LogUtils.e("扫描返回=="+result);
        // Device IDs must begin with an uppercase "A"; anything else shows a warning tip while
        // analysis keeps running.
        if(result.startsWith("A")){
            // Stops further frames from firing more lookups while this request is pending.
            getCameraScan().setAnalyzeImage(false);
            checkIsBindStatus(result);
        }else{
            PopTip.show("二维码不符合规格").iconWarning();
        }
    }


    private void checkIsBindStatus(String result){
        loading();
        HttpDevWrapper.getInstance().queryDeviceBindRequest(this,result,status->{
            // Status 0 means the device can be bound. Statuses 1 and 2 show that the user has
            // already bound it, and 3 shows that it is already bound. 500 means the request
            // failed. Each dialog's callback turns analysis back on.
            switch (status){
                case 0:
                    // The loading dialog stays up; getBindToken hides it when the token request
                    // returns.
                    getBindToken(result);
                    break;
                case 1:
                case 2:
                case 3:
                    hideLoading();
                    DialogXUtils.createCustomDialog(status == 3 ? "该设备已经被绑定" : "您已绑定了该设备","",(type)-> getCameraScan().setAnalyzeImage(true)).show(this);
                    break;
                case 500:
                    hideLoading();
                    DialogXUtils.createCustomDialog("网络数据请求异常，请重新扫描","",(type)-> getCameraScan().setAnalyzeImage(true)).show(this);
                    break;
            }
        });
    }

    private void getBindToken(String result){
        HttpDevWrapper.getInstance().getBindTokenRequest(this, result, token -> {
            hideLoading();
            // An empty token is handled like a failed request: a dialog appears and scanning
            // resumes when it is dismissed.
            if(ObjectUtils.isNotEmpty(token)){
                DevBindLoadActivity.startActivity(this, categoryBean, token);
                // Finishing keeps the back button from returning to the scanner after binding
                // starts.
                finish();
            }else{
                DialogXUtils.createCustomDialog("网络数据请求异常，请重新扫描","",(type)-> getCameraScan().setAnalyzeImage(true)).show(this);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sao;
    }



    /**
     * Created on the first loading call and reused afterwards.
     */
    private LoadingDialog mLoadingPopup;

    public void loading() {
        loading("11");
    }

    public void loading(String msg) {
        // If the dialog is already showing, the call returns without changing the message.
        if (!ObjectUtils.isEmpty(mLoadingPopup) && mLoadingPopup.isShowing()) {
            return;
        }
        if (ObjectUtils.isEmpty(mLoadingPopup)) {
            mLoadingPopup = new LoadingDialog(this, msg);
        } else {
            // Reuses the existing dialog and only updates its title.
            mLoadingPopup.setTitle(msg);
        }
        mLoadingPopup.show();
    }

    public void hideLoading() {
        if (!ObjectUtils.isEmpty(mLoadingPopup) && mLoadingPopup.isShowing()) {
            mLoadingPopup.dismiss();
        }
    }

    private void setAlbum() {
    }
}
