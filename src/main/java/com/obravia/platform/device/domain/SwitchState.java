package com.obravia.platform.device.domain;

public class SwitchState {
    public int deviceSwitch;  //全局开关
    public int wifiRssi;    //wifi信号强度 0< -90dbm<-80dbm<-70dbm<-60dbm<-50dbm
    /**
     * 3 marks unknown, so 0 already means not fully charged.
     */
    public int charge;  //充电状态 0：未充满 1：已充满 2：充电 3：未知
    public int deviceState;  //设备状态8个状态 message

}
