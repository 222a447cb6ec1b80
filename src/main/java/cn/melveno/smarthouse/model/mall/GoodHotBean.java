/*
 * Holds a goods item for a multi-type RecyclerView list. getItemType returns size, so the value
 * given to setSize decides which item layout the adapter uses. getMinPrices renders the minimum
 * price as a styled span with the same sizes, colours and placeholder rule as
 * GoodBean.getMinPrices. pageIndex is stored alongside with a plain getter and setter.
 */
package cn.melveno.smarthouse.model.mall;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodHotBean implements MultiItemEntity {

    private String goodsId;
    private String goodsName;
    private String keyword;
    private String picUrl;
    private boolean newGoods;
    /**
     * 最低价
     */
    private double minPrice;
    private int status;
    private int pageIndex;
    private int size;

    public void setSize(int size) {
        this.size = size;
    }

    public boolean isNewGoods() {
        return newGoods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * The adapter reads this to choose a layout registered for that type. size defaults to 0, so
     * an item whose setSize was never called reports type 0.
     */
    @Override
    public int getItemType() {
        return size;
    }

    /**
     * Falls back to a 13sp "暂无报价" when minPrice is exactly 0 or status is 3. Otherwise it appends
     * "¥ " at 10sp in red, the price with two fraction digits at 15sp in red, and " 起" at 9sp in
     * the tips colour.
     */
    public CharSequence getMinPrices() {
        if (minPrice == 0 || status == 3) {
            return new SpanUtils()
                    .append("暂无报价")
                    .setFontSize(13, true)
                    .create();
        } else {
            return new SpanUtils()
                    .append("¥ ")
                    .setFontSize(10, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_red))
                    .append(NumberUtils.format(minPrice, 2))
                    .setFontSize(15, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_red))
                    .append(" 起")
                    .setFontSize(9, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_tips))
                    .create();
        }
    }
}
