/*
 * Carries one goods item's catalogue data and turns its keyword string and minimum price into
 * display text. The price helpers that check status share one rule: a minPrice of exactly 0 or a
 * status of 3 shows the placeholder "暂无报价" (no quote) instead of a number. Otherwise the price is
 * formatted by NumberUtils with two fraction digits. getMinPrices and getMinPriceDetail build
 * styled spans that differ only in font size, smaller in the first and larger in the second.
 */
package cn.melveno.smarthouse.model.mall;

import cn.melveno.smarthouse.R;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SpanUtils;

public class GoodBean {

    private String goodsName;
    private boolean newGoods;
    private String goodsId;
    private String keyword;
    private String categoryId;
    private int status;
    private String picUrl;
    private double minPrice;
    private String widePicUrl;
    private String detail;
    private double maxPrice;

    private boolean hotGoods;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public boolean isNewGoods() {
        return newGoods;
    }

    public void setNewGoods(boolean newGoods) {
        this.newGoods = newGoods;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getKeyword() {
        return keyword;
    }

    /**
     * Turns a comma-separated keyword string into a pipe-separated one, so "wifi,smart" becomes
     * "wifi | smart"; a string without commas comes back unchanged. keyword must be non-null,
     * since calling contains on null throws NullPointerException.
     */
    public String getKeywords() {
        if (keyword.contains(",")){
            return keyword.replaceAll(",", " | ");
        }else {
            return keyword;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getWidePicUrl() {
        return widePicUrl;
    }

    public void setWidePicUrl(String widePicUrl) {
        this.widePicUrl = widePicUrl;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getMinPrice() {
        return minPrice;
    }

    /**
     * Always prefixes "¥" and ignores status, unlike getMinPriceStr2, so a zero price is printed
     * as a number rather than the placeholder.
     */
    public String getMinPriceStr() {
        return "¥" + NumberUtils.format(minPrice, 2);
    }

    public String getMinPriceStr2() {
        // The comparison is exact, so only a price of exactly 0.0 triggers the placeholder; a tiny
        // nonzero value such as 0.001 goes through the formatting branch.
        if (minPrice == 0 || status == 3) {
            return "暂无报价";
        } else {
            return "¥" + NumberUtils.format(minPrice, 2);
        }
    }

    /**
     * Appends three pieces in order: "¥ " at 10sp in red, the price at 15sp in red, and " 起"
     * (from) at 9sp in the tips colour. The placeholder branch uses 13sp and sets no colour. Each
     * setFontSize and setForegroundColor styles the text appended just before it, so the order of
     * the calls is what ties each style to its piece.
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

    /**
     * Has the same structure as getMinPrices with larger sizes: the symbol at 13sp, the price at
     * 21sp, the suffix at 12sp and the placeholder at 18sp.
     */
    public CharSequence getMinPriceDetail() {
        if (minPrice == 0 || status == 3) {
            return new SpanUtils()
                    .append("暂无报价")
                    .setFontSize(18, true)
                    .create();
        } else {
            return new SpanUtils()
                    .append("¥ ")
                    .setFontSize(13, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_red))
                    .append(NumberUtils.format(minPrice, 2))
                    .setFontSize(21, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_red))
                    .append(" 起")
                    .setFontSize(12, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_tips))
                    .create();
        }
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

}
