package com.obravia.platform.device.domain;

/**
 * Device identity, network and SD card details. Sizes are bytes in long because int tops out at
 * 2,147,483,647, about 2 GB.
 */
public class DevInfo {
    public String devId;
    public String devName; //设备名
    public String devType; //设备类型
    public String softwareVer; //软件版本
    public String hardwareVer; //硬件版本
    public String gatewayVer; //网关版本
    public String wifiSSID; //wifi名称
    public String wifiMac; //WIFI的MAC信息
    public String lineMac; //有线Mac
    public int HZ;   //频率 50 60
    public int sdStatus; //SD卡状态 0 没有SD卡 1有SD卡
    public long totalSize; //总共空间 字节 不能转为int  适用于8G以上
    public long usedSize;   //已经用空间 字节
    public long freeSize; //剩余空间 字节
    public String gateway; //网关信息
    public String ip; // ip 信息

    /**
     * Prints every field, MAC and IP addresses included.
     */
    @Override
    public String toString() {
        return "DevInfo [devId=" + devId + ", devName=" + devName
                + ", devType=" + devType + ", softwareVer=" + softwareVer
                + ", hardwareVer=" + hardwareVer + ", gatewayVer=" + gatewayVer
                + ", wifiSSID=" + wifiSSID + ", wifiMac=" + wifiMac
                + ", lineMac=" + lineMac + ", HZ=" + HZ + ", sdStatus="
                + sdStatus + ", totalSize=" + totalSize + ", usedSize="
                + usedSize + ", freeSize=" + freeSize + ", gateway=" + gateway
                + ", ip=" + ip + "]";
    }
}
