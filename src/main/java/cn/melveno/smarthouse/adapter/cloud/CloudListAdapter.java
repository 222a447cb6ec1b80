/*
 * Binds each cloud storage plan to a row of item_cloud_list, showing its day count, its validity
 * window and its status text; BaseQuickAdapter calls convert once for each visible row.
 */
package cn.melveno.smarthouse.adapter.cloud;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.cloud.CloudSetMenuInfo;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 云存储套餐list
 */
public class CloudListAdapter extends BaseQuickAdapter<CloudSetMenuInfo, BaseViewHolder> {
    public CloudListAdapter(List<CloudSetMenuInfo> data) {
        super(R.layout.item_cloud_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudSetMenuInfo item) {
        // startTime and preinvalidTime are in seconds, so each is multiplied by 1000 before
        // formatting; plan "105" or service life "32767" shows 永久有效 (permanently valid) instead of
        // a date range.
        helper.setText(R.id.item_cloud_name, item.getDateLife() + "天云存储")
                .setText(R.id.item_cloud_time, !"105".equals(item.getPlanId()) && !"32767".equals(item.getServiceLife()) ? TimeUtils.millis2String(item.startTime * 1000L,
                        "yyyy/MM/dd HH:mm") + " - " + TimeUtils.millis2String(item.preinvalidTime * 1000L,
                        "yyyy/MM/dd HH:mm") : "永久有效")
                .setText(R.id.item_cloud_statue, item.getCloudStatus());

    }

}
