/*
 * Holds one parsed cart line: the chosen spec and its attribute text, the quantity, the price, the
 * product name and the picture. All fields are read-only here.
 */
package cn.melveno.smarthouse.model.mall;

/**
 * One line of the shopping cart.
 */
public class CartListBean {
    private String specId;
    private String attrValues;
    private int count;
    private double cartPrice;
    private String goodsName;
    private String picUrl;

    public String getSpecId() {
        return specId;
    }

    public String getAttrValues() {
        return attrValues;
    }

    public int getCount() {
        return count;
    }

    public double getCartPrice() {
        return cartPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
