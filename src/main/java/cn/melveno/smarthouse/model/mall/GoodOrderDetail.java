/*
 * Describes one order's header: receiver and address, totals, amount paid, payment and delivery
 * ids, timestamps, useIntegral, and a numeric status that getStatusStr turns into a label. It
 * implements Parcelable so it can be put into an Intent or Bundle. The Parcel constructor and
 * writeToParcel must handle the same sixteen fields in the same order, because a Parcel is read
 * back by position. curEntTime is not among those fields, so an instance rebuilt from a parcel has
 * curEntTime 0.
 */
package cn.melveno.smarthouse.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodOrderDetail implements Parcelable {

    private String payNo;
    private double totalOriginalPrice;
    private double payPrice;
    private String address;
    private String userName;
    private String orderId;
    private String receiverPhone;
    private double totalSalePrice;
    private int status;
    private String deliveryId;
    private long payRemainingTime;
    private String receiverName;
    private int totalNum;
    private String createTime;
    private long curEntTime;
    private String payTime;
    private double useIntegral;

    public double getUseIntegral() {
        return useIntegral;
    }

    public String getPayTime() {
        return payTime;
    }

    public long getCurEntTime() {
        return curEntTime;
    }

    public void setCurEntTime(long curEntTime) {
        this.curEntTime = curEntTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: five strings, an int, three
     * doubles, a string, an int, two strings, a long, a string and a double. Adding or moving a
     * field on one side but not the other shifts every later read onto the wrong value.
     */
    protected GoodOrderDetail(Parcel in) {
        orderId = in.readString();
        userName = in.readString();
        receiverName = in.readString();
        address = in.readString();
        receiverPhone = in.readString();
        totalNum = in.readInt();
        totalOriginalPrice = in.readDouble();
        totalSalePrice = in.readDouble();
        payPrice = in.readDouble();
        payNo = in.readString();
        status = in.readInt();
        deliveryId = in.readString();
        createTime = in.readString();
        payRemainingTime = in.readLong();
        payTime = in.readString();
        useIntegral = in.readDouble();
    }

    /**
     * Writes the sixteen parceled fields; any new field must be added here and at the same
     * position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(userName);
        dest.writeString(receiverName);
        dest.writeString(address);
        dest.writeString(receiverPhone);
        dest.writeInt(totalNum);
        dest.writeDouble(totalOriginalPrice);
        dest.writeDouble(totalSalePrice);
        dest.writeDouble(payPrice);
        dest.writeString(payNo);
        dest.writeInt(status);
        dest.writeString(deliveryId);
        dest.writeString(createTime);
        dest.writeLong(payRemainingTime);
        dest.writeString(payTime);
        dest.writeDouble(useIntegral);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray allocates arrays for reads of parcel
     * arrays.
     */
    public static final Creator<GoodOrderDetail> CREATOR = new Creator<GoodOrderDetail>() {
        @Override
        public GoodOrderDetail createFromParcel(Parcel in) {
            return new GoodOrderDetail(in);
        }

        @Override
        public GoodOrderDetail[] newArray(int size) {
            return new GoodOrderDetail[size];
        }
    };

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getTotalOriginalPrice() {
        return totalOriginalPrice;
    }

    public void setTotalOriginalPrice(double totalOriginalPrice) {
        this.totalOriginalPrice = totalOriginalPrice;
    }

    public double getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(double totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public String getPayNo() {
        return payNo;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Maps codes 0 to 6 to order-state labels: 0 awaiting payment, 1 payment failed, 2 awaiting
     * shipment, 3 awaiting receipt, 4 awaiting review, 5 completed and 6 cancelled. Any other
     * value, including a negative one, returns an empty string. For example, status 2 gives "待发货".
     */
    public String getStatusStr() {
        if (status == 0) {
            return "待付款";
        } else if (status == 1) {
            return "支付失败";
        } else if (status == 2) {
            return "待发货";
        } else if (status == 3) {
            return "待收货";
        } else if (status == 4) {
            return "待评价";
        } else if (status == 5) {
            return "已完成";
        } else if (status == 6) {
            return "已取消";
        }
        return "";
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public long getPayRemainingTime() {
        return payRemainingTime;
    }

    public void setPayRemainingTime(long payRemainingTime) {
        this.payRemainingTime = payRemainingTime;
    }
}
