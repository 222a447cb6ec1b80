/*
 * Launch screen that hides the system bars, then either asks for privacy consent or opens
 * MainActivity after a short delay. Consent is stored as a preference flag that defaults to true,
 * so a fresh install always sees the dialog. Accepting clears the flag and initialises the SDK
 * before moving on, while declining just closes the screen.
 */
package cn.melveno.smarthouse.activity.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import cn.melveno.smarthouse.MainActivity;
import cn.melveno.smarthouse.MyApplication;
import cn.melveno.smarthouse.utils.SharedPreferencesUtil;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends AppCompatActivity implements CancelAdapt {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        if (SharedPreferencesUtil.getBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY,true)){
            // 1 means the user accepted the privacy terms
            DialogXUtils.createPrivacyTipDialog(w->{
                if (w == 1) {
                    SharedPreferencesUtil.putBoolean(SharedPreferencesUtil.SpreContant.SP_IS_PRIVACY,false);
                    MyApplication.getInstance().initSDK();
                    gotoMainActivity();
                } else {
                    finish();
                }
            }).show(this);
        }else {
            gotoMainActivity();
        }
    }

    private void gotoMainActivity() {
        // MainActivity opens 800 ms after this call, and finishing afterwards takes the splash off
        // the back stack so Back cannot return to it.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        },800);
    }


}
