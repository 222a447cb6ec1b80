/*
 * Shows recommended goods in a list where each item's type picks one of two layouts, 0 or 1.
 * convert binds both the same way, so both layouts need the same view IDs: name, keyword, price
 * text, a picture loaded by Glide and a badge that is shown only for new goods.
 */
package cn.melveno.smarthouse.adapter.mall;

import android.widget.ImageView;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.model.mall.GoodHotBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MallRecomAdapter extends BaseMultiItemQuickAdapter<GoodHotBean, BaseViewHolder> {
    public MallRecomAdapter(List<GoodHotBean> data) {
        super(data);
        addItemType(0, R.layout.item_mall_recommend);
        addItemType(1, R.layout.item_mall_recommend_copy);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodHotBean item) {
        helper.setText(R.id.itemName, item.getGoodsName())
                .setText(R.id.itemKey, item.getKeyword())
                .setText(R.id.itemPrice, item.getMinPrices());
        Glide.with(getContext())
                .load(item.getPicUrl())
                .into((ImageView) helper.getView(R.id.imgPic));
        // setGone hides tvHotHip when the good is not new.
        helper.setGone(R.id.tvHotHip, !item.isNewGoods());
    }
}
