/*
 * Shows a list of ItemType entries and marks the one equal to typeStr in blue with its icon
 * visible, while the others get textColor and an invisible icon. Matching uses ItemType.equals, so
 * a fresh object with the same fields counts as selected; setTypeStr doesn't redraw the list.
 */
package cn.melveno.smarthouse.adapter.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ItemTypeAdapter extends BaseQuickAdapter<ItemType, BaseViewHolder> {

    private ItemType typeStr;

    public ItemTypeAdapter(List<ItemType> typeList) {
        super(R.layout.item_type, typeList);
    }

    public ItemTypeAdapter() {
        super(R.layout.item_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemType item) {
        TextView type = helper.getView(R.id.item_type);
        ImageView img = helper.getView(R.id.item_img);
        type.setText(item.name);

        // With typeStr null, equals returns false for every item, so no entry is marked.
        if (!item.equals(typeStr)) {
            type.setTextColor(ColorUtils.getColor(R.color.textColor));
            img.setVisibility(View.INVISIBLE);
        } else {
            type.setTextColor(ColorUtils.getColor(R.color.color_blue));
            img.setVisibility(View.VISIBLE);
        }
    }

    public ItemType getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(ItemType typeStr) {
        this.typeStr = typeStr;
    }
}
