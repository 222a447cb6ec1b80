/*
 * Feeds a multi-type list adapter. getItemType picks the row layout, so products and category
 * headers share one list.
 */
package cn.melveno.smarthouse.model.mall;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the category screen: a product (itemType 0, as the server sends it) or a category
 * header (itemType 1), whose title is the category name.
 */
public class SortEntity implements MultiItemEntity {

    private int itemType;
    private long categoryId;
    private String categoryName;
    private String goodsId;
    private String goodsName;
    private String picUrl;
    private String minPrices;

    /**
     * Builds a header row. goodsName is copied from categoryName, so a view that binds
     * getGoodsName shows the title for either row type. goodsId, picUrl and minPrices stay null
     * for headers.
     */
    public SortEntity(int itemType, long categoryId, String categoryName) {
        this.itemType = itemType;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.goodsName = categoryName;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getMinPrices() {
        return minPrices;
    }
}
