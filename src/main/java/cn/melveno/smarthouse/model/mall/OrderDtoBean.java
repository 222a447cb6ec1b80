/*
 * Represents a single order line: spec, quantity, prices, goods name, picture and uuid. It is
 * Parcelable so lines can be passed between Android components. A line is built either from a
 * goods item plus a chosen specification and count, or from a cart entry. Neither path sets uuid,
 * which stays null until setUuid is called. The Parcel constructor and writeToParcel handle all
 * eight fields in matching order.
 */
package cn.melveno.smarthouse.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDtoBean implements Parcelable {

    private String specId;
    private int goodsNum;
    private double originalPrice;
    private double salePrice;
    private String goodsName;
    private String picUrl;
    private String attrValues;
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The order of reads must mirror writeToParcel exactly: attrValues, specId, goodsNum,
     * originalPrice, salePrice, goodsName, picUrl, uuid. A mismatch shifts values between fields
     * without any error.
     */
    protected OrderDtoBean(Parcel in) {
        attrValues = in.readString();
        specId = in.readString();
        goodsNum = in.readInt();
        originalPrice = in.readDouble();
        salePrice = in.readDouble();
        goodsName = in.readString();
        picUrl = in.readString();
        uuid = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(attrValues);
        dest.writeString(specId);
        dest.writeInt(goodsNum);
        dest.writeDouble(originalPrice);
        dest.writeDouble(salePrice);
        dest.writeString(goodsName);
        dest.writeString(picUrl);
        dest.writeString(uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderDtoBean> CREATOR = new Creator<OrderDtoBean>() {
        @Override
        public OrderDtoBean createFromParcel(Parcel in) {
            return new OrderDtoBean(in);
        }

        @Override
        public OrderDtoBean[] newArray(int size) {
            return new OrderDtoBean[size];
        }
    };

    public OrderDtoBean() {

    }

    /**
     * Takes spec identity and both prices from goodSpec, name and picture from goodBean, and the
     * quantity from buyCount. goodBean and goodSpec must both be non-null because both are
     * dereferenced. For example, buying 2 of a spec priced 99.0 original and 79.0 sale gives
     * goodsNum 2, originalPrice 99.0 and salePrice 79.0.
     */
    public OrderDtoBean(GoodBean goodBean, GoodAttrListDto goodSpec, int buyCount) {
        this.specId = goodSpec.getSpecId();
        this.attrValues = goodSpec.getAttrValues();
        this.goodsNum = buyCount;
        this.originalPrice = goodSpec.getOriginalPrice();
        this.salePrice = goodSpec.getSalePrice();
        this.goodsName = goodBean.getGoodsName();
        this.picUrl = goodBean.getPicUrl();
    }

    /**
     * Copies the cart entry's count into goodsNum and uses its single cart price for both
     * originalPrice and salePrice, so lines built this way show no difference between the two
     * prices.
     */
    public OrderDtoBean(CartListBean cartListBean) {
        this.specId = cartListBean.getSpecId();
        this.attrValues = cartListBean.getAttrValues();
        this.goodsNum = cartListBean.getCount();
        this.originalPrice = cartListBean.getCartPrice();
        this.salePrice = cartListBean.getCartPrice();
        this.goodsName = cartListBean.getGoodsName();
        this.picUrl = cartListBean.getPicUrl();
    }

    public String getAttrValues() {
        return attrValues;
    }

    public void setAttrValues(String attrValues) {
        this.attrValues = attrValues;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * These accessors read and write goodsName and picUrl under the names goodName and goodPic.
     */
    public String getGoodName() {
        return goodsName;
    }

    public void setGoodName(String goodName) {
        this.goodsName = goodName;
    }

    public String getGoodPic() {
        return picUrl;
    }

    public void setGoodPic(String goodPic) {
        this.picUrl = goodPic;
    }

}
