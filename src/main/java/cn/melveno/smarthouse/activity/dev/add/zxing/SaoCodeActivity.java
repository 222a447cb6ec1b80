/*
 * Lets the user type the device ID from its label as an alternative to scanning, and follows the
 * same bind path as the scanner. The ID must start with "A". Its bind status is then queried, and
 * for status 0 a bind token is fetched and DevBindLoadActivity is opened. loading and hideLoading
 * bracket the two requests.
 */
package cn.melveno.smarthouse.activity.dev.add.zxing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.add.bind.DevBindLoadActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivitySaoCodeBinding;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevCategoryBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;

public class SaoCodeActivity extends BaseActivity<ActivitySaoCodeBinding> {

    /**
     * Read from the "categoryBean" extra, the key that startActivity writes, and handed to
     * DevBindLoadActivity.
     */
    private DevCategoryBean categoryBean;

    public static void startActivity(Context context,DevCategoryBean bean) {
        Intent intent = new Intent(context, SaoCodeActivity.class);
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
        return R.layout.activity_sao_code;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(view -> finish());
        binding.btnBind.setOnClickListener(view -> {
            // Trimmed, so spaces around the ID do not break the "A" prefix check or the lookup.
            String result = binding.edtDevName.getText().toString().trim();
            if(ObjectUtils.isEmpty(result)){
                Toasty.showCenter("请输入设备标签上的ID号码");
                return;
            }
            // This is the same prefix rule as the scanner, so both entry paths accept the same
            // IDs.
            if(result.startsWith("A")){
                checkIsBindStatus(result);
            }else{
                Toasty.showCenter("设备ID不符合规范");
            }
        });
    }


    private void checkIsBindStatus(String result){
        loading();
        HttpDevWrapper.getInstance().queryDeviceBindRequest(this,result,status->{
            // Statuses 1 to 3 hide loading and show a dialog with no callback, leaving the user on
            // this screen. Status 0 continues with the loading dialog still showing.
            switch (status){
                case 1:
                case 2:
                case 3:
                    hideLoading();
                    DialogXUtils.createCustomDialog(status == 3 ? "该设备已经被绑定" : "您已绑定了该设备","",null).show(this);
                    break;
                case 0:
                    getBindToken(result);
                    break;
            }
        });
    }

    private void getBindToken(String result){
        HttpDevWrapper.getInstance().getBindTokenRequest(this, result, token -> {
            // Loading is hidden first; only a non-empty token opens the bind screen and finishes
            // this one.
            hideLoading();
            if(ObjectUtils.isNotEmpty(token)){
                DevBindLoadActivity.startActivity(this, categoryBean, token);
                finish();
            }
        });
    }


}
