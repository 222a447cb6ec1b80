/*
 * Serializable snapshot of one device's identity and current settings: version strings, model,
 * Wi-Fi name, and integer switch or mode codes for recording, detection, mirroring, LED, audio,
 * microphone, camera and doorbell features.
 */
package com.obravia.platform.device.domain;

import java.io.Serializable;

public class DevParamInfo implements Serializable {
	/**
	 * Fixed id keeps serialized instances readable after compatible field changes; changing it
	 * makes existing serialized data fail to load.
	 */
	private static final long serialVersionUID = -2141320959794514034L;

    public String deviceId;
	public String MAC;//无线
	public String softVersion; //软件版本
	public String firmVersion; //固件版本
	public String modelNum; //	设备型号
	public String wifiSSID; //	wifi名称
	public int videoQualtty;   // 码流（视频质量）, >=1: HD, 0: 非HD,-1:sub1 -2 sub1
	public int recordSwitch; //录像开关	0关,1开,
	public int pirDetectSwitch; //PIR检测	0关,1开
	public int motionDetect;    //移动侦测方式	-2关,2自动,3手动
	public int mirrorMode; //镜像模式	0不镜像,1水平镜像,2对称180°
	public int audioDetect;   //声音检测	0关,1开
	//BELL  <--begin
	public int audioSwitch;
	/**
	 * The codes 0, 1 and 2 match OnOff.Off, OnOff.On and OnOff.Auto.
	 */
	public int ledSwitch;	   		    //LED开关	0关,1开,2自动
    public int micSwitch;               //BELL Mic开关
    public int cameraSwitch;            //BELL Camera开关
    //BELL  <--end
    public int motionDetectSwitch;
    public int pirDetect;
    public int batteryLevel;
    public int doorbellRing;
    public int doorbellLed;
	public int stationBells;
	public int voiceOperatedSwitch;

    /**
     * Leaves out stationBells and voiceOperatedSwitch, so logs do not show those two settings.
     */
    @Override
    public String toString() {
        return "DevParamInfo [deviceId=" + deviceId + ", MAC=" + MAC
                + ", softVersion=" + softVersion + ", firmVersion="
                + firmVersion + ", modelNum=" + modelNum + ", wifiSSID="
                + wifiSSID + ", videoQualtty=" + videoQualtty
                + ", recordSwitch=" + recordSwitch + ", pirDetectSwitch="
                + pirDetectSwitch + ", motionDetect=" + motionDetect
                + ", mirrorMode=" + mirrorMode + ", audioDetect=" + audioDetect
                + ", audioSwitch=" + audioSwitch + ", ledSwitch=" + ledSwitch
                + ", micSwitch=" + micSwitch + ", cameraSwitch=" + cameraSwitch
                + ", motionDetectSwitch=" + motionDetectSwitch
                + ", pirDetect=" + pirDetect + ", batteryLevel=" + batteryLevel
                + ", doorbellRing=" + doorbellRing + ", doorbellLed="
                + doorbellLed + "]";
    }
}
