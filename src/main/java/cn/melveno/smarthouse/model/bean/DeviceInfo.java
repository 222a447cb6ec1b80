/*
 * Describes one device and lazily owns its streaming connection. compareTo orders online devices,
 * those with Status 1, ahead of all others. getConnection builds and initializes the connection on
 * first use and pushes the current online state into it. release tears the connection down, so the
 * next getConnection call builds a fresh one.
 */
package cn.melveno.smarthouse.model.bean;

import android.text.TextUtils;

import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.contact.ConnType;
import com.obravia.platform.device.ulife.UlifeConnection;

public class DeviceInfo implements Comparable<DeviceInfo> {
    public String DeviceId;
    public String DeviceName;
    public int DeviceType;

    public int MediaTransportType;
    public String StreamUser;
    public String StreamPassword;
    public int Status;  // 设备在线状态
    public int MatchType;
    public String DeviceSfwVer;
    public String DeviceHdwVer;
    public String DeviceHdType;
    public int DeviceOwner;
    public boolean isLowSwitch;
    public DeviceCap Cap;
    /**
     * Stays -1 until it is assigned, so -1 is kept apart from any status that was actually
     * received.
     */
    public int cloudStatus = -1;
    public int sdCardStatus;
    /**
     * Guarded by this object's monitor; getConnection and release are both synchronized on it.
     */
    private Connection connection;

    /**
     * Only Status 1 counts as online, and every other value ranks equally. For example, sorting
     * devices with Status 0, 1, 2 gives 1 first, then 0 and 2 in their original order, because
     * Java's list sort is stable.
     */
    @Override
    public int compareTo(DeviceInfo o) {
        if (this.Status == 1 && o.Status != 1) {
            return -1;
        } else if (this.Status != 1 && o.Status == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Creates the connection only once per DeviceInfo. It must call init before setPlatDevOnline
     * so the new connection starts with the device's current online flag.
     */
    public synchronized Connection getConnection() {
        if (connection == null) {
            connection = new UlifeConnection(DeviceId, StreamUser, StreamPassword, ConnType.TYPE_P2P, true);
            connection.init();
            setPlatDevOnline();
        }
        return connection;
    }

    /**
     * Does nothing until a connection exists. Call it again after Status changes to keep the
     * connection in step.
     */
    public void setPlatDevOnline() {
        if (connection != null) {
            if (Status == 1) {
                connection.setPlatDevOnline(true);
            } else {
                connection.setPlatDevOnline(false);
                // Offline devices also have their connect status forced to 11.
                connection.setConnectStatus(11);
            }
        }
    }

    /**
     * Builds the stream credential as user and password joined by "@". For example, user "a" and
     * password "b" give "a@b".
     */
    public String getStreamPsw() {
        if (TextUtils.isEmpty(StreamUser) && TextUtils.isEmpty(StreamPassword)) {

            // A fixed default credential is used only when both the user and the password are
            // empty.
            return "user@123";
        } else {
            return StreamUser + "@" + StreamPassword;
        }
    }

    public synchronized void release() {
        if (connection != null) {
            connection.release();
        }
        // The field is cleared even when it was already null, so the next getConnection creates
        // and initializes a new connection.
        connection = null;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "DeviceId='" + DeviceId + '\'' +
                ", DeviceName='" + DeviceName +
                '}';
    }
}
