/*
 * Collects the WiFi name and password a device should join, then passes them with the chosen
 * device category to the QR step. On start, checkLocation shows a one-time explanation dialog
 * before asking for location permission. Once permission is granted, getNetSSID fills the name
 * from the current connection and restores a password saved for that SSID. onResume repeats this
 * so that coming back from the system WiFi settings refreshes the fields. The next-step button
 * checks the name, may store the password under a key built from the SSID, and opens DevQrActivity
 * only after the user confirms a warning dialog.
 */
package cn.melveno.smarthouse.activity.dev.add.wifi;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.account.web.kefu.KefuWebActivity;
import cn.melveno.smarthouse.activity.dev.add.qr.DevQrActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevWifiBinding;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Collections;

public class DevWifiActivity extends BaseActivity<ActivityDevWifiBinding> implements View.OnClickListener{

    /**
     * Toggled by the eye icon; true shows the password as plain text, false masks it.
     */
    boolean isShowPsw = false;

    /**
     * Set from the permission callback; onResume reads it so the SSID refresh runs only after
     * location access was granted.
     */
    private boolean isLocation;
    /**
     * Read from the "categoryBean" extra in initParam; when it is null the tip logic in initView
     * is skipped and null is passed on to DevQrActivity.
     */
    private DevCategoryBean categoryBean;

    /**
     * The extra key must match the one initParam reads back.
     */
    public static void startActivity(Context context,DevCategoryBean bean) {
        Intent intent = new Intent(context, DevWifiActivity.class);
        intent.putExtra("categoryBean",bean);
        context.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        categoryBean = getIntent().getParcelableExtra("categoryBean");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_wifi;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this).titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
        // The permission result arrives later through a callback, so the SSID fields may still be
        // empty when initView returns.
        checkLocation();
        if(categoryBean != null){
            // The tip block shows only when the model alias contains one of these three
            // substrings; any other alias hides it.
            if(categoryBean.getModelAlias().contains("YT15") || categoryBean.getModelAlias().contains("LYR20") || categoryBean.getModelAlias().contains("W60")){
                binding.llWifeTip.setVisibility(View.VISIBLE);
            }else{
                binding.llWifeTip.setVisibility(View.GONE);
            }
        }
    }



    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.imgKeFu,this);
        binding.ivWifiChange.setOnClickListener(this);
        binding.eyePsw.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnNextStep,this);

    }


    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.img_back){
            finish();
        }else if(v.getId() == R.id.iv_wifi_change){
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(intent);
        }else if(v.getId() == R.id.imgKeFu){
            KefuWebActivity.showService(this);
        }else if(v.getId() == R.id.eye_psw){
            isShowPsw = !isShowPsw;
            // Switching the method toggles between masked and visible characters; refocusing and
            // moving the selection to the text length keeps the cursor after the last character.
            binding.offlineEditPsw.setTransformationMethod(isShowPsw ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            binding.eyePsw.setImageResource(isShowPsw ? R.drawable.svg_not_visible_black : R.drawable.svg_browse_black);
            binding.offlineEditPsw.requestFocus();
            binding.offlineEditPsw.setSelection(binding.offlineEditPsw.getText().length());
        }else if(v.getId() == R.id.btnNextStep){
            // Both values are trimmed, so a password typed as " abc " is stored and sent as "abc".
            String ssid  = binding.offlineEditSsid.getText().toString().trim();
            String psw = binding.offlineEditPsw.getText().toString().trim();
            // Only the name is required; an empty password still goes on to the confirm dialog.
            if(ObjectUtils.isEmpty(ssid)){
                Toasty.showCenter("WiFi名称为空");
                return;
            }
            if(binding.checkbox.isChecked()){
                // The key is "save_psw" followed by the SSID, the same key getNetSSID reads. It is
                // written before the confirm dialog, so the password stays saved even if the user
                // cancels.
                SPUtils.getInstance().put("save_psw"+ssid,psw);
            }
            DialogXUtils.createCustomDialog("请确认输入的密码是正确的,否则会导致添加失败",null,(type)->{
                // Only type 1 from the dialog continues to the QR screen; any other type just
                // closes the dialog.
                if(type == 1){
                    DevQrActivity.startActivity(this,categoryBean,ssid,psw);
                }
            }).show(this);
        }
    }



    private void checkLocation(){
        // The explanation dialog appears only when not all location permissions are granted and
        // the "permissionTwo" flag is unset. Confirming sets the flag, so later launches go
        // straight to the permission request. The dialog cannot be cancelled, so the user must
        // confirm it.
        if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION) && !SPUtils.getInstance().getBoolean("permissionTwo")){
            DialogXUtils.createPermissionDialog(Collections.singletonList("位置信息"), (view) -> {
                SPUtils.getInstance().put("permissionTwo",true);
                checkLocationPer();
            }).setCancelable(false).show(this);
        }else{
            checkLocationPer();
        }
    }

    private void checkLocationPer() {
        cn.melveno.smarthouse.utils.rxpermissions.PermissionUtils.checkPermission(this, aBoolean -> {
            // Stored so that onResume knows whether it may read the SSID.
            isLocation = aBoolean;
            if (aBoolean) {
                getNetSSID();
            }else{
                Toasty.showCenter("定位权限不可用，无法获取wifi信息");
            }
        },new String[]{ Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION});
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Covers the return from the WiFi settings screen opened by the change icon.
        if(isLocation){
            getNetSSID();
        }
    }


    private void getNetSSID(){
        String ssid = NetworkUtils.getSSID();
        binding.offlineEditSsid.setText(ssid);
        // Android reports "<unknown ssid>" when the name cannot be read, so that value is treated
        // like an empty one. Both fields are cleared, and the toast says either that the WiFi info
        // is empty (location services on) or asks the user to turn location services on.
        if(ObjectUtils.isEmpty(ssid) || "<unknown ssid>".equals(ssid)){
            binding.offlineEditSsid.setText(null);
            binding.offlineEditPsw.setText(null);
            Toasty.showCenter(isOPen(this) ? "获取wifi信息为空" : "请开启位置服务");
        }else{
            // SPUtils returns an empty string when nothing was saved under this SSID's key, which
            // leaves the password field blank.
            binding.offlineEditPsw.setText(SPUtils.getInstance().getString("save_psw"+ssid));
        }
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled.
     */
    private boolean isOPen(final Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
