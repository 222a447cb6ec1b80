/*
 * Lets the user pick one value for one of three light-device settings, chosen by the launch extra
 * "type": 1 for broadcast count, 2 for broadcast content, 3 for flash duration. initData fills the
 * list with fixed options or a copy of DevLightActivity.listLight, then preselects the entry
 * matching the value already stored in the shared static DevLightActivity.lightParam. Tapping a
 * row moves the tick. The save button writes the choice into lightParam, sends the whole object as
 * the "cap40" parameter, and restores the old fields if the reply is empty. lightParam must be
 * loaded before this screen opens.
 */
package cn.melveno.smarthouse.activity.dev.setting.light.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.activity.dev.setting.light.DevLightActivity;
import cn.melveno.smarthouse.base.BaseActivity;
import cn.melveno.smarthouse.databinding.ActivityLightSettingBinding;
import cn.melveno.smarthouse.model.HttpDevWrapper;
import cn.melveno.smarthouse.model.dev.DevParamArray;
import cn.melveno.smarthouse.model.dev.LightBean;
import cn.melveno.smarthouse.utils.Toasty;
import cn.melveno.smarthouse.utils.ViewClickHelp;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class LightSettingActivity extends BaseActivity<ActivityLightSettingBinding> {

    private MyLightAdapter mAdapter;

    /**
     * Selects which setting the screen edits and defaults to 1 when the extra is missing; any
     * value other than 1, 2 or 3 leaves the list empty and the title unset.
     */
    private int type;// 1,2,3
    private final List<LightBean> list = new ArrayList<>();
    /**
     * The row to tick and to save. It is null until a stored value matches a row or a row is
     * tapped, and save does nothing while it is null.
     */
    private LightBean currentBean;
    private String deviceID;
    private int prevTimes, prevType, prevDuration;// 请求前的设置
    private String prevUrl;

    public static void startActivity(Activity activity, String deviceID, int type) {
        Intent intent = new Intent(activity, LightSettingActivity.class);
        intent.putExtra("devId", deviceID);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void initParam() {
        super.initParam();
        deviceID = getIntent().getStringExtra("devId");
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ImmersionBar.with(this).titleBar(binding.llBarLayout).statusBarDarkFont(true).init();

        mAdapter = new MyLightAdapter(list);
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.imgBack.setOnClickListener(view -> finish());
        // Replaces the selection and redraws every row, because the previously ticked row must
        // lose its tick as well.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LightBean bean = (LightBean) adapter.getItem(position);
            currentBean = bean;
            mAdapter.setCurrentBean(currentBean);
            mAdapter.notifyDataSetChanged();
        });
        ViewClickHelp.setOnClickListener(binding.btnKeep, view -> {
            if (currentBean == null) {
                return;
            }

            // Writes into the shared DevLightActivity.lightParam before the request. The previous
            // values are restored if the request fails.
            prevTimes = DevLightActivity.lightParam.audio.un_times;
            prevType = DevLightActivity.lightParam.audio.un_type;
            prevUrl = DevLightActivity.lightParam.audio.url;
            prevDuration = DevLightActivity.lightParam.light.un_duration;
            // The bean's numeric type is the stored value itself: the count (1, 3 or 5) for type 1
            // and the seconds (10, 15 or 30) for type 3. Type 2 copies the bean's url together
            // with its type.
            if (type == 1) {
                DevLightActivity.lightParam.audio.un_times = currentBean.getType();
            } else if (type == 2) {
                DevLightActivity.lightParam.audio.un_type = currentBean.getType();
                DevLightActivity.lightParam.audio.url = currentBean.getUrl();
            } else if (type == 3) {
                DevLightActivity.lightParam.light.un_duration = currentBean.getType();
            }

            updateLightSetHttp();

        });
    }

    @Override
    public void initData() {
        super.initData();
        if (type == 1) {
            binding.title.setText("播报次数设置");
            list.add(new LightBean("1次", 1));
            list.add(new LightBean("3次", 3));
            list.add(new LightBean("5次", 5));

            // Finds the option whose number equals the stored count; for example un_times 3
            // selects "3次", while a stored value not among 1, 3 and 5 leaves nothing ticked.
            currentBean = getCurrent(DevLightActivity.lightParam.audio.un_times);

        } else if (type == 2) {
            binding.title.setText("播报内容设置");
            list.addAll(DevLightActivity.listLight);
            currentBean = getCurrent(DevLightActivity.lightParam.audio.un_type);
        } else if (type == 3) {
            binding.title.setText("闪烁时长设置");
            list.add(new LightBean("10秒", 10));
            list.add(new LightBean("15秒", 15));
            list.add(new LightBean("30秒", 30));

            currentBean = getCurrent(DevLightActivity.lightParam.light.un_duration);
        }
        mAdapter.setCurrentBean(currentBean);
        mAdapter.setList(list);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_light_setting;
    }

    /**
     * Linear search that returns the first list entry whose type equals the given value, or null.
     * It only finds something after the list has been filled for the current type.
     */
    private LightBean getCurrent(int type) {
        for (LightBean bean : list) {
            if (bean.getType() == type) {
                return bean;
            }
        }
        return null;
    }

    private void updateLightSetHttp() {
        // The device receives the full lightParam, so fields this screen did not change are resent
        // with their current values.
        List list = new ArrayList<>();
        list.add(new DevParamArray("cap40", DevLightActivity.lightParam));

        loading();

        HttpDevWrapper.getInstance().AppSetDeviceParamRequest(this, "cap40", deviceID, list, (resultCode, data) -> {
            hideLoading();
            // Empty data puts the previous values back and skips the success toast. Loading is
            // hidden either way.
            if (ObjectUtils.isEmpty(data)) {
                DevLightActivity.lightParam.audio.un_times = prevTimes;
                DevLightActivity.lightParam.audio.un_type = prevType;
                DevLightActivity.lightParam.audio.url = prevUrl;
                DevLightActivity.lightParam.light.un_duration = prevDuration;
                return;
            }
            Toasty.showCenter("设置成功");
        });
    }

    private static class MyLightAdapter extends BaseQuickAdapter<LightBean, BaseViewHolder> {

        private LightBean currentBean;

        public LightBean getCurrentBean() {
            return currentBean;
        }

        public void setCurrentBean(LightBean currentBean) {
            this.currentBean = currentBean;
        }

        public MyLightAdapter(List<LightBean> data) {
            super(R.layout.item_light, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, LightBean item) {
            holder.setText(R.id.item_name, item.getName());
            ImageView imgSelect = holder.getView(R.id.item_img);
            // Compares by type value rather than by identity, so every row that shares the
            // selected type shows the tick. INVISIBLE rather than GONE keeps each row's layout the
            // same.
            if (currentBean != null && currentBean.getType() == item.getType()) {
                imgSelect.setVisibility(View.VISIBLE);
            } else {
                imgSelect.setVisibility(View.INVISIBLE);
            }
        }
    }
}
