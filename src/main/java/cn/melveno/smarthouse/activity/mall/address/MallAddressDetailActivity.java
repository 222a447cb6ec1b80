/*
 * Edits a mall shipping address, either as a new address or, when the launching extras carry type
 * 1 and a parcelable "address", as an update to an existing one. The extras are read in initParam,
 * which always leaves addressDto non-null before initView fills the form from it. The area picker
 * and the save path both write into that same addressDto. The province field gates saving until an
 * area is known. A reply of "1" from saving or deleting sets RESULT_OK and closes the screen after
 * 800 ms.
 */
package cn.melveno.smarthouse.activity.mall.address;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityMallAddressDetailBinding;
import cn.melveno.smarthouse.http.impl.OnRequestSuccessListener;
import cn.melveno.smarthouse.model.HttpMallWrapper;
import cn.melveno.smarthouse.model.mall.AddressDto;
import cn.melveno.smarthouse.model.mall.AreaBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;
import cn.melveno.smarthouse.view.dialog.impl.OnConfirmListener;
import cn.melveno.smarthouse.view.dialog.mall.AddressSelectPup;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class MallAddressDetailActivity extends BaseActivity<ActivityMallAddressDetailBinding> {

    /**
     * 0 means create and 1 means edit. Only 1 shows the delete button and pre-fills the form, and
     * the value is passed unchanged to createAddress.
     */
    private int type = 0;
    private AddressDto addressDto;
    /**
     * Mirrors addressDto's province name. requestCreate checks only this field to decide whether
     * an area has been chosen. It is set from the pre-filled address or from the picker.
     */
    private String province;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mall_address_detail;
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            addressDto = bundle.getParcelable("address");
        }
        if (addressDto == null) {
            addressDto = new AddressDto();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        binding.tvDelete.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        // New addresses start with the default switch on; in edit mode the next block replaces
        // this with the stored flag.
        binding.paramSwitch.setChecked(true);
        if (type == 1) {
            binding.edtName.setText(addressDto.getReceiverName());
            binding.edtPhone.setText(addressDto.getReceiverPhone());
            binding.edtDetail.setText(addressDto.getDetailAddress());
            // Edit mode shows getCitys() here, while a later picker choice replaces it with the
            // joined province, city and district names.
            binding.tvAddressArea.setText(addressDto.getCitys());
            province = addressDto.getProvince();
            binding.paramSwitch.setChecked(addressDto.isDefaultAddr());
        }
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.imgBack.setOnClickListener(view -> finish());
        binding.tvAddressArea.setOnClickListener(view -> requestAreaCode());

        ViewClickHelp.setOnClickListener(binding.tvAddAddress, view -> requestCreate());
        ViewClickHelp.setOnClickListener(binding.tvDelete, view -> deleteAddressPup(addressDto));
    }

    private void requestAreaCode() {
        loading();
        // The area list is fetched again on every tap, with the argument "0". An empty reply hides
        // the spinner and shows no picker.
        HttpMallWrapper.getInstance().getAddressArea(this, "0", new OnRequestSuccessListener<List<AreaBean>>() {
            @Override
            public void onSuccess(List<AreaBean> areaBeans) {
                hideLoading();
                if (!areaBeans.isEmpty()) {
                    showMallPickerPup(areaBeans);
                }
            }
        });
    }

    private void showMallPickerPup(List<AreaBean> areaBeans) {
        new XPopup.Builder(this).asCustom(new AddressSelectPup(this, areaBeans, new AddressSelectPup.OnCitySelect() {
            @Override
            public void citySelect(AreaBean province, AreaBean city, AreaBean area) {
                // The names and codes of all three levels are copied into addressDto now, so a
                // later save sends them without any further lookup.
                addressDto.setProvince(province.getAreaName());
                MallAddressDetailActivity.this.province = province.getAreaName();
                addressDto.setProvinceCode(province.getAreaCode());
                addressDto.setCity(city.getAreaName());
                addressDto.setCityCode(city.getAreaCode());
                addressDto.setDistrict(area.getAreaName());
                addressDto.setDistrictCode(area.getAreaCode());
                // The names are joined with no separator, so province "A", city "B" and district
                // "C" show as "ABC".
                String areaStr = String.format("%s%s%s", province.getAreaName(), city.getAreaName(), area.getAreaName());
                binding.tvAddressArea.setText(areaStr);

            }
        })).show();
    }

    /**
     * Validation runs in a fixed order: name, phone present, phone format, area, detail. The first
     * failure shows its message and returns before loading(), so no spinner is left showing. The
     * typed values and the switch state are written into addressDto only after every check passes.
     */
    private void requestCreate() {
        String name = binding.edtName.getText().toString().trim();
        String phone = binding.edtPhone.getText().toString().trim();
        String detail = binding.edtDetail.getText().toString().trim();

        if (ObjectUtils.isEmpty(name)) {
            Toasty.show("填写收货人姓名");
            return;
        }
        if (ObjectUtils.isEmpty(phone)) {
            Toasty.show("填写收货人手机号");
            return;
        }
        // Requires 11 characters: "1", then one character from the listed class, then nine digits.
        // For example 13812345678 passes and 12812345678 fails.
        if (!RegexUtils.isMatch("^[1][3,4,5,6,7,8,9][0-9]{9}$", phone)) {
            Toasty.show("请输入正确手机号");
            return;
        }
        if (ObjectUtils.isEmpty(province)) {
            Toasty.show("请选择省市区");
            return;
        }
        if (ObjectUtils.isEmpty(detail)) {
            Toasty.show("填写收货人所在小区、楼号、房间号");
            return;
        }
        loading();
        addressDto.setReceiverName(name);
        addressDto.setReceiverPhone(phone);
        addressDto.setDetailAddress(detail);
        addressDto.setDefaultAddr(binding.paramSwitch.isChecked());

        HttpMallWrapper.getInstance().createAddress(this, type, addressDto, new OnRequestSuccessListener<String>() {
            @Override
            public void onSuccess(String success) {
                hideLoading();
                // The toast shows only for the reply "1", and the screen below closes only for
                // that reply.
                if ("1".equals(success))
                    Toasty.show(type == 0 ? "创建成功" : "修改成功");
                else
                    return;
                // The 800 ms delay keeps the screen open while the toast is showing. RESULT_OK
                // tells the caller to reload its address list.
                new Handler().postDelayed(() -> {
                    setResult(RESULT_OK);
                    finish();
                }, 800);
            }
        });
    }

    private void deleteAddressPup(AddressDto addressDto) {
        DialogXUtils.createCustomDialog("您确定要删除这个地址吗", null, new OnConfirmListener() {
            @Override
            public void onConfirmClick(int choice) {
                // Only choice 1 starts the delete; any other value closes the dialog and does
                // nothing else.
                if (1 == choice) {
                    requestDeleteAddress(addressDto);
                }
            }
        }).show(this);
    }

    private void requestDeleteAddress(AddressDto addressDto) {
        loading();
        // The address is identified only by getAddressId(). Unlike the save path, a "1" reply here
        // closes the screen without a toast.
        HttpMallWrapper.getInstance().deleteAddress(this, addressDto.getAddressId(), success -> {
            hideLoading();
            if ("1".equals(success)) {
                new Handler().postDelayed(() -> {
                    setResult(RESULT_OK);
                    finish();
                }, 800);
            }
        });
    }
}
