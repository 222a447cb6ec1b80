/*
 * Shows plans as MobileBean items in item_cloud_mobile rows, with name, validity and price, and
 * highlights the row whose plan_id matches the bean given to setSelectID.
 */
package cn.melveno.smarthouse.adapter.cloud;

import android.widget.FrameLayout;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.cloud.MobileBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 套餐详情—order list
 */
public class CloudMobileAdapter extends BaseQuickAdapter<MobileBean, BaseViewHolder> {
    private MobileBean currentStr;

    public CloudMobileAdapter(List<MobileBean> data) {
        super(R.layout.item_cloud_mobile, data);
    }

    /**
     * Only stores the choice; the caller must refresh the adapter before rows redraw with it.
     */
    public void setSelectID(MobileBean str) {
        currentStr = str;
    }

    @Override
    protected void convert(BaseViewHolder helper, MobileBean bean) {
        FrameLayout itemView = helper.getView(R.id.itemRoot);
        helper.setText(R.id.item_mobile_title, "随心看/" + bean.plan_name)
                .setText(R.id.item_mobile_day, "有效期：" + bean.getServiceStr())
                .setText(R.id.item_mobile_price, "¥" + bean.selling_price);
        // Rows are matched by plan_id value, not by object, and the selected state is only touched
        // once a choice has been set.
        if (currentStr != null)
            itemView.setSelected(currentStr.plan_id.equals(bean.plan_id));
    }

}
