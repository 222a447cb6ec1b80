/*
 * Flat record of what a device model supports, with one public field per feature and no behaviour.
 * Boolean fields mark whether hardware or a function is present. Int fields carry type codes,
 * levels or counts whose meanings are defined where the record is filled and read.
 */
package com.obravia.platform.device.domain;

public class DevCapabilityC {
    /**
     * Fields start at false or 0, so any capability that is never set reads as absent.
     */
    public int devType;
    public boolean hasBattery;
    public boolean hasPir;
    public boolean hasIc;
    public boolean hasLightFlag;
    public boolean hasSpeaker;//扬声器
    public boolean hasMic;//麦克风
    public boolean hasVoiceDetection;//声音检测
    public boolean hasSdcard;//SD卡
    public boolean hasNightVison;//夜视
    public int nightVisonType;
    public boolean hasPtz;  //云台
    public int ethernetType;
    public int motionType;
    public int humanTrackingFlag; //人体跟踪
    public int smartMotionDetection;
    public int smartObjMotionDetection;
    public int smartType;
    public int speakerVolume;//0~10
    public int recordAlarmAllType;
    public int timeZoneType;
    public int httpsSupport;
    public int mainStream;
    /**
     * Fields named isSupport and isSup are used the same way: true means the device offers that
     * function.
     */
    public boolean isSupportMicSw;
    public boolean isSupportCamSw;
    public boolean isSupportLedSw;
    public boolean isSupportSoundLight;
    public boolean isSupportRecord;
    public boolean isSupportCryAlarm;
    public boolean isSupportPirDistance;
    public boolean isSupDoorbellBells;
    public boolean isSupDoorbellPir;
    public boolean isSupDoorbellRemoveAlarm;
    public boolean isSupDoorbellLowpower;
    public boolean isSupDoorbellLed;
    public boolean isSupStationBells;
    public int stationBells;
    public boolean isSupportDoorbellRing;
    public boolean isSupportDoorbellLed;
    /**
     * The same bandwidth value also exists per sub-device in SubDeviceInfo.doorbellBandwidth.
     */
    public int doorbellBandwidth;
    public boolean isSupportBatteryLevel;
    public boolean isSupportShow;
    public boolean isSupportWbgt;
    public boolean isSupportHumidity;
    public boolean isSupportTemp;
    public boolean isSupportTimezone;
    public int supportIotSensorTypes;
    public boolean isSupportIotSensor;
    public boolean isSupportAlexaVoice;
    public boolean isSupportNetlinkSignal;
    public int pushInterval;
    public boolean isSupportWakeOn;
    public boolean isSupportLullaby;
    public boolean isSupportStreamPsw;
    public boolean isSupportEhco ;
    public boolean isSupportCloud;
    public boolean isSupportMotion;
    public boolean isSupportGoogleHome;
    public int p2pEncryption;
    public int lullabyType;
    public boolean isSupportAlexaSkills;
}
