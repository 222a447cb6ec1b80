/*
 * Turns device commands into queued work for a connection of type TYPE_TUTK, built on
 * GosConnection. Each command this class carries out wraps one native call on session inside an
 * anonymous DevApiRunnable tagged with a DevResult.DevCmd value, hands it to submit, and returns
 * true at once. So true means only that the request was queued, not that the device answered. The
 * native call runs later, when the runnable's doRequest is invoked, and reads the method's final
 * parameters captured at submission. The other overrides return false, or null where a result
 * object is declared, without queuing anything or touching the session.
 */
package com.obravia.platform.device.tutk;

import com.obravia.platform.api.domain.DetectionArea;
import com.obravia.platform.device.GosConnection;
import com.obravia.platform.device.contact.ConnType;
import com.obravia.platform.device.domain.AutoFeedPlan;
import com.obravia.platform.device.domain.DevTimeInfo;
import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.domain.WbgtInfo;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetDevSdInfoResult;
import com.obravia.platform.device.result.GetFileForMonthResult;
import com.obravia.platform.device.result.KeepAliveResult;
import com.obravia.platform.device.task.DevApiRunnable;
import com.obravia.platform.device.util.TimeZoneUtil;

import java.util.List;

/**
 * Several methods here come as overload pairs with one shared name, where one form queues a native
 * call and the other returns false. A caller that switches from the short form to a longer
 * overload silently stops reaching the device and only sees false.
 */
public class TutkConnection extends GosConnection {

    /**
     * The connection type is fixed to ConnType.TYPE_TUTK here. The device id, user name, password
     * and push flag pass to GosConnection unchanged, so this constructor adds no checks of its
     * own.
     */
    public TutkConnection(String devId, String userName, String pswWord, boolean isPushEnable) {
        super(devId, userName, pswWord, ConnType.TYPE_TUTK, isPushEnable);
    }

    /**
     * Queues a pan-tilt request, passing channel and ptz to NativePtz. The third argument is fixed
     * at 1 on every call, so callers cannot vary it through this method. The result is true as
     * soon as the runnable is handed to submit, even if the device later rejects the move.
     */
    @Override
    public boolean ptz(final int channel, final int ptz) {
        // The parameters are declared final so the anonymous runnable can read them after this
        // method has returned. Their values are fixed at the moment of submission.
        submit(new DevApiRunnable(DevResult.DevCmd.ptz) {
            @Override
            public void doRequest() {
                session.NativePtz(channel, ptz, 1);
            }
        });
        return true;
    }

    /**
     * Queues a month listing for the channel under DevCmd.getFileForMonth, and only the channel
     * reaches the native call. The overloads taking a sub-device id, or an extra partition index,
     * return false.
     */
    @Override
    public boolean getFileForMonth(final int channel, int reqTag) {
        submit(new DevApiRunnable(DevResult.DevCmd.getFileForMonth) {
            @Override
            public void doRequest() {
                session.NativeGetFileForMoth(channel);
            }
        });
        return true;
    }

    /**
     * dayTime is handed to NativeGetFileForDay exactly as given, with no format check here. A null
     * string is only passed on when the runnable runs, not at submission. The six-argument
     * overload with paging fields returns false.
     */
    @Override
    public boolean getFileForDay(final int channel, final int fileType, final String dayTime) {
        submit(new DevApiRunnable(DevResult.DevCmd.getFileForDay) {
            @Override
            public void doRequest() {
                session.NativeGetFileForDay(channel, fileType, dayTime);
            }
        });
        return true;
    }

    /**
     * Deletes one named file on the device. The overload taking a List of names returns false
     * without sending anything, so callers deleting several files must call this form once per
     * name.
     */
    @Override
    public boolean deleteFileFromDev(final int channel, final String fileName) {
        submit(new DevApiRunnable(DevResult.DevCmd.deleteFileFromDev) {
            @Override
            public void doRequest() {
                session.NativeDeleteFile(channel, fileName);
            }
        });
        return true;
    }

