/*
 * Holds one purchasable specification of a goods item as a plain mutable bean: its spec and
 * attribute identifiers, attribute text, original and sale prices, a status code and an attribute
 * group id. The copy constructor duplicates every field of another instance, and
 * getOriginalPriceStr turns the stored original price into display text.
 */
package cn.melveno.smarthouse.model.mall;

import java.math.BigDecimal;

public class GoodAttrListDto {

    /**
     * 商品id
     */
    private String goodsId;
    private String specId;
    private String attrValues;
    private int statu;

    private int attributeGroupId;

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public int getAttributeGroupId() {
        return attributeGroupId;
    }

    public void setAttributeGroupId(int attributeGroupId) {
        this.attributeGroupId = attributeGroupId;
    }

    /**
     * Sets only attrValue and salePrice; every other field keeps its default of null or 0 until a
     * setter is called.
     */
    public GoodAttrListDto(String attrValue, double salePrice) {
        this.attrValue = attrValue;
        this.salePrice = salePrice;
    }

    public GoodAttrListDto() {

    }

    /**
     * Copies all ten fields through the source's getters, reading statu via getStatus. Strings are
     * shared as references, which is harmless because String is immutable, and later setter calls
     * on either object do not affect the other.
     */
    public GoodAttrListDto(GoodAttrListDto goodAttrListDto){
        this.attributeGroupId = goodAttrListDto.getAttributeGroupId();
        this.goodsId = goodAttrListDto.getGoodsId();
        this.attrValueId = goodAttrListDto.getAttrValueId();
        this.attrValue = goodAttrListDto.getAttrValue();
        this.attrValueIds = goodAttrListDto.getAttrValueIds();
        this.originalPrice = goodAttrListDto.getOriginalPrice();
        this.salePrice = goodAttrListDto.getSalePrice();
        this.specId = goodAttrListDto.getSpecId();
        this.attrValues = goodAttrListDto.getAttrValues();
        this.statu = goodAttrListDto.getStatus();
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getAttrValues() {
        return attrValues;
    }

    public void setAttrValues(String attrValues) {
        this.attrValues = attrValues;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * 商品属性列表类型id
     */
    private String attrValueId;
    /**
     * 商品属性类型名称
     */
    private String attrValue;
    /**
     * 属性值ids
     */
    private String attrValueIds;
    /**
     * 原价
     */
    private double originalPrice;
    /**
     * 售价
     */
    private double salePrice;

    public String getAttrValueId() {
        return attrValueId;
    }

    public void setAttrValueId(String attrValueId) {
        this.attrValueId = attrValueId;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getAttrValueIds() {
        return attrValueIds;
    }

    public void setAttrValueIds(String attrValueIds) {
        this.attrValueIds = attrValueIds;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, then stripTrailingZeros and toPlainString
     * drop redundant zeros without falling into scientific notation: 12.50 becomes "¥12.5", and
     * 100.0, stripped to 1E+2, still prints as "¥100".
     */
    public String getOriginalPriceStr() {
        BigDecimal bigDecimal = BigDecimal.valueOf(originalPrice).stripTrailingZeros();
        return "¥" + bigDecimal.toPlainString();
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
     * The field is named statu but is exposed as status through this getter and setStatus, and the
     * copy constructor reads it through this getter.
     */
    public int getStatus() {
        return statu;
    }

    public void setStatus(int statu) {
        this.statu = statu;
    }

    /**
     * Prints only six fields; attrValueId, attrValue, statu and attributeGroupId do not appear in
     * the text.
     */
    @Override
    public String toString() {
        return "GoodAttrListDto{" +
                "goodsId='" + goodsId + '\'' +
                ", specId='" + specId + '\'' +
                ", attrValues='" + attrValues + '\'' +
                ", attrValueIds='" + attrValueIds + '\'' +
                ", originalPrice=" + originalPrice +
                ", salePrice=" + salePrice +
                '}';
    }
}
