/*
 * Parcelable description of a device model: partner, device type, category code, model name and
 * alias, three picture references and an integer type field. Instances are built from a model
 * name, optionally with a category, or rebuilt from a Parcel through CREATOR. writeToParcel and
 * the Parcel constructor must handle the nine fields in the same order. The category and alias
 * getters return an empty string instead of null, so callers can compare or display them without a
 * null check.
 */
package cn.melveno.smarthouse.model.dev;

import android.os.Parcel;
import android.os.Parcelable;

public class DevCategoryBean implements Parcelable {
    private String partnerCode;
    private String deviceType;
    private String category;      //设备类型code
    private String model;         //型号
    private String modelAlias;    //产品型号别名
    private String smallPic;      //小图片
    private String bigPic;        //大图
    private String networkPic;    //配网图
    private int w60Type;

    /**
     * The alias starts equal to the model, so getModelAlias returns the model name until
     * setModelAlias changes it.
     */
    public DevCategoryBean(String model) {
        this.model = model;
        this.modelAlias = model;
    }

    public DevCategoryBean(String model, String category) {
        this.model = model;
        this.modelAlias = model;
        this.category = category;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one place but not the other shifts every later value into the wrong field.
     */
    protected DevCategoryBean(Parcel in) {
        partnerCode = in.readString();
        deviceType = in.readString();
        category = in.readString();
        model = in.readString();
        modelAlias = in.readString();
        smallPic = in.readString();
        bigPic = in.readString();
        networkPic = in.readString();
        w60Type = in.readInt();
    }

    public static final Creator<DevCategoryBean> CREATOR = new Creator<DevCategoryBean>() {
        @Override
        public DevCategoryBean createFromParcel(Parcel in) {
            return new DevCategoryBean(in);
        }

        @Override
        public DevCategoryBean[] newArray(int size) {
            return new DevCategoryBean[size];
        }
    };

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Returns "" when no category was set, for example after the one-argument constructor.
     */
    public String getCategory() {
        if (category == null)
            return "";
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Returns "" instead of null, as getCategory does.
     */
    public String getModelAlias() {
        if (modelAlias == null)
            return "";
        return modelAlias;
    }

    public void setModelAlias(String modelAlias) {
        this.modelAlias = modelAlias;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public String getBigPic() {
        return bigPic;
    }

    public void setBigPic(String bigPic) {
        this.bigPic = bigPic;
    }

    public String getNetworkPic() {
        return networkPic;
    }

    public void setNetworkPic(String networkPic) {
        this.networkPic = networkPic;
    }

    public int getW60Type() {
        return w60Type;
    }

    public void setW60Type(int w60Type) {
        this.w60Type = w60Type;
    }

    /**
     * Prints only category and model, so beans that differ in other fields print alike.
     */
    @Override
    public String toString() {
        return "DevCategoryBean{" +
                "category='" + category + '\'' +
                ", model='" + model + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partnerCode);
        dest.writeString(deviceType);
        dest.writeString(category);
        dest.writeString(model);
        dest.writeString(modelAlias);
        dest.writeString(smallPic);
        dest.writeString(bigPic);
        dest.writeString(networkPic);
        dest.writeInt(w60Type);
    }
}
