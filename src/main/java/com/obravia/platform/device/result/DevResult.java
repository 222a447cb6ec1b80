/*
 * Base for each device command result. It stores the channel, the DevCmd that produced the result,
 * the event type, the response code and the raw JSON, then lets a subclass pull typed values out
 * of that JSON. The constructor ends by calling the overridable parserJson, so a subclass's
 * parsing runs before its own constructor body does. Subclasses read the reply with the gson
 * instance and copy values into their own public fields, while those without an override keep only
 * the raw JSON. The device id is not part of construction and is set later through setDeviceId.
 */
package com.obravia.platform.device.result;

import com.google.gson.Gson;

public class DevResult {

    /**
     * The command that produced this result, read back through getDevCmd.
     */
    protected DevCmd platCmd;
    /**
     * Null until setDeviceId is called, because the constructor never fills it.
     */
    protected String deviceId;
    protected int channel;
    protected int responseCode;
    protected int eventType;
    /**
     * The raw reply is stored as given, including null, and toString prints it.
     */
    protected String mJson;
    /**
     * One Gson per result, created in the constructor so that parserJson can use it.
     */
    protected Gson gson;

    public DevResult(int channel, DevCmd platCmd, int eventType, int responseCode, String json) {
        this.channel = channel;
        this.platCmd = platCmd;
        this.responseCode = responseCode;
        this.eventType = eventType;
        this.mJson = json;
        // This must come before parserJson, because subclass parsers call gson.fromJson and would
        // otherwise find the field still null.
        this.gson = new Gson();
        // Runs the subclass override while the subclass is still being constructed. The values it
        // sets survive only because the subclass fields have no initializers. Field initializers
        // run after this constructor returns, so a field written as public int enable = 0 would be
        // reset after parsing. Subclass constructor bodies also run after this call, as
        // ConnectResult shows.
        parserJson(json);
    }

    public int getResponseCode() {
        return responseCode;
    }

    public DevCmd getDevCmd() {
        return platCmd;
    }

    public int getChannel() {
        return channel;
    }

