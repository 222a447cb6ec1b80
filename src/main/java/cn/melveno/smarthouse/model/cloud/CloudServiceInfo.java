/*
 * Pairs a device's id, name and type with its optional cloud plan record.
 */
package cn.melveno.smarthouse.model.cloud;

public class CloudServiceInfo {

    public String mDeviceId;
    public String mDeviceName;
    public String mDeviceType;
    public CloudSetMenuInfo cloudSetMenuInfo;

    public CloudServiceInfo(String deviceId, String deviceName, String deviceType, CloudSetMenuInfo cloudSetMenuInfo) {
        this.mDeviceId = deviceId;
        this.mDeviceName = deviceName;
        this.mDeviceType = deviceType;
        this.cloudSetMenuInfo = cloudSetMenuInfo;
    }
    /**
     * Leaves cloudSetMenuInfo null, so readers must handle a device that has no plan record.
     */
    public CloudServiceInfo(String deviceId, String deviceName, String deviceType) {
        this.mDeviceId = deviceId;
        this.mDeviceName = deviceName;
        this.mDeviceType = deviceType;
    }
    public CloudServiceInfo() {
    }

}
