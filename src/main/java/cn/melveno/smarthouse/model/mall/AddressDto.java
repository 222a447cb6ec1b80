/*
 * Carries a delivery address between the server's JSON and the app's screens. The Parcel
 * constructor and writeToParcel must walk the eleven fields in one fixed order, with the boolean
 * written as a single byte. CREATOR is what Android uses to rebuild the object on the receiving
 * screen. getCitys turns the three area names into one display line.
 */
package cn.melveno.smarthouse.model.mall;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address, read from and sent to the server as JSON and passed between screens as a
 * Parcelable.
 */
public class AddressDto implements Parcelable {

    /**
     * There is no setter, so code outside the class cannot change the id after the object is
     * built.
     */
    private String addressId;
    private String receiverName;
    private String receiverPhone;
    private String province;
    /**
     * Each area name has a matching code field. The codes are set by setters and carried through
     * the Parcel, but they have no getters here.
     */
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    private String detailAddress;
    /**
     * Goes through a Parcel as byte 1 for true and 0 for false.
     */
    private boolean defaultAddr;

    public AddressDto() {
    }

    /**
     * Reads in the same order writeToParcel writes.
     */
    protected AddressDto(Parcel in) {
        // A field added to the class must be read here at the same position where writeToParcel
        // writes it. Otherwise every later field is read from the wrong slot.
        addressId = in.readString();
        receiverName = in.readString();
        receiverPhone = in.readString();
        province = in.readString();
        provinceCode = in.readString();
        city = in.readString();
        cityCode = in.readString();
        district = in.readString();
        districtCode = in.readString();
        detailAddress = in.readString();
        // Any non-zero byte counts as true.
        defaultAddr = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(addressId);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(province);
        dest.writeString(provinceCode);
        dest.writeString(city);
        dest.writeString(cityCode);
        dest.writeString(district);
        dest.writeString(districtCode);
        dest.writeString(detailAddress);
        dest.writeByte((byte) (defaultAddr ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild AddressDto objects and arrays from a
     * Parcel.
     */
    public static final Creator<AddressDto> CREATOR = new Creator<AddressDto>() {
        @Override
        public AddressDto createFromParcel(Parcel in) {
            return new AddressDto(in);
        }

        @Override
        public AddressDto[] newArray(int size) {
            return new AddressDto[size];
        }
    };

    public String getAddressId() {
        return addressId;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public boolean isDefaultAddr() {
        return defaultAddr;
    }

    public void setDefaultAddr(boolean defaultAddr) {
        this.defaultAddr = defaultAddr;
    }

    /**
     * Province, city and district joined with no separator, as the area picker shows them; a
     * missing part is left out.
     */
    public String getCitys() {
        // For example, province A, city B and district null give AB. All three null give an empty
        // string.
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{province, city, district}) {
            if (part != null) {
                builder.append(part);
            }
        }
        return builder.toString();
    }
}
