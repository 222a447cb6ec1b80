/*
 * Base of the device parameters: each subclass pairs a CMDType key with a package-private element
 * class whose fields match the device JSON. Sending goes through getElement, which calls
 * getParamElement to copy the subclass fields into a new element. Receiving goes through
 * DevParamResult.parseDeviceParam, which builds a subclass with its no-arg constructor and calls
 * fillParamElement with the element Gson parsed.
 */
package com.obravia.platform.api.devparam;

public abstract class DevParam<T extends ParamElement> {

    /**
     * Key strings for each parameter type; parseDeviceParam uses these constants as switch case
     * labels, so each value must stay unique or that switch no longer compiles.
     */
    public static class DevParamCmdType {

        public static final String PirPushSwitch = "cap6-1";
        public static final String PirSetting = "cap6";
        public static final String PTZ = "cap7";
        public static final String SdCardInfo = "cap10";
        public static final String FormatSD = "cap10-1";
        public static final String TemperatureSetting = "cap11";
        public static final String CurrentTemperature = "cap11-2";
        @Deprecated
        public static final String UpgradeInfo = "cap43-1";//获取固件更新信息
        public static final String UpgradeStatus = "cap43";//设备升级控制
        public static final String TemperaturePushSwitch = "cap11-1";
        public static final String TimeZoneInfo = "cap12";
        public static final String NightSetting = "cap13";
        public static final String CurrentWifiInfo = "cap14";
        public static final String WifiInfoList = "cap14-1";
        public static final String MotionDetection = "cap16";
        public static final String MotionDetectionPushSwitch = "cap16-1";
        public static final String RecordDuration = "cap17";
        public static final String TfRecordSetting = "cap63";
        public static final String LightTimeSetting = "cap18";
        public static final String SoundDetection = "cap19";
        public static final String SoundDetectionPushSwitch = "cap19-1";
        public static final String LullabySetting = "cap20";
        public static final String LullabyPlayStatus = "cap20-1";
        public static final String LedSwitch = "cap23";
        public static final String DeviceSwitch = "cap24";
        public static final String MicSwitch = "cap25";
        public static final String BatteryInfo = "cap29";
        public static final String MirrorModeSetting = "cap32";
        public static final String DoorbellVolume = "cap35";
        public static final String DoorbellLedSwitch = "cap45";
        public static final String RemoveAlarm = "cap47";
        public static final String LowpowerModeSetting = "cap48";
        public static final String SmdAlarmSetting = "cap50";
        public static final String SmdAlarmPushSwitch = "cap50-1";
        public static final String ObjTrackSetting = "cap51";
        public static final String HumanTrackSetting = "cap52";
        public static final String VolumeSetting = "cap53";
        public static final String PushIntervalSetting = "cap54";
        public static final String WarnSetting = "cap40";
        public static final String CryAlarmPushSwitch = "cap39-1";
    }

    /**
     * Set by the subclass constructor and copied into each Element that getElement builds.
     */
    public String CMDType;

    public DevParam(String cmdType) {
        this.CMDType = cmdType;
    }

    /**
     * For the subclasses shown, builds a new element from the current field values on each call.
     */
    abstract T getParamElement();

    /**
     * Copies a parsed element into this object; the implementations shown ignore null.
     */
    abstract void fillParamElement(T t);

    /**
     * A new Element is built per call, so later field changes do not alter one already handed out.
     */
    public Element getElement() {
        Element element = new Element();
        element.CMDType = CMDType;
        element.DeviceParam = getParamElement();
        return element;
    }

    /**
     * One ParamArray entry; DeviceParam is typed Object so any element class fits.
     */
    static class Element {

        public String CMDType;
        public Object DeviceParam;
    }
}
