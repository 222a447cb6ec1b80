/*
 * Manages who a device is shared with: it lists visitor ids, adds one by id and deletes one after
 * confirmation. Three layouts act as pages picked by showPage: 1 is the empty state, 2 is the list
 * and 3 is the add form. currentPage and isFromListPage let back from the add form return to the
 * page it was opened from. A successful add or delete reloads the list, and that reload also
 * chooses page 1 or 2.
 */
package cn.melveno.smarthouse.activity.dev.setting.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityDevShareBinding;
import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;
import cn.melveno.smarthouse.view.dialog.DialogXUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Dev Share Act
 */
public class DevShareActivity extends BaseActivity<ActivityDevShareBinding> implements View.OnClickListener {
    private ShareAdapter mShareAdapter;
    private DeviceInfo deviceInfo;
    /**
     * Records which add button opened page 3, so back returns to page 2 (the list) or page 1 (the
     * empty state).
     */
    private boolean isFromListPage = false;
    /**
     * Stays 0 until the first list reply or button press. Back is intercepted only while this is
     * 3.
     */
    private int currentPage = 0;

    public static void startActivity(Activity mActivity, String devId) {
        Intent intent = new Intent(mActivity, DevShareActivity.class);
        intent.putExtra("devId", devId);
        mActivity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        deviceInfo = FList.getInstance().getDeviceInfoById(getIntent().getStringExtra("devId"));
        // A null device finishes the screen, and requestShareList also returns early on null.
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
        mShareAdapter = new ShareAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mShareAdapter);
        requestShareList();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.backImg.setOnClickListener(this);
        ViewClickHelp.setOnClickListener(binding.btnAddDev, this);
        ViewClickHelp.setOnClickListener(binding.btnAddDevs, this);
        ViewClickHelp.setOnClickListener(binding.btnShare, this);
        // The delete view has to be registered as a child click id before the item-child listener
        // fires for it.
        mShareAdapter.addChildClickViewIds(R.id.itemDelete);
        mShareAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Items are plain user-id strings, and an empty one opens no dialog.
            String shareStr = (String) adapter.getItem(position);
            if (ObjectUtils.isNotEmpty(shareStr)) {
                DialogXUtils.createCustomDialog("确定删除该访客吗？", null, index -> {
                    // Only index 1 from the confirm dialog unbinds the visitor; any other index
                    // does nothing.
                    if (index == 1) {
                        requestUnbindShare(shareStr);
                    }
                }).show(DevShareActivity.this);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnAddDev) {
            isFromListPage = false;
            showPage(3);
        } else if (v.getId() == R.id.btnAddDevs) {
            isFromListPage = true;
            showPage(3);
        } else if (v.getId() == R.id.back_img) {
            onBackPressed();
        } else if (v.getId() == R.id.btnShare) {
            // The input is trimmed before it is checked, so " abc " is sent as "abc". The same
            // trimmed value is compared with the logged-in user name to block sharing with
            // oneself.
            String userId = binding.edtShareName.getText().toString().trim();
            if (ObjectUtils.isEmpty(userId)) {
                Toasty.showCenter("请输入对方ID账号");
                return;
            }
            if (userId.equals(UserUtils.userName())) {
                Toasty.showCenter("不能分享给自己");
                return;
            }

            loading();
            HttpDevWrapper.getInstance().bindSmartDevice(this, deviceInfo.DeviceId, userId, result -> {
                hideLoading();
                // Known result codes: -10099 opens a dialog, -10091 shows a toast, and 1 clears
                // the input and reloads the list. Any other value reports failure.
                if (result == -10099) {
                    DialogXUtils.createCustomDialog("用户未注册示例应用", null, null).show(this);
                } else if (result == -10091) {
                    Toasty.showCenter("用户已绑定该设备");
                } else {
                    if (result == 1) {
                        Toasty.showCenter("分享成功");
                        binding.edtShareName.setText(null);
                        requestShareList();
                    } else {
                        Toasty.showCenter("分享失败");
                    }

                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // On the add form, back returns to the page it came from. On any other page, the default
        // back behaviour closes the activity.
        if (currentPage == 3) {
            if (isFromListPage)
                showPage(2);
            else
                showPage(1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Exactly one layout is visible for values 1 to 3. Any other value, such as 0, hides all
     * three.
     */
    private void showPage(int currentPage) {
        this.currentPage = currentPage;
        binding.llShareNoList.setVisibility(currentPage == 1 ? View.VISIBLE : View.GONE);
        binding.llShareList.setVisibility(currentPage == 2 ? View.VISIBLE : View.GONE);
        binding.llShareAdd.setVisibility(currentPage == 3 ? View.VISIBLE : View.GONE);
    }


    private void requestShareList() {
        if (deviceInfo == null) return;
        loading();
        HttpDevWrapper.getInstance().getShareUserList(this, deviceInfo.DeviceId, list -> {
            hideLoading();
            // A null or empty reply shows page 1 without clearing the adapter. A non-empty reply
            // replaces the adapter's list.
            if (list == null || list.size() == 0) {
                showPage(1);
            } else {
                showPage(2);
                mShareAdapter.setNewInstance(list);
            }

        });
    }


    private void requestUnbindShare(String shareUserName) {
        loading();
        HttpDevWrapper.getInstance().unbindSmartDevice(this, deviceInfo.DeviceId, shareUserName, result -> {
            Toasty.showCenter(result == 1 ? "删除成功" : "删除失败");
            // On success the reload shows loading again and hides it in its own callback, so
            // hideLoading is called here only on failure.
            if (result == 1) {
                requestShareList();
            } else {
                hideLoading();
            }
        });
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_dev_share;
    }

    /**
     * Binds each visitor id to a row prefixed with "ID:", so "abc" is shown as "ID:abc".
     */
    public static class ShareAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ShareAdapter(List<String> accounts) {
            super(R.layout.item_dev_share, accounts);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.itemName, "ID:" + item);
        }
    }
}