    /**
     * Queues a capability query for the channel under DevCmd.getDevCapability. This method does
     * not wait for or inspect the answer.
     */
    @Override
    public boolean getDevCapability(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.getDevCapability) {
            @Override
            public void doRequest() {
                session.NativeGetCapability(channel);
            }
        });
        return true;
    }

    /**
     * 获取温度数据
     */
    @Override
    public boolean getDevTemperature(final int channel) {
        // Only the channel is sent. NativeGetTemperature receives no threshold or unit values,
        // unlike the setter below.
        submit(new DevApiRunnable(DevResult.DevCmd.getDevTemperature) {
            @Override
            public void doRequest() {
                session.NativeGetTemperature(channel);
            }
        });
        return true;
    }

    /**
     * The five values go to NativeSetTemperature in this order, with no range or ordering check.
     * For example, maxTem 30.5 and minTem 10.0 pass through unchanged, and so would a pair where
     * minTem exceeds maxTem. The humidity and WBGT setters in this class return false instead of
     * queuing anything.
     */
    @Override
    public boolean setDevTemperature(final int channel, final int alarmEnale, final int tempType, final double maxTem, final double minTem) {
        submit(new DevApiRunnable(DevResult.DevCmd.setDevTemperature) {

            @Override
            public void doRequest() {
                session.NativeSetTemperature(channel, alarmEnale, tempType, maxTem, minTem);
            }
        });
        return true;
    }

    /**
     * 获取设备参数
     */
    @Override
    public boolean getDevParamInfo(final int channel) {
        // The command tag is getDevParamInfo, but the native call is NativeGetDevInfo. The
        // separate getDevInfo override returns false, so device info is only requested through
        // this method.
        submit(new DevApiRunnable(DevResult.DevCmd.getDevParamInfo) {

            @Override
            public void doRequest() {
                session.NativeGetDevInfo(channel);
            }
        });
        return true;
    }

    /**
     * 设置运动检测
     */
    @Override
    public boolean setMotionDetect(final int channel, final int detectLevel) {
        // Only this two-argument form queues a request, sending detectLevel to
        // NativeSetMotionDetect. The overloads with schedules or detection rectangles return
        // false, and so does getMotionDetect.
        submit(new DevApiRunnable(DevResult.DevCmd.setMotionDetect) {

            @Override
            public void doRequest() {
                session.NativeSetMotionDetect(channel, detectLevel);
            }
        });
        return true;
    }

    /**
     * The two-argument form queues NativeSetPirDetect. The three-argument overload with pirSwitch
     * returns false, and so does getPirDetect, so PIR settings can be written here but not read
     * back through this class.
     */
    @Override
    public boolean setPirDetect(final int channle, final int detectLevel) {
        submit(new DevApiRunnable(DevResult.DevCmd.setPirDetect) {

            @Override
            public void doRequest() {
                session.NativeSetPirDetect(channle, detectLevel);
            }
        });
        return true;
    }

    /**
     * onOff is forwarded as a raw int with no mapping or bounds check. The value the device
     * accepts is decided on the native side.
     */
    @Override
    public boolean setDevRecord(final int channel, final int onOff) {
        submit(new DevApiRunnable(DevResult.DevCmd.setDevRecord) {

            @Override
            public void doRequest() {
                session.NativeSetRecord(channel, onOff);
            }
        });
        return true;
    }

    /**
     * 设置图像模式
     */
    @Override
    public boolean setVideoMode(final int channel, final int mirrorMode) {
        // mirrorMode is passed directly to NativeSetVideoMode under the DevCmd.setVideoMode tag.
        submit(new DevApiRunnable(DevResult.DevCmd.setVideoMode) {
            @Override
            public void doRequest() {
                session.NativeSetVideoMode(channel, mirrorMode);
            }
        });
        return true;
    }

    /**
     * The command tag is DevCmd.getWifiInfo, not a name matching this method. Keep that in mind
     * when tracing this request by its tag.
     */
    @Override
    public boolean getDevWifiInfo(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.getWifiInfo) {
            @Override
            public void doRequest() {
                session.NativeGetDevWifiInfo(channel);
            }
        });
        return true;
    }

    /**
     * ssid and passWord are captured as references and read when doRequest runs. mode and enctype
     * are sent as plain ints, and the tag is DevCmd.setWifiInfo. getDevWifiList returns false.
     */
    @Override
    public boolean setDevWifiInfo(final int channel, final String ssid, final String passWord, final int mode, final int enctype) {
        submit(new DevApiRunnable(DevResult.DevCmd.setWifiInfo) {

            @Override
            public void doRequest() {
                session.NativeSetDevWifiInfo(channel, ssid, passWord, mode, enctype);
            }
        });
        return true;
    }

    /**
     * Asynchronous SD card query. The synchronous counterpart getDevSdInfoSyn returns null, so
     * callers needing the info must use this queued form.
     */
    @Override
    public boolean getDevSdInfo(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.getDevSdInfo) {
            @Override
            public void doRequest() {
                session.NativeGetDevSdCardInfo(channel);
            }
        });
        return true;
    }

    /**
     * The one-argument form queues NativeFormatSdCard. The two-argument overload with a format
     * value returns false and formats nothing.
     */
    @Override
    public boolean formatDevSdCard(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.formatDevSdCard) {
            @Override
            public void doRequest() {
                session.NativeFormatSdCard(channel);
            }
        });
        return true;
    }

    /**
     * The two-argument form queues NativeSetAudioDetect with the level. The three-argument
     * overload with a switch returns false, and so does getAudioDetect.
     */
    @Override
    public boolean setAudioDetect(final int channel, final int audioDetectLevel) {
        submit(new DevApiRunnable(DevResult.DevCmd.setAudioDetect) {

            @Override
            public void doRequest() {
                session.NativeSetAudioDetect(channel, audioDetectLevel);
            }
        });
        return true;
    }

    /**
     * Tagged DevCmd.getTimeInfo. Only the channel goes out, and the reply is not examined here.
     */
    @Override
    public boolean getDevTimeInfo(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.getTimeInfo) {

            @Override
            public void doRequest() {
                session.NativeGetTimeInfo(channel);
            }
        });
        return true;
    }

    /**
     * Builds the time reset from the caller's instant plus the NTP fields of timeInfo. Every
     * conversion happens inside doRequest, so it uses the captured timeMillis, not the clock at
     * the moment the runnable executes.
     */
    @Override
    public boolean resetDevTime(final int channel, final long timeMillis, final DevTimeInfo timeInfo) {
        submit(new DevApiRunnable(DevResult.DevCmd.resetDevTime) {

            @Override
            public void doRequest() {
                // Integer division turns milliseconds into whole seconds before the int cast. For
                // example, 1,700,000,123,456 ms becomes 1,700,000,123 s, dropping 456 ms. That
                // result is below Integer.MAX_VALUE, 2,147,483,647, so the cast keeps it intact.
                int timeSecond = (int) (timeMillis / 1000L);
                // The zone comes from the same timeMillis through TimeZoneUtil, so the device's
                // seconds and zone describe one instant.
                int timeZone = TimeZoneUtil.getTimeZone(timeMillis);
                // timeInfo is read only here, when the runnable runs. A null timeInfo throws a
                // NullPointerException inside doRequest, after resetDevTime has already returned
                // true. Changes made to its fields between submission and execution are also
                // picked up, because only the reference is captured.
                session.NativeResetDevTime(channel, timeSecond, timeInfo.NtpOpen, timeInfo.EuroTime, timeInfo.NtpRefTime, timeZone, timeInfo.NtpServer, timeInfo.NtpPort);
            }
        });
        return true;
    }

    /**
     * Sends the update server ip and port as given. cancelUpdate, which takes the same arguments,
     * returns false without queuing a request.
     */
    @Override
    public boolean setUpdate(final int channel, final String ip, final int port) {
        submit(new DevApiRunnable(DevResult.DevCmd.setUpdate) {

            @Override
            public void doRequest() {
                session.NativeSetUpdate(channel, ip, port);
            }
        });
        return true;
    }

    /**
     * Returns false and queues nothing. Callers deleting a batch get no partial deletion through
     * this overload.
     */
    @Override
    public boolean deleteFileFromDev(int channel, List<String> fileName) {
        return false;
    }

    /**
     * Returns false regardless of format. The one-argument formatDevSdCard is the form that queues
     * a request.
     */
    @Override
    public boolean formatDevSdCard(int channel, int format) {
        return false;
    }

    @Override
    public boolean getFileForDay(int channel, int fileType, String dayTime, int pageNum, String fileName, int direction) {
        return false;
    }

    /**
     * Returns false without a request. Only the plain channel-and-tag getFileForMonth form queues
     * a month listing.
     */
    @Override
    public boolean getFileForMonth(int channel, int requestCode, String subDevID) {
        return false;
    }

    @Override
    public boolean getFileForMonth(int channel, int requestCode, String subDevID, int partionIndex) {
        return false;
    }

    @Override
    public boolean setAudioDetect(int channel, int aSwitch, int level) {
        return false;
    }

    @Override
    public boolean localStorageLeave(int channel) {
        return false;
    }

    @Override
    public boolean setLightTimeInfo(int channel, int sHour, int sMin, int eHour, int eMin, boolean[] seleceted) {
        return false;
    }

    @Override
    public boolean getSoundLightAlarm(int channle) {
        return false;
    }

    @Override
    public boolean setSoundLightAlarm(int channle, int soundSwitch, int lightSwitch, int time) {
        return false;
    }

    @Override
    public boolean getSoundLightAlarmManual(int channel) {
        return false;
    }

    @Override
    public boolean startDevRing(int channel, int type) {
        return false;
    }

    @Override
    public boolean stopDevRing(int channel) {
        return false;
    }

    /**
     * Returns false. Neither combined temperature, humidity and WBGT read nor write is queued by
     * this class.
     */
    @Override
    public boolean getTempHumWbgt(int channel) {
        return false;
    }

    @Override
    public boolean setTempHumWbgt(int channel, TempInfo tempInfo, HumInfo humInfo, WbgtInfo wbgtInfo) {
        return false;
    }

    /**
     * Takes no channel and returns false, queuing nothing.
     */
    @Override
    public boolean getHumidity() {
        return false;
    }

    @Override
    public boolean setHumidity(int channel, int alarmEnale, int humType, double maxHum, double minHum) {
        return false;
    }

    @Override
    public boolean getAudioDetect(int channel) {
        return false;
    }

    @Override
    public boolean getDevRing(int channel) {
        return false;
    }

    @Override
    public boolean getDevSwitch(int channel) {
        return false;
    }

    @Override
    public boolean getStillCamTime(int channel) {
        return false;
    }

    @Override
    public boolean setStillCamTime(int channel, int time) {
        return false;
    }

    @Override
    public boolean getBatteryLevel(int channel) {
        return false;
    }

    @Override
    public boolean setAutoUpgrade(int channel, int enable) {
        return false;
    }

    @Override
    public boolean getAutoUpgrade(int channel) {
        return false;
    }

    @Override
    public boolean getUpgradeStatus(int channel) {
        return false;
    }

    @Override
    public boolean setDeviceLogParam(int channel, int level, int im) {
        return false;
    }

    @Override
    public boolean getDeviceLogParam(int channel) {
        return false;
    }

    @Override
    public boolean setManualFeed(int channel, int weight) {
        return false;
    }

    @Override
    public boolean getManualFeed(int channel) {
        return false;
    }

    @Override
    public boolean getFeedRemain(int channel) {
        return false;
    }

    @Override
    public boolean setAutoFeedPlan(int channel, List<AutoFeedPlan> feedPlanList) {
        return false;
    }

    @Override
    public boolean getAutoFeedPlan(int channel) {
        return false;
    }

    @Override
    public boolean setFeedCalibration(int channel) {
        return false;
    }

    @Override
    public boolean setBowlSetting(int channel, boolean isOnOff, int time) {
        return false;
    }

    @Override
    public boolean getBowlSetting(int channel) {
        return false;
    }

    @Override
    public boolean setBowlSwitch(int channel, boolean isOpen) {
        return false;
    }

    @Override
    public boolean setProjectionLight(int channel, int lightMode) {
        return false;
    }

    @Override
    public boolean getSnapDistance(int channel) {
        return false;
    }

    @Override
    public boolean setSnapDistance(int channel, int distance) {
        return false;
    }

    /**
     * Returns null rather than a DevResult. Callers of this synchronous form must check for null
     * before reading the result.
     */
    @Override
    public DevResult getUpgradeInfoSyn(int channel, int upgradeType, String upgradeUrl, String upgradeVersion, String upgradeMd5, int upgradeLen) {
        return null;
    }

    /**
     * Returns false for any upgrade parameters. None of them are sent to the device.
     */
    @Override
    public boolean getUpgradeInfo(int channel, int upgradeType, String upgradeUrl, String upgradeVersion, String upgradeMd5, int upgradeLen) {
        return false;
    }

    @Override
    public boolean setDeductWeight(int channel) {
        return false;
    }

    @Override
    public boolean getDevRecordDuration(int channel) {
        return false;
    }

    @Override
    public boolean getVoiceOperatedSwitch(int channel) {
        return false;
    }

    @Override
    public boolean setDevNightSwitch(int channel, int auto, int nightSwitch) {
        return false;
    }

    @Override
    public boolean setDevMicSwitch(int channel, int micSwicth) {
        return false;
    }

    @Override
    public boolean setDevRecordDuration(int channel, int duration) {
        return false;
    }

    @Override
    public boolean setDevLedSwitch(int channel, int lenSwitch) {
        return false;
    }

    @Override
    public boolean getDevNightSwitch(int channel) {
        return false;
    }

    @Override
    public boolean setCryAlarmInfo(int channel, int crySwitch) {
        return false;
    }

    @Override
    public boolean getCryAlarmInfo(int channel) {
        return false;
    }

    @Override
    public boolean setDevWbgt(int channel, int alarmEnablem, double maxWbgt, double minWbgt) {
        return false;
    }

    @Override
    public boolean getDevWbgt(int channel) {
        return false;
    }

    @Override
    public boolean setDevSwitch(int channel, int devSwitch) {
        return false;
    }

    @Override
    public boolean setDevRing(int channel, int source) {
        return false;
    }

    @Override
    public boolean setGatewayVolume(int channel, int volume) {
        return false;
    }

    @Override
    public boolean getGatewayVolume(int channel) {
        return false;
    }

    @Override
    public boolean setDoorbellVolume(int channel, int cameraVolume) {
        return false;
    }

    @Override
    public boolean setDoorbellDells(int channel, int cameraDells, int volume) {
        return false;
    }

    @Override
    public boolean setDoorbellBandwidth(int channel, int onOff) {
        return false;
    }

    @Override
    public boolean setDoorbellLed(int channel, int stationLed) {
        return false;
    }

    @Override
    public boolean setStationBells(int channel, int stationBells) {
        return false;
    }

    @Override
    public boolean setDoorbellLedRemind(int channel, int onOff) {
        return false;
    }

    @Override
    public boolean setDoorbellRingRemind(int channel, int onOff) {
        return false;
    }

    @Override
    public boolean setDoorbellPir(int channel, int cameraPir) {
        return false;
    }

    @Override
    public boolean setDoorbellRemoveAlarm(int channel, int removeAlarm) {
        return false;
    }

    @Override
    public boolean setDoorbellLowPower(int channel, int lowPower) {
        return false;
    }

    @Override
    public boolean getStationBellsParam(int channel) {
        return false;
    }

    @Override
    public boolean getDoorbellBellsParam(int channel) {
        return false;
    }

    @Override
    public boolean setDoorbellPirSensitivity(int channel, int pir) {
        return false;
    }

    @Override
    public boolean setDoorbellPirRecderuration(int channel, int pir) {
        return false;
    }

    @Override
    public boolean setDoorbellPirRecblank(int channel, int pir) {
        return false;
    }

    @Override
    public boolean setDevNtscPal(int channel, int palSwitch) {
        return false;
    }

    @Override
    public boolean setVoiceOperatedSwitch(int channel, int onOff) {
        return false;
    }

    @Override
    public boolean getLightTimeInfo(int channel) {
        return false;
    }

    @Override
    public boolean getTlightSwitch(int channel) {
        return false;
    }

    @Override
    public boolean getTlightStatus(int channel) {
        return false;
    }

    @Override
    public boolean getTlightTime(int channel) {
        return false;
    }

    @Override
    public boolean setTlightSwitch(int channel, int onOff) {
        return false;
    }

    @Override
    public boolean setTlightTime(int channel, int time) {
        return false;
    }

    @Override
    public boolean getSpeakerVolume(int channel) {
        return false;
    }

    @Override
    public boolean setSpeakerVolume(int channel, int volume) {
        return false;
    }

    /**
     * Returns false. Device info for this connection is requested through getDevParamInfo, which
     * queues NativeGetDevInfo.
     */
    @Override
    public boolean getDevInfo(int channel) {
        return false;
    }

    @Override
    public boolean getPirDetect(int channel) {
        return false;
    }

    @Override
    public boolean getChannelPirdetect(int channel) {
        return false;
    }

    @Override
    public boolean setChannelPirdetect(int channel, int sensitivity, int delay, int onOff, int alarmRing) {
        return false;
    }

    @Override
    public boolean getHumanTracking(int channel) {
        return false;
    }

    @Override
    public boolean setHumanTracking(int channel, int hSwitch) {
        return false;
    }

    @Override
    public boolean getNetlinkSignal(int channel) {
        return false;
    }

    @Override
    public boolean cancelUpdate(int channel, String ip, int port) {
        return false;
    }

    @Override
    public boolean getDevWifiList(int channel) {
        return false;
    }

    @Override
    public boolean getSubDeviceInfo(int channel) {
        return false;
    }

    /**
     * Both getAllRecordList overloads return false, with or without a sub-device id. The same
     * holds for the alarm-list and refresh variants below.
     */
    @Override
    public boolean getAllRecordList(int channel, int requestCode, String startTime, String endTime) {
        return false;
    }

    @Override
    public boolean getAllRecordList(int channel, int requestCode, String subDevId, String startTime, String endTime) {
        return false;
    }

    @Override
    public boolean getAllAlarmList(int channel, int requestCode, String startTime, String endTime) {
        return false;
    }

    @Override
    public boolean getAllAlarmList(int channel, int requestCode, String subDevId, String startTime, String endTime) {
        return false;
    }

    @Override
    public boolean getRecordHourList(int channel, int partionIndex, String dayStr) {
        return false;
    }

    @Override
    public boolean getRefreshAlarmRecordList(int channel, int requestCode, String referenceTime) {
        return false;
    }

    @Override
    public boolean getRefreshAlarmRecordList(int channel, int requestCode, String subDevId, String referenceTime) {
        return false;
    }

    @Override
    public boolean getRefreshRecordList(int channel, int requestCode, String referenceTime) {
        return false;
    }

    @Override
    public boolean getRefreshRecordList(int channel, int requestCode, String subDevId, String referenceTime) {
        return false;
    }

    @Override
    public boolean getRefreshOldestTime(int channel, int requestCode) {
        return false;
    }

    @Override
    public boolean getRefreshOldestTime(int channel, int requestCode, String subDevId) {
        return false;
    }

    @Override
    public boolean getCameraSigno(int channel) {
        return false;
    }

    @Override
    public boolean setPushAlarmInterval(int channel, int interval) {
        return false;
    }

    @Override
    public boolean getPushAlarmInterval(int channel) {
        return false;
    }

    @Override
    public boolean addSubDeviceSuccessfulMsg(int channel) {
        return false;
    }

    @Override
    public boolean deleteSubDeviceSuccessfulMsg(int channel) {
        return false;
    }

    @Override
    public boolean getSubCameraStatus(int channel) {
        return false;
    }

    @Override
    public boolean aiGetRelationList(int channel) {
        return false;
    }

    @Override
    public boolean aiSetFaceBack(int channel, int FaceId, String Name, int BackFlag) {
        return false;
    }

    @Override
    public boolean aiDeleteFace(int channel, int FaceId) {
        return false;
    }

    @Override
    public boolean aiStoreFaceImage(int channel, String SaveUrl, String Name, String Relation, int Age, int FaceIdOut, int Sex, int IsStore) {
        return false;
    }

    @Override
    public boolean aiGetEveryBody(int channel, String Relation, int Days, int StartNode, int RecvNum) {
        return false;
    }

    @Override
    public boolean getSmdAlarm(int channel) {
        return false;
    }

    @Override
    public boolean setSmdAlarm(int channel, int smdSwitch, int sen, List<DetectionArea> areas) {
        return false;
    }

    @Override
    public boolean setCheckNewIotSensor(int channel) {
        return false;
    }

    @Override
    public boolean setDeleteAllSensor(int channel) {
        return false;
    }

    @Override
    public boolean setPrepareNewIotSensor(int channel) {
        return false;
    }

    @Override
    public boolean addNewIotSensor(int channel, String sensor, int sensorType) {
        return false;
    }

    @Override
    public boolean stopIotSensorAlarm(int channel, String iotSensorId, int iotSensorType) {
        return false;
    }

    @Override
    public boolean deleteIotSensor(int channel, String sensorId) {
        return false;
    }

    @Override
    public boolean getIotSensorState(int channel, int sensorType, String sensorId) {
        return false;
    }

    @Override
    public boolean setIotSensorState(int channel, int sensorType, String sensorId, int onOff, int sceneModeState) {
        return false;
    }

    @Override
    public boolean setSmdObjAlarm(int channel, int smdSwitch) {
        return false;
    }

    @Override
    public boolean getSmdObjAlarm(int channel) {
        return false;
    }

    @Override
    public boolean getPushMessagesParams(int channel) {
        return false;
    }

    @Override
    public boolean setPushMessagesParams(int channel, int second, int moveSwitch, int voiceSwitch, int crySwitch, int humanSwitch, int temperatureSwitch, int pirSwitch) {
        return false;
    }

    /**
     * Returns false, so the motion settings written by the two-argument setMotionDetect cannot be
     * read back through this class.
     */
    @Override
    public boolean getMotionDetect(int channel) {
        return false;
    }

    @Override
    public boolean setMotionDetect(int channel, int sSwitch, int level, int touchMode, int SelectedMode, boolean[] selectedEnable, List<String> customTimePeriod) {
        return false;
    }

    @Override
    public boolean setMotionDetect(int channel, int sSwitch, int level, List<Integer> unEnableStr, int unWidth, int unHeight, int rectX, int rectY) {
        return false;
    }

    @Override
    public boolean setStreamPsw(int channel, String psw) {
        return false;
    }

    @Override
    public boolean getStreamPsw(int channel) {
        return false;
    }

    @Override
    public boolean modifyStreamPsw(int channel, String oldPsw, String newPsw) {
        return false;
    }

    @Override
    public boolean getStreamBitRateLevel(int channel) {
        return false;
    }

    @Override
    public boolean setStreamBitRateLevel(int channel, int level) {
        return false;
    }

    @Override
    public boolean getStorageStatus(int channel) {
        return false;
    }

    @Override
    public boolean getRecordStatus(int channel) {
        return false;
    }

    @Override
    public boolean setRecordStatus(int channel, List<Integer> recordStatus) {
        return false;
    }

    @Override
    public boolean iotSetCountDown(int channel, int pinPort, int time, int deviceSwitch) {
        return false;
    }

    @Override
    public boolean iotGetCountdown(int channel, int pinPort) {
        return false;
    }

    @Override
    public boolean iotDelCountdown(int channel, int pinPort) {
        return false;
    }

    @Override
    public boolean iotSetTimeing(int channel, int pinPort, int timeID, int devSwitch, int time, List<Integer> executionRule) {
        return false;
    }

    @Override
    public boolean iotDelTimeing(int channel, int pinPort, int time) {
        return false;
    }

    @Override
    public boolean iotValidTimeing(int channel, int pinPort, int timeID, int valid) {
        return false;
    }

    @Override
    public boolean iotSetSwitch(int channel, int pinPort, int devSwitch) {
        return false;
    }

    @Override
    public boolean iotSetReset(int channel, int pinPort) {
        return false;
    }

    @Override
    public boolean iotGetState(int channel, int pinPort) {
        return false;
    }

    @Override
    public boolean iotGetTimeing(int channel, int pinPort, int pageNum) {
        return false;
    }

    @Override
    public boolean iotGetTimeingTotal(int channel, int pinPort) {
        return false;
    }

    @Override
    public boolean checkDoorCamStatus(int channel) {
        return false;
    }

    /**
     * Returns false. The two-argument setPirDetect above is the form that queues a request.
     */
    @Override
    public boolean setPirDetect(int channel, int pirSwitch, int level) {
        return false;
    }

    /**
     * Returns null, not a result object, so the synchronous caller must handle null. The
     * asynchronous getDevSdInfo does queue a query.
     */
    @Override
    public GetDevSdInfoResult getDevSdInfoSyn(int channel) {
        return null;
    }

    /**
     * Returns null. Month listings are only queued through the asynchronous getFileForMonth with
     * channel and tag.
     */
    @Override
    public GetFileForMonthResult getFileForMonthSyn(int channel) {
        return null;
    }

    @Override
    public boolean deleteDeviceRecordFileByTime(int channel, long[] times) {
        return false;
    }

    @Override
    public boolean getIotStrobeSirenState(int channel) {
        return false;
    }

    @Override
    public boolean setIotStrobeSirenState(int channel, int iotStrobeSirenState) {
        return false;
    }

    @Override
    public boolean stopIotStrobeSiren(int channel) {
        return false;
    }

    @Override
    public boolean pairIotStrobeSiren(int channel, int sensorType) {
        return false;
    }

    @Override
    public boolean getSocketStatus(int channel) {
        return false;
    }

    /**
     * Returns false without contacting the device. A caller treating false as a failed keep-alive
     * sees that result on every call to this connection.
     */
    @Override
    public boolean keepAlive(int channel) {
        return false;
    }

    /**
     * Returns null instead of a KeepAliveResult. Synchronous callers must check for null before
     * use.
     */
    @Override
    public KeepAliveResult keepAliveSyn(int channel) {
        return null;
    }

}
