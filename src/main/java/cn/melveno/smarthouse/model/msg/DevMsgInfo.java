/*
 * Holds one device message (ids, device name, URL, read and selection flags, type and time) and
 * lets Android pass it between components as a Parcel: writeToParcel flattens the fields, and
 * CREATOR rebuilds an object through the Parcel constructor.
 */
package cn.melveno.smarthouse.model.msg;

import android.os.Parcel;
import android.os.Parcelable;

public class DevMsgInfo implements Parcelable {

    public long MsgId;
    public String DeviceId;
    public String deviceName;
    public boolean isSelected;
    public String Url;
    public int IsReaded;
    public int Type;
    public long Time;

    public DevMsgInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering or adding a field on
     * only one side shifts every later value.
     */
    protected DevMsgInfo(Parcel in) {
        MsgId = in.readLong();
        DeviceId = in.readString();
        deviceName = in.readString();
        Url = in.readString();
        Type = in.readInt();
        IsReaded = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
        Time = in.readLong();
    }


    @Override
    public String toString() {
        // Shows only device id, name, type and time; MsgId, Url, IsReaded and isSelected are left
        // out.
        return "DevMsgInfo{" +
                "DeviceId='" + DeviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", Type=" + Type +
                ", Time=" + Time +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(MsgId);
        dest.writeString(DeviceId);
        dest.writeString(deviceName);
        dest.writeString(Url);
        dest.writeInt(Type);
        dest.writeInt(IsReaded);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeLong(Time);
    }

    public static final Parcelable.Creator<DevMsgInfo> CREATOR = new Parcelable.Creator<DevMsgInfo>() {
        @Override
        public DevMsgInfo createFromParcel(Parcel source) {
            return new DevMsgInfo(source);
        }

        @Override
        public DevMsgInfo[] newArray(int size) {
            return new DevMsgInfo[size];
        }
    };
}
