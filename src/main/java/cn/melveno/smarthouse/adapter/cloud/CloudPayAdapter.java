/*
 * Renders plan offers in item_cloud_pay rows: a price or free label, recording retention days, a
 * tag with a struck-through original price, the validity, and a selected state. The chosen offer
 * is kept in currentPayInfo through setSelectID and getSelectID, and a row is selected when its
 * planId equals that offer's planId.
 */
package cn.melveno.smarthouse.adapter.cloud;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.cloud.CloudPayInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 套餐详情—order list
 */
public class CloudPayAdapter extends BaseQuickAdapter<CloudPayInfo, BaseViewHolder> {
    private CloudPayInfo currentPayInfo;

    public CloudPayAdapter(List<CloudPayInfo> data) {
        super(R.layout.item_cloud_pay, data);
    }

    /**
     * Stores the choice without a refresh; redraw the adapter afterwards so rows show the new
     * selection.
     */
    public void setSelectID(CloudPayInfo payInfo) {
        currentPayInfo = payInfo;
    }

    public CloudPayInfo getSelectID() {
        return currentPayInfo;
    }

    @Override
    protected void convert(BaseViewHolder helper, CloudPayInfo item) {
        // An empty price or "0" counts as free, the same test the tag logic below uses.
        helper.setText(R.id.item_clout_price, !TextUtils.isEmpty(item.price) && !"0".equals(item.price) ? "¥" + item.price : "免费")
                .setText(R.id.item_cloud_day, "录像保存" + item.dataLife + "天");
        TextView item_clout_price_ = helper.getView(R.id.item_clout_price_);
        item_clout_price_.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        TextView item_cloud_price_los = helper.getView(R.id.item_cloud_price_los);
        // A paid plan shows the 限时特惠 tag and the struck-through original price only when price and
        // originalPrice differ as strings, for example "9.9" against "19.9"; equal strings hide
        // both.
        if (!TextUtils.isEmpty(item.price) && !"0".equals(item.price)) {
            if (item.price.equals(item.originalPrice)) {
                item_cloud_price_los.setVisibility(View.GONE);
                item_clout_price_.setVisibility(View.GONE);
            } else {
                item_cloud_price_los.setText("限时特惠");
                item_cloud_price_los.setVisibility(View.VISIBLE);
                item_clout_price_.setVisibility(View.VISIBLE);
                item_clout_price_.setText("原价：" + item.originalPrice + "元");
            }

        } else {
            item_cloud_price_los.setText("免费套餐");
            item_cloud_price_los.setVisibility(View.VISIBLE);
            item_clout_price_.setVisibility(View.GONE);
        }
        TextView item_cloud_life = helper.getView(R.id.item_cloud_life);
        // Plan "105" or service life "32767" shows 永久有效 in place of getServiceStr.
        if (!"105".equals(item.planId) &&
                !"32767".equals(item.serviceLife))
            item_cloud_life.setText("有效期：" + item.getServiceStr());
        else item_cloud_life.setText("有效期：永久有效");
        FrameLayout itemView = helper.getView(R.id.itemRoot);

        itemView.setSelected(item.planId.equals(currentPayInfo.planId));

    }

}
