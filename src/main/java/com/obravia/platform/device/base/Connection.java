/*
 * Base for a per-device connection that owns one worker thread draining a queue of DevApiRunnable
 * tasks, plus a large abstract command set that concrete connection types implement. Work reaches
 * the worker through submit, which appends to devTasks under the monitor of the thread object t
 * and wakes the worker. run takes one task at a time, records its command in currRunCmd, executes
 * it on the worker thread, then clears it. The worker starts in the constructor and stops only
 * after releaseTaskThread clears isThreadStart and the queue has drained. Pending main-looper
 * handler posts are then removed.
 */
package com.obravia.platform.device.base;

import android.os.Handler;
import android.os.Looper;

import com.obravia.platform.api.domain.DetectionArea;
import com.obravia.platform.device.contact.ConnType;
import com.obravia.platform.device.domain.AutoFeedPlan;
import com.obravia.platform.device.domain.DevTimeInfo;
import com.obravia.platform.device.domain.HumInfo;
import com.obravia.platform.device.domain.TempInfo;
import com.obravia.platform.device.domain.WbgtInfo;
import com.obravia.platform.device.inter.IVideoPlay;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.manager.ThreadManager;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetDevSdInfoResult;
import com.obravia.platform.device.result.GetFileForMonthResult;
import com.obravia.platform.device.result.KeepAliveResult;
import com.obravia.platform.device.task.DevApiRunnable;
import com.obravia.platform.device.util.LogPrint;
import com.obravia.platform.device.util.LogUtil;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class Connection implements Runnable {
    /**
     * Each Connection has its own main-looper Handler, so clearing it when this worker exits drops
     * only this connection's pending callbacks and messages.
     */
    protected Handler handler = new Handler(Looper.getMainLooper());

    /**
     * STREAM_DATA and REC_DATA are fixed at 0 and 1 and are not read in this class; as instance
     * fields, each connection carries its own copy.
     */
    protected int STREAM_DATA = 0;
    protected  int REC_DATA = 1;
    /**
     * Never assigned in this class, yet it appears in nearly every log line and is returned by
     * getDeviceID, so those show null until a subclass sets it.
     */
    protected String deviceID;
    /**
     * Written only through setPlatDevOnline and not read in this class.
     */
    protected boolean isPlatDevOnline;

    /**
     * Defaults to ConnType.TYPE_TUTK; the base setConnType ignores its argument, so this keeps the
     * default unless a subclass assigns it or overrides setConnType.
     */
    protected ConnType CONN_TYPE =  ConnType.TYPE_TUTK;


    /**
     * Long-lived pool from ThreadManager, taken at construction and not used by the base class
     * itself; it is separate from the dedicated worker thread t.
     */
    protected ThreadManager.ThreadPoolProxy manager = ThreadManager.getLongPool();

    /**
     * Pending tasks in arrival order. The queue is thread-safe by itself, but submit and run also
     * touch it under the monitor of t, so an add followed by notifyAll cannot fall between the
     * worker's empty poll and its wait.
     */
    protected ConcurrentLinkedQueue<DevApiRunnable> devTasks = new ConcurrentLinkedQueue<>();

    /**
     * Command of the task now executing, or null when idle; set under the lock when a task is
     * taken, cleared after it returns, and read only for log messages.
     */
    private DevResult.DevCmd currRunCmd;

    /**
     * Default 2000, changed only by setRetryConnWaitTime; nothing in this class reads it.
     */
    protected long retryConnWaitTime = 2000;

    /**
     * isConnEnable and isRetryConnectEnable both start true and are only written by their setters
     * in this class.
     */
    protected boolean isConnEnable = true;

    protected boolean isRetryConnectEnable = true;
    /**
     * Starts true; releaseTaskThread sets it false, after which submit refuses new tasks and run
     * exits once the queue is empty.
     */
    protected boolean isThreadStart = true;

    /**
     * Dedicated worker that executes this.run; the same object is the lock and the wait/notify
     * monitor for the task queue.
     */
    private Thread t = new Thread(this);
    /**
     * Starting the thread here means run can begin before any subclass constructor body has
     * executed, so subclass fields read by early tasks or log lines may still hold their default
     * values.
     */
    public Connection(){
        t.start();
    }

    public void setPlatDevOnline(boolean deviceOnline) {
        isPlatDevOnline = deviceOnline;
    }

    public void setRetryConnWaitTime(long retryConnWaitTime) {
        this.retryConnWaitTime = retryConnWaitTime;
    }

    public void setConnectEnable(boolean isConnEnable) {
        this.isConnEnable = isConnEnable;
    }

    public void setRetryConnectEnable(boolean isRetryConnectEnable) {
        this.isRetryConnectEnable = isRetryConnectEnable;
    }

    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Queues a task for the worker. Once isThreadStart is false the task is not queued and never
     * runs; the worker is interrupted again instead, so a wait in progress returns at once and the
     * loop sees the stopped flag.
     */
    protected void submit(DevApiRunnable run) {
        staticLogPrint("", deviceID + "::addcmd start,cmd:" + run.cmd + ",currCmd=" + currRunCmd + "::----:all task:" + devTasks+";conn="+this);
        if(!isThreadStart){
            t.interrupt();
            LogUtil.d("conn", "isThreadStart="+isThreadStart+";--addCmd=" + run.cmd+",currCmd=" + currRunCmd + "::---------:all task:" + devTasks+"::"+deviceID);
            return;
        }
        LogUtil.d("conn", "--addCmd=" + run.cmd+" will get thread lock,currCmd=" + currRunCmd + "::---------:all task:" + devTasks+"::"+deviceID);
        // Adding and notifying under the same monitor the worker waits on makes a waiting worker
        // wake for this task instead of sleeping out its 5000 ms timeout.
        synchronized (t) {
            LogUtil.d("conn", "--addCmd=" + run.cmd+",currCmd=" + currRunCmd + "::---------:all task:" + devTasks+"::"+deviceID);
            LogUtil.d("conn", "--addCmd***ADD=" + run.cmd+",currCmd=" + currRunCmd + "::---------:all task:" + devTasks+"::"+deviceID);
            devTasks.add(run);
            staticLogPrint("", deviceID + "::addcmd end,cmd:" + run.cmd + ",currCmd=" + currRunCmd + "::----:all task:" + devTasks);
            t.notifyAll();
            LogUtil.d("conn", "--addCmd***NOTIFYALL=" + run.cmd+",currCmd=" + currRunCmd + "::---------:all task:" + devTasks+"::"+deviceID);
        }
    }

    /**
     * Stops accepting work by clearing isThreadStart and interrupting the worker. Tasks already
     * queued still run, because run keeps looping while devTasks is non-empty; for example, with
     * two tasks queued, both execute before the thread exits.
     */
    protected void releaseTaskThread(){
        isThreadStart = false;
        if(t != null){
            t.interrupt();
        }
    }

    /**
     * Subclasses define how a connection is torn down; the base class supplies releaseTaskThread
     * for stopping the worker.
     */
    public abstract void release();


    /**
     * Worker loop. Each pass takes at most one task under the lock. An empty queue makes it wait
     * up to 5000 ms, or less if submit notifies or releaseTaskThread interrupts, and continue then
     * re-checks the loop condition.
     */
    @Override
    public void run() {
        // keep draining queued tasks until released and the queue is empty
        while (isThreadStart || devTasks.size() > 0) {
            DevApiRunnable runnable = null;
            synchronized (t) {
                runnable = devTasks.poll();
                if (runnable == null) {
                    try {
                        // The exception is caught and ignored: the interrupt serves only as a
                        // wake-up, and the loop condition decides whether to stop.
                        t.wait(5000);
                    } catch (InterruptedException e) {
                    }
                    LogUtil.d("wait_conn", "----run wait::currRunCmd=" + currRunCmd+"::"+devTasks+"::"+deviceID);
                    continue;
                }else {
                    currRunCmd = runnable.cmd;
                }
            }
            // The task runs outside the lock so submit can keep adding tasks while it executes;
            // tasks still run one at a time, in queue order, on this single thread.
            if (runnable != null) {
                LogUtil.d("conn", "----run::" + runnable.cmd+"::"+deviceID);
                staticLogPrint("", deviceID + "::run START,cmd:" + runnable.cmd + "::----:all task:" + devTasks+",thread="+Thread.currentThread().getId());
                runnable.run();
                staticLogPrint("", deviceID + "::run END,cmd:" + runnable.cmd + "::----:all task:" + devTasks);
                // Cleared only after the task returns, so the currCmd shown in submit's logs is
                // the command still in progress.
                currRunCmd = null;
                LogUtil.d("conn", "----run::" + runnable.cmd + " is empty....::"+deviceID);
            }
        }
        // Runs only after the loop ends, so any main-looper posts made through handler by the
        // final tasks that have not yet run are discarded as well.
        handler.removeCallbacksAndMessages(null);
        LogUtil.d("conn", deviceID+",thread exit...");
        staticLogPrint("", deviceID+"::thread exit.........::----:all task:" + devTasks);
    }




    /**
     * Shared by all connections; staticLogPrint does nothing while it is null.
     */
    protected static LogPrint logPrint;

    /**
     * Reads logPrint into a local once, so the null check and the call use the same printer even
     * if the static field is reassigned on another thread.
     */
    public static void staticLogPrint(String product,String msg){
        LogPrint printer = logPrint;
        if(printer != null){
            printer.printLog(msg);
        }
    }

    /**
     * The rest of the class is the per-device command set. Subclasses must implement all of it;
     * the base class calls none of these methods and gives their boolean results no meaning of its
     * own.
     */
    public abstract void setConnectStatus(int connectStatus);


    /**
     * How connect, isConnected, closeConnect and createDevChn relate, and in what order they must
     * be called, is left entirely to subclasses; the base class places no order on them.
     */
    public abstract boolean connect(int chn);

    public abstract boolean isConnected();

    public abstract boolean closeConnect();

    public abstract int createDevChn(int chn);

    /**
     * Stream consumers are passed as IVideoPlay objects to the start and stop calls below, and
     * removeIVideoPlay detaches one; OnDevEventCallback listeners are added and removed through
     * their own pair of methods.
     */
    public abstract void removeIVideoPlay(IVideoPlay videoPlay);

    public abstract void addOnEventCallbackListener(OnDevEventCallback onEventCallback);

    public abstract void removeOnEventCallbackListener(OnDevEventCallback onEventCallback);

    /**
     * Several operations come as overload families, such as the startVideo and stopVideo variants.
     * Each overload is abstract by itself, so a subclass must implement every one, even where some
     * only forward to another.
     */
    public abstract boolean startNvrVideo(int chn, int iStreamChn, int type, IVideoPlay videoDataCallback);


    public abstract boolean startVideo(int chn, int iStreamChn, String strWndName, int format, int type, IVideoPlay videoDataCallback);


    public abstract boolean stopVideo(int chn, IVideoPlay videoDataCallback);


    public abstract boolean stopVideo(int chn, int iStreamChn, IVideoPlay videoDataCallback);


    /**
     * Takes an int array instead of a single chn, like the array-taking startVideo overload
     * further down.
     */
    public abstract boolean stopVideo(int multiChn[]);


    public abstract boolean startRecPlay(String strRecordName, IVideoPlay videoDataCallback);


    public abstract boolean playRecordCtl(int chn, int iCtrlCmd, int iVideoBit);


    public abstract boolean recStreamCtrl(int chn, int iCtrlCmd, int value);


    public abstract boolean pasueRecvStream(int chn, boolean bPause);


    public abstract boolean startAudio(int chn);


    public abstract boolean startAudio(int chn, String strWndName);


    public abstract boolean stopAudio(int chn);


    public abstract boolean stopAudio(int chn, String strWndName);


    public abstract boolean startTalk(int chn);


    public abstract boolean startTalk(int chn, String strWndName);


    /**
     * sendTalkDataSyn and sendTalkData take identical arguments and both return boolean; any
     * difference in behaviour between them is defined only by the subclass.
     */
    public abstract boolean sendTalkDataSyn(int chn, int enDataType, int iCodeID, int iSmplRate, byte[] pDataBuf, int iDataLen);


    public abstract boolean sendTalkData(int chn, int enDataType, int iCodeID, int iSmplRate, byte[] pDataBuf, int iDataLen);


    public abstract boolean stopTalk(int chn);


    public abstract boolean keepAlive(int chn);


    /**
     * Returns a KeepAliveResult object rather than a boolean, as getDevSdInfoSyn,
     * getFileForMonthSyn and getUpgradeInfoSyn return their own result types.
     */
    public abstract KeepAliveResult keepAliveSyn(int chn);


    /**
     * openRecJpeg and closeRecJpeg both receive an IVideoPlay callback, while getRecJpeg takes an
     * indexes array together with a separate count.
     */
    public abstract boolean openRecJpeg(int chn, String strJpegName, int index, int count, IVideoPlay fileListDataCallback);


    public abstract boolean getRecJpeg(int chn, int[] indexes, int count);


    public abstract boolean closeRecJpeg(final int chn, final IVideoPlay fileListDataCallback);


    public abstract boolean stopNvrVideo(int chn, IVideoPlay playDataCallback);


    public abstract boolean getRecordStatus(int chn);


    public abstract boolean setRecordStatus(int chn, List<Integer> listSnapStatus);


    public abstract boolean resetDevTime(int chn, long lTimeSecond, DevTimeInfo devTimeInfo);


    public abstract boolean getDevRing(int chn);


    public abstract boolean setDevRing(int chn, int iEnable);


    public abstract boolean getDevChnNum();


    public abstract boolean getDevCapability(int chn);


    public abstract boolean getDevNightSwitch(int chn);


    public abstract boolean setDevNightSwitch(int chn, int iNightSwitch, int iShowMode);


    public abstract boolean getDevWifiInfo(int chn);


    public abstract boolean setDevWifiInfo(int chn, String strSsid, String strPasswd, int enEncType, int iKeyIndex);


    /**
     * Temperature thresholds are doubles. setHumidity and setDevWbgt also take double bounds,
     * while setTempHumWbgt takes TempInfo, HumInfo and WbgtInfo objects in one call.
     */
    public abstract boolean setDevTemperature(int chn, int iMode, int iTemUnit, double gosGreaterVal, double gosLessVal);


    public abstract boolean setDevNtscPal(int chn, int iNtscPal);


    public abstract boolean getDevTemperature(int chn);


    /**
     * Two formatDevSdCard overloads, with and without formatType; the base class sets no default
     * for the missing argument.
     */
    public abstract boolean formatDevSdCard(int chn);


    public abstract boolean formatDevSdCard(int chn, int formatType);


    public abstract boolean getDevSdInfo(int chn);


    /**
     * Result-object counterpart of getDevSdInfo with the same chn argument.
     */
    public abstract GetDevSdInfoResult getDevSdInfoSyn(int chn);


    public abstract boolean getStorageStatus(int chn);


    public abstract boolean ptz(int chn, int iPTZCmd);


    public abstract boolean setDevMicSwitch(int chn, int iSwitch);


    public abstract boolean setDevLedSwitch(int chn, int iSwitch);


    public abstract boolean getDevParamInfo(int chn);


    /**
     * getHumidity is one of the few getters that takes no chn argument; getDevChnNum is another.
     */
    public abstract boolean getHumidity();


    public abstract boolean setHumidity(int chn, int iEnable, int iHumValType, double dbHumGreaterVal, double dbHumLowerVal);


    public abstract boolean getDevWifiList(int chn);


    public abstract boolean getDevInfo(int chn);


    public abstract boolean getDevSwitch(int chn);


    public abstract boolean setDevSwitch(int chn, int iSwitch);


    public abstract boolean getDevTimeInfo(int chn);


    public abstract boolean setVideoMode(int chn, int iMode);


    /**
     * Two setPirDetect overloads, one with a single switch value and one with separate enable and
     * mode values; getChannelPirdetect and setChannelPirdetect form a further pair.
     */
    public abstract boolean setPirDetect(int chn, int iSwitch);


    public abstract boolean setPirDetect(int chn, int iEnable, int iMode);


    public abstract boolean getPirDetect(int chn);


    public abstract boolean getChannelPirdetect(int chn);


    public abstract boolean setChannelPirdetect(int chn, int iEnable, int iLevel, int iMode, int iValue);


    public abstract boolean devReset(int chn);


    public abstract boolean getCameraSigno(int chn);

    public abstract boolean checkDoorCamStatus(int chn);

    public abstract boolean getDoorbellBellsParam(int chn);


    public abstract boolean setDoorbellDells(int chn, int bellOne, int bellTwo);

    public abstract boolean getStationBellsParam(int chn);

    public abstract boolean setStationBells(int chn, int bellOne);

    public abstract boolean getNvrRecFile(int chn, int fileType, String recFilePath, String tmpLocalFile);

    public abstract boolean setDoorbellPir(int chn, int on);

    public abstract boolean setDoorbellPirSensitivity(int chn, int level);

    public abstract boolean setDoorbellPirRecderuration(int chn, int seconds);

    public abstract boolean setDoorbellPirRecblank(int chn, int minutes);

    public abstract boolean setDoorbellVolume(int chn, int level);

    public abstract boolean setDoorbellRingRemind(int chn, int on);

    public abstract boolean setDoorbellLed(int chn, int on);

    public abstract boolean setDoorbellLedRemind(int chn, int on);

    public abstract boolean setDoorbellBandwidth(int chn, int mode);

    public abstract boolean setDoorbellLowPower(int chn, int mode);

    public abstract boolean setDoorbellRemoveAlarm(int chn, int disable);

    public abstract boolean getDeviceLogParam(int chn);


    public abstract boolean setDeviceLogParam(int chn, int module, int level);

    public abstract boolean getDevRecordDuration(int chn);

    public abstract boolean setDevRecordDuration(int chn, int duration);

    /**
     * getAllAlarmList and getAllRecordList each come in two forms: a fileType plus one time
     * string, or separate date, start and end strings.
     */
    public abstract boolean getAllAlarmList(int chn, int listType, String fileType, String strTm);

    public abstract boolean getAllAlarmList(int chn, int listType, String date, String startTime, String endTime);

    public abstract boolean getAllRecordList(int chn, int listType, String fileType, String strTm);

    public abstract boolean getAllRecordList(int chn, int listType, String date, String startTime, String endTime);

    /**
     * Each getRefresh method has an overload that adds one more time string.
     */
    public abstract boolean getRefreshRecordList(int chn, int listType, String startTime);
    public abstract boolean getRefreshRecordList(int chn, int listType, String startTime, String endTime);
    public abstract boolean getRefreshAlarmRecordList(int chn, int listType, String startTime);
    public abstract boolean getRefreshAlarmRecordList(int chn, int listType, String startTime, String endTime);
    public abstract boolean getRefreshOldestTime(int chn, int type);
    public abstract boolean getRefreshOldestTime(int chn, int type, String time);

    /**
     * getFileForDay and getFileForMonth overloads add arguments step by step; getFileForMonthSyn
     * takes only chn and returns a GetFileForMonthResult.
     */
    public abstract boolean getFileForDay(int chn, int type, String strDate);
    public abstract boolean getFileForDay(int chn, int type, String strDate, int index, String fileType, int count);
    public abstract boolean getFileForMonth(int chn, int type);
    public abstract boolean getFileForMonth(int chn, int type, String strDate);
    public abstract boolean getFileForMonth(int chn, int type, String strDate, int count);
    public abstract GetFileForMonthResult getFileForMonthSyn(int chn);

    public abstract boolean getAudioDetect(int chn);

    public abstract boolean setAudioDetect(int chn, int audioDetectSwitch);

    public abstract boolean setAudioDetect(int chn, int audioDetectSwitch, int audioDetectSensitivity);

    public abstract boolean getSocketStatus(int chn);

    public abstract boolean getLightTimeInfo(int chn);

    /**
     * timers is passed as a boolean array, as blocks is in the last setMotionDetect overload; this
     * class fixes no length for either.
     */
    public abstract boolean setLightTimeInfo(int chn, int on, int mode, int lightTime_sunset, int lightTime_sunrise, boolean[] timers);

    public abstract boolean setLightSwitch(int chn, int iSwitch);

    public abstract boolean getMotionDetect(int chn);

    public abstract boolean setMotionDetect(int chn, int on);

    /**
     * The setMotionDetect overloads describe the area differently: one by four edge ints, another
     * by top and left values plus a block array and region strings.
     */
    public abstract boolean setMotionDetect(final int chn, int iEnable, int iRate, List<Integer> listTime, int iAreaTop, int iAreaBottom, int iAreaLeft, int iAreaRight);

    public abstract boolean setMotionDetect(int chn, int on, int level, int top, int left, boolean[] blocks, List<String> regions);

    public abstract boolean getLightTime(int chn);

    public abstract boolean setLightTime(int chn, int type, int value);

    public abstract boolean getTempHumWbgt(int chn);

    public abstract boolean getDevWbgt(int chn);

    public abstract boolean setDevWbgt(int chn, int type, double str_wb, double gosLessVal);

    public abstract boolean setTempHumWbgt(int chn, TempInfo temInfo, HumInfo humInfo, WbgtInfo wbInfo);

    public abstract boolean setCryAlarmInfo(int chn, int iBool);

    public abstract boolean getCryAlarmInfo(int chn);

    public abstract boolean setSnapDistance(int chn, int ptzValue);

    public abstract boolean getSnapDistance(int chn);

    public abstract boolean getPushAlarmInterval(int chn);

    public abstract boolean setPushAlarmInterval(int chn, int iEnable);

    public abstract boolean getAutoUpgrade(int chn);

    public abstract boolean getUpgradeStatus(int chn);

    public abstract boolean getUpgradeInfo(int chn, int type, String strHardWare, String strVersion, String verDesc, int iSize);

    /**
     * Result-object counterpart of getUpgradeInfo with the same arguments.
     */
    public abstract DevResult getUpgradeInfoSyn(int chn, int type, String strHardWare, String strVersion, String verDesc, int iSize);

    public abstract boolean setUpdate(int chn, String verDesc, int iVersion);

    public abstract boolean cancelUpdate(int chn, String strVersion, int version);

    public abstract boolean setAutoUpgrade(int chn, int iSwitch);

    public abstract boolean startDownloadFile(int chn, String strRecordName, String strSavePath);

    public abstract boolean cancelDownloadFile(int chn);

    /**
     * deleteFileFromDev accepts either a list of names or a single name.
     */
    public abstract boolean deleteFileFromDev(int chn, List<String> strRecordName);

    public abstract boolean deleteFileFromDev(int chn, String strRecordName);

    public abstract boolean deleteDeviceRecordFileByTime(int chn, long[] times);

    public abstract boolean startVideo(int chn, String fileName, int streamchn, int format, IVideoPlay videoDataCallback);

    /**
     * Takes an int array in place of a single chn, as stopVideo(int[]) does.
     */
    public abstract boolean startVideo(int[] multiChn, int streamchn, int format, IVideoPlay videoDataCallback);

    /**
     * init is abstract and has no caller in this class; when it must run relative to connect is
     * not set here.
     */
    public abstract void init();

    public abstract boolean localStorageLeave(int chn);

    public abstract boolean getRecordHourList(int chn, int type, String strDate);

    public abstract boolean getRecDayList(int chn, int type);

    public abstract boolean getRecDayEventList(int chn, int type, int year);

    public abstract boolean getRecDayEventRefresh(int chn, int type, int year, int month);

    public abstract boolean getRecDayEventRefresh(int chn, int type, int year, int month, int day);

    public abstract boolean setLocalStoreStop(int chn);

    /**
     * The three setLocalStoreCfg overloads drop trailing arguments in turn: first reserved, then
     * extra.
     */
    public abstract boolean setLocalStoreCfg(int chn, int type, int fileSizeMax,
                                             int fileDuration, String fileName, String extra, int reserved);

    public abstract boolean setLocalStoreCfg(int chn, int type, int fileSizeMax, int fileDuration,
                                             String fileName, String extra);

    public abstract boolean setLocalStoreCfg(int chn, int type, int fileSizeMax, int fileDuration,
                                             String fileName);

    public abstract boolean getPushMessagesParams(int chn);

    public abstract boolean setPushMessagesParams(int chn, int pushChn, int pushMode, int iTriggerType, int iEnable, int triggerMode, int iSubPushTimeInterval, int iWorkTime);

    /**
     * Returns nothing, unlike the setters around it.
     */
    public abstract void setPushEnable(boolean enable);

    public abstract boolean getTlightSwitch(int chn);

    public abstract boolean setTlightSwitch(int chn, int iSwitch);

    public abstract boolean getTlightStatus(int chn);

    public abstract boolean getTlightTime(int chn);

    public abstract boolean setTlightTime(int chn, int iOpenID);

    public abstract boolean startDevRing(int chn, int action);

    public abstract boolean stopDevRing(int chn);

    public abstract boolean getIotSensorState(int cmdID, int chn, String devID);

    public abstract boolean setCheckNewIotSensor(int chn);

    public abstract boolean setPrepareNewIotSensor(int chn);

    public abstract boolean addNewIotSensor(int chn, String state, int iotType);

    public abstract boolean setIotSensorState(int cmdID, int chn, String devID, int onTime, int lightTmp);

    public abstract boolean setDeductWeight(int chn);

    public abstract boolean setDeleteAllSensor(int chn);

    public abstract boolean aiGetRelationList(int chn);

    public abstract boolean aiSetFaceBack(int chn, int type, String strFaceId, int iAction);

    public abstract boolean aiStoreFaceImage(int chn, String strPictureName, String zImageBuf, String strName, int iBufLen, int type, int bEncode, int iAction);

    public abstract boolean aiDeleteFace(int chn, int type);

    public abstract boolean aiGetEveryBody(int chn, String oName, int type, int nHttpStatus, int iAction);

    public abstract boolean getBatteryLevel(int chn);

    public abstract boolean setProjectionLight(int chn, int lightSystem);

    public abstract boolean deleteIotSensor(int chn, String key);

    /**
     * Deprecated but still abstract, so every subclass must still implement it; the same holds for
     * getFeedRemain.
     */
    @Deprecated
    public abstract boolean getVoiceOperatedSwitch(int chn);

    public abstract boolean setVoiceOperatedSwitch(int chn, int iEnable);

    public abstract boolean setSoundLightAlarm(int chn, int iAction, int iLightMode, int iSoundMode);

    public abstract boolean getSoundLightAlarm(int chn);

    public abstract boolean getSoundLightAlarmManual(int chn);

    public abstract boolean stopIotSensorAlarm(int chn, String uuid, final int iotDevType);
    public abstract boolean iotSetSwitch(int chn, int switch_id, int iEnable);

    public abstract boolean addSubDeviceSuccessfulMsg(final int add_iot_devices_type);
    public abstract boolean deleteSubDeviceSuccessfulMsg(final int add_iot_devices_type);

    public abstract boolean iotGetTimeing(int cmdID, final int iotDevType, int subIndex);

    public abstract boolean iotGetTimeingTotal(int cmdID, final int iotDevType);

    public abstract boolean iotDelTimeing(int cmdID, final int iotDevType, int subIndex);

    public abstract boolean iotValidTimeing(int cmdID, final int iotDevType, int subIndex, int repeat);

    public abstract boolean iotSetTimeing(int cmdID, final int iotDevType, int subIndex, int status, int timeHour, List<Integer> week);

    public abstract boolean iotSetCountDown(int cmdID, final int iotDevType, int status, int timeHour);

    public abstract boolean iotGetCountdown(int cmdID, final int iotDevType);

    public abstract boolean iotDelCountdown(int cmdID, final int iotDevType);

    public abstract boolean iotSetReset(int chnID, int iotDevType);

    public abstract boolean iotGetState(int chnID, int iotDevType);

    public abstract boolean getIotStrobeSirenState(int chnID);
    public abstract boolean setIotStrobeSirenState(int chnID, int iotDevType);
    public abstract boolean stopIotStrobeSiren(int chnID);
    public abstract boolean pairIotStrobeSiren(int chnID, int time);

    public abstract boolean setManualFeed(int chnID, int value);
    public abstract boolean setFeedCalibration(int chnID);
    public abstract boolean getManualFeed(int chnID);
    @Deprecated
    public abstract boolean getFeedRemain(int chnID);
    public abstract boolean setClientType(int chnID, int type);

    public abstract boolean sendSpeakFile(int chnID, String fileName);
    public abstract boolean sendSpeakFile(int chnID, String fileName, int speakType);

    public abstract boolean getAutoFeedPlan(int chnID);
    /**
     * Plans are passed as a list of AutoFeedPlan, just as setSmdAlarm takes its areas as a list of
     * DetectionArea.
     */
    public abstract boolean setAutoFeedPlan(int chnID, List<AutoFeedPlan> valuesList);

    public abstract boolean getSmdAlarm(int chnID);
    public abstract boolean getNetlinkSignal(int chnID);
    public abstract boolean setSmdAlarm(int chnID, int nEnable, int nMotionSensitive, List<DetectionArea> valuesList);

    public abstract boolean setSmdObjAlarm(final int chnID, final int vlaue);
    public abstract boolean getSmdObjAlarm(final int chnID);

    public abstract boolean getGatewayVolume(final int chnID);
    public abstract boolean setGatewayVolume(final int chnID, final int value);

    public abstract boolean getSpeakerVolume(final int chnID);
    public abstract boolean setSpeakerVolume(final int chnID, final int value);

    public abstract boolean getBowlSetting(final int chnID);
    public abstract boolean setBowlSwitch(final int chnID, final boolean enable);
    public abstract boolean setBowlSetting(final int chnID, final boolean enable, final int vlaue);

    public abstract boolean getHumanTracking(final int chnID);
    public abstract boolean setHumanTracking(final int chnID, final int value);

    public abstract boolean setDevRecord(final int chnID, final int type);
    public abstract boolean getSubCameraStatus(final int chnID);
    public abstract boolean getStreamQuailty(final int chnID);
    public abstract boolean setStreamQuality(final int chnID, final int val);

    /**
     * setStreamPsw and modifyStreamPsw take their values as strings; modifyStreamPsw also takes a
     * property name.
     */
    public abstract boolean setStreamPsw(final int chnID, final String psw);
    public abstract boolean getStillCamTime(final int chnID);
    public abstract boolean setStillCamTime(final int chnID,final int value);
    public abstract boolean getStreamPsw(final int chnID);
    public abstract boolean modifyStreamPsw(final int chnID, final String propertyName, final String stringBuffer);


    public abstract boolean getSubDeviceInfo(final int chnID);
    public abstract boolean getStreamBitRateLevel(int chnID);
    public abstract boolean setStreamBitRateLevel(int chnID, int enBitRateLevel);

    /**
     * Concrete no-op, so calling it on a subclass that does not override it leaves CONN_TYPE
     * unchanged.
     */
    public void setConnType(ConnType connType) {}
}