    public int getEventType() {
        return eventType;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public String toString() {
        // Leaves out channel and deviceId.
        return "DevResult [platCmd=" + platCmd + ", responseCode=" + responseCode + ", mJson=" + mJson + ", eventType="
                + eventType + "]";
    }

    /**
     * The default does nothing, so results without an override expose only the values stored by
     * the constructor.
     */
    protected void parserJson(String json) {
        //nothing
    }

    /**
     * Names the command a result belongs to, and each subclass shown passes a single fixed
     * constant to the constructor. Constants are referred to by name here, but inserting one
     * shifts the ordinal of every constant after it.
     */
    public enum DevCmd {
        connect,
        closeConnect,
        release,
        //    开启直播监控
        startVideo,
        startNvrVideo,
        stopVideo,
        stopNvrVideo,
        //    开启设备的声音采集
        startAudio,
        stopAudio,
        //    开启设备数据对讲
        startTalk,
        //    开启设备文件对讲
        sendSpeakFile,
        sendTalkData,
        stopTalk,
        //    开启设备的录像回放
        startRecPlay,
        //    获取流质量
        getStreamQuailty,
        setStreamQuality,
        //    发送设备的转动命令
        ptz,
        //    获取设备的能力
        getDevCapability,
        //    获取设备温度
        getDevTemperature,
        setDevTemperature,
        modifyStreamPsw,
        setStreamPsw,
        getStreamPsw,
        setClientType,
        //    控制设备文件的命令
        upload,
        download,
        cancelDownloadFile,
        getFileForMonth,
        getFileForDay,
        deleteFileFromDev,
        //    获取设备详细参数
        getDevParamInfo,
        //    设置设备录像
        setDevRecord,
        //    设置设备录像参数模式
        setVideoMode,
        getTimeInfo,
        resetDevTime,
        setWifiInfo,
        getWifiInfo,
        getDevSdInfo,
        formatDevSdCard,
        getMotionDetect,
        setMotionDetect,
        getPirDetect,
        setPirDetect,
        getAudioDetect,
        setAudioDetect,
        setUpdate,
        cancelUpdate,
        getDevSwitch,
        getAlarm,
        getDevInfo,
        setLightSwitch,
        startDevRing,
        stopDevRing,
        getDevRing,
        setDevRing,
        getLightTime,
        setLightTime,
        devReset, //launch reset cmd.
        getLightState,
        setDevSwitch,
        setDevMicSwitch,
        setDevLedSwitch,
        setDevNightSwitch,
        getDevNightSwitch,
        setDevNtscPal,
        getDevWifiList,
        setLightTimeInfo,
        getLightTimeInfo,
        createDevChn,
        getDevChnNum,
        createRecPlayChn,
        closeRecPlayChn,
        recStreamCtrl,
        getNvrRecFile,
        getDevRecordDuration,
        setDevRecordDuration,
        getBatteryLevel,
        getNetlinkSignal,
        checkDoorCamStatus,
        setHumidity,
        getHumidity,
        setDevWbgt,
        getDevWbgt,
        getTempHumWbgt,
        setTempHumWbgt,
        getAllRecordList,
        getAllAlarmList,
        getRefreshRecordList,
        getRefreshAlarmRecordList,
        setLocalStoreCfg,
        setLocalStoreStop,
        getRefreshOldestTime,
        setManualFeed,
        getManualFeed,
        getFeedRemain,
        setAutoFeedPlan,
        getAutoFeedPlan,
        setBowlSetting,
        getBowlSetting,
        setDeductWeight,
        setFeedCalibration,
        setBowlSwitch,
        addNewIotSensor,
        deleteIotSensor,
        setIotSensorState,
        getIotSensorState,
        setPrepareNewIotSensor,
        setCheckNewIotSensor,
        pairIotStrobeSiren,
        stopIotStrobeSiren,
        setIotStrobeSirenState,
        getIotStrobeSirenState,
        stopIotSensorAlarm,
        setTlightSwitch,
        getTlightSwitch,
        getTlightStatus,
        setVoiceOperatedSwitch,
        getVoiceOperatedSwitch,
        setTlightTime,
        getTlightTime,
        setProjectionLight,
        //兼容协议电器控制
        iotGetState,
        iotSetSwitch,
        iotSetTimeing,
        iotGetTimeing,
        iotSetCountDown,
        iotGetTimeingTotal,
        iotGetCountdown,
        iotSetReset,
        iotDelTimeing,
        iotValidTimeing,
        iotDelCountdown,
        setDeleteAllSensor,
        getStreamBitRateLevel,
        setStreamBitRateLevel,
        getCameraSigno,
        getSubCameraStatus,
        setCryAlarmInfo,
        getCryAlarmInfo,
        setStillCamTime,
        getStillCamTime,
        setSnapDistance,
        getSnapDistance,
        setSoundLightAlarm,
        getSoundLightAlarm,
        getSoundLightAlarmManual,
        setChannelPirdetect,
        getChannelPirdetect,
        setDoorbellRingRemind,
        setDoorbellLedRemind,
        getSubDeviceInfo,
        setGatewayVolume,
        getGatewayVolume,
        deleteDeviceRecordFileByTime,
        addSubDeviceSuccessfulMsg,
        deleteSubDeviceSuccessfulMsg,
        setStationBells,
        setDoorbellLed,
        setDoorbellDells,
        setDoorbellVolume,
        setDoorbellRemoveAlarm,
        setDoorbellLowPower,
        setDoorbellPir,
        setDoorbellPirSensitivity,
        setDoorbellPirRecderuration,
        setDoorbellPirRecblank,
        setDoorbellBandwidth,
        getUpgradeInfo,
        getUpgradeStatus,
        getSmdAlarm,
        setSmdAlarm,
        getSmdObjAlarm,
        setSmdObjAlarm,
        getHumanTracking,
        setHumanTracking,
        aiSetFaceBack,
        aiStoreFaceImage,
        aiGetRelationList,
        aiGetEveryBody,
        aiDeleteFace,
        setPushAlarmInterval,
        getPushAlarmInterval,
        getRecDayList,
        getRecDayEventList,
        getRecDayEventRefresh,
        playRecordCtl,
        openRecJpeg,
        closeRecJpeg,
        getRecJpeg,
        setAutoUpgrade,
        getAutoUpgrade,
        setSpeakerVolume,
        getSpeakerVolume,
        getStationBellsParam,
        getDoorbellBellsParam,
        setPushMessagesParams,
        getPushMessagesParams,
        getDeviceLogParam,
        setDeviceLogParam,
        getStorageStatus,
        setRecordStatus,
        getRecordStatus,
        getRecordHourList,
        keepAlive,
        localStorageLeave
    }
}
