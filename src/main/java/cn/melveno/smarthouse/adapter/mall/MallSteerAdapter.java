/*
 * Shows goods in a load-more list using item_mall_steer, binding each GoodBean's name, keywords
 * and lowest price text, hiding itemNewText unless the good is new, and loading its picture into
 * imgBig with Glide.
 */
package cn.melveno.smarthouse.adapter.mall;

import android.widget.ImageView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.mall.GoodBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MallSteerAdapter extends BaseQuickAdapter<GoodBean, BaseViewHolder> implements LoadMoreModule {
    public MallSteerAdapter() {
        super(R.layout.item_mall_steer);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodBean item) {
        helper.setText(R.id.itemName, item.getGoodsName())
                .setText(R.id.itemKey, item.getKeywords())
                .setGone(R.id.itemNewText, !item.isNewGoods())
                .setText(R.id.itemMoney, item.getMinPrices());
        Glide.with(getContext())
                .load(item.getPicUrl())
                .into((ImageView) helper.getView(R.id.imgBig));
    }
}
