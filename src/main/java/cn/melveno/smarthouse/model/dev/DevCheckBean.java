/*
 * Holds the result of an update check: package size, MD5 digest, download URL, version,
 * description and an ID, made Parcelable so it can travel between Android components. The
 * no-argument and version-only constructors leave the other fields at null or zero, and CREATOR
 * rebuilds an instance from a Parcel.
 */
package cn.melveno.smarthouse.model.dev;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description:    检查固件更新的实体类
 */
public class DevCheckBean implements Parcelable {

    public String CGSId;
    public String Desc;
    public long FileSize;
    public String MD5;
    public String Url;
    public String Version;

    /**
     * Field order, including the long read for FileSize, must mirror writeToParcel exactly.
     */
    protected DevCheckBean(Parcel in) {
        CGSId = in.readString();
        Desc = in.readString();
        FileSize = in.readLong();
        MD5 = in.readString();
        Url = in.readString();
        Version = in.readString();
    }

    public DevCheckBean() {

    }

    public DevCheckBean(String version) {
        Version = version;
    }

    public static final Creator<DevCheckBean> CREATOR = new Creator<DevCheckBean>() {
        @Override
        public DevCheckBean createFromParcel(Parcel in) {
            return new DevCheckBean(in);
        }

        @Override
        public DevCheckBean[] newArray(int size) {
            return new DevCheckBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CGSId);
        dest.writeString(Desc);
        dest.writeLong(FileSize);
        dest.writeString(MD5);
        dest.writeString(Url);
        dest.writeString(Version);
    }
}
