/*
 * Wraps one native device session and a shared server link. Each instance keeps a device id and
 * two listeners: EventCallBack forwards events with their JSON text, StreamCallBack forwards media
 * frames, and commands go out through the instance native methods. The static part tracks one
 * server connection in severConnectStatus. connectServer moves it from IDLE to START,
 * SerEventCallBack posts a task that sets END and notifies the static listener, and closeServer
 * closes only from END, then returns to IDLE. Callers must therefore wait for the server event
 * before closing.
 */
package com.obravia.platform.device.jni;

import android.os.Handler;

import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.util.LogUtil;

public class DevSession {

    private long session;
    private OnEventCallback eventCallback;
    private OnStreamCallback streamCallback;
    private String deviceID;
    /**
     * Per-session state using the STATUS_CONNECT_* codes; it starts at END, and no method in this
     * class changes it.
     */
    public int connectStatus = STATUS_CONNECT_END;
    /**
     * 连接设备：连接中,空闲,连接完成
     */
    public static final int STATUS_CONNECT_START = 10;
    public static final int STATUS_CONNECT_IDLE = 9;
    public static final int STATUS_CONNECT_END = 11;
    /**
     * Shared by every session: IDLE until a connect, START while NativeConnServer is pending, END
     * once the server event has been handled.
     */
    public static int severConnectStatus = STATUS_CONNECT_IDLE;
    private static P2pServerEventCallback p2pServerEventCallback;
    /**
     * Created when the class loads, so it posts to the Looper of the thread that loaded the class;
     * the no-argument Handler constructor throws if that thread has no Looper.
     */
    private static Handler handler = new Handler();

    /**
     * Drops NativeReleaseSession's result code, so a failed release is not reported to the caller.
     */
    public void ReleaseSession() {
        this.NativeReleaseSession();
    }
    /**
     * Connects only from IDLE; a call made while pending or after connecting only logs. The port
     * argument is passed as NativeConnServer's timeOut parameter.
     */
    @Deprecated
    public static void connectServer(String gsid ,int port){
        Connection.staticLogPrint("","Server_CONN::"+severConnectStatus+",start");
        if(STATUS_CONNECT_IDLE==severConnectStatus)
        {
            Connection.staticLogPrint("","Server_CONN::"+severConnectStatus+",EXE");
            // Set before the native call, so a later connectServer sees START and skips.
            severConnectStatus = STATUS_CONNECT_START;
            NativeConnServer(gsid, port);
        }
        Connection.staticLogPrint("","Server_CONN::"+severConnectStatus+",end");
    }
    /**
     * Closes only from END, that is after SerEventCallBack has run; a call during START does
     * nothing, so a pending connect cannot be cancelled here.
     */
    @Deprecated
    public static void closeServer(){
        Connection.staticLogPrint("","Server_CLOSE::"+severConnectStatus+",start");
        if(STATUS_CONNECT_END ==severConnectStatus)
        {
            Connection.staticLogPrint("","Server_CLOSE::"+severConnectStatus+",EXE");
            NativeCloseServer();
            // Back to IDLE so that connectServer can start a new connection.
            severConnectStatus = STATUS_CONNECT_IDLE;
        }
        Connection.staticLogPrint("","Server_CLOSE::"+severConnectStatus+",end");
    }
    /**
     * Either callback may be null: events then only log a null-callback line, and stream frames
     * are dropped.
     */
    public DevSession(String d_id, OnEventCallback onEventCall, OnStreamCallback onStreamCall) {
        this.deviceID = d_id;
        this.eventCallback = onEventCall;
        this.streamCallback = onStreamCall;
    }

    /**
     * Narrows each long to int before forwarding, so values outside int range wrap; the listener's
     * boolean result is ignored.
     */
    public void EventCallBack(long chn, long eventType, long retVal, long connType, String json) {
        LogUtil.e("DEV_JNI", "JAVA EventCallBack, channel=" + chn + ", eventType=" + eventType + ", retVal=" + retVal + ", connType=" + connType + ", json=" + json);
        if (this.eventCallback != null)
            this.eventCallback.onEventCallback((int) chn, (int) eventType, (int) retVal, (int) connType, json);
        else
            Connection.staticLogPrint("",deviceID+"NULL CALLBACK::EventCallBack,eventType="+eventType+",retVal="+retVal);
    }
    @Deprecated
    public static void SerEventCallBack(final int chn, final int eventType, final int retVal) {
        Connection.staticLogPrint("","SerEventCallBack,eventType="+eventType+",retVal="+retVal);

        // Posting keeps the status update and the listener call on one thread, whichever thread
        // calls this method.
        handler.post(new Runnable() {
            public void run() {
                // Set before notifying, so a listener that calls closeServer will actually close.
                severConnectStatus = STATUS_CONNECT_END;
                LogUtil.e("DEV_JNI", "JAVA SerEventCallBack, channel=" + chn + ", eventType=" + eventType + ", retVal=" + retVal+",isSeverConnecting="+severConnectStatus);
                // The listener is read when the task runs, so one set after posting still receives
                // the event.
                if (p2pServerEventCallback != null){
                    p2pServerEventCallback.p2pServerEvent(eventType, retVal);
                }
            }
        });

    }

    /**
     * Logs every frame, then passes the same frameData array and len unchanged.
     */
    public void StreamCallBack(int chn, byte[] frameData, int len) {
        LogUtil.e("JNI_DEV_D", "JAVA StreamCallBack, dataLen=" + len+",chn="+chn);
        if (this.streamCallback != null) {
            this.streamCallback.onStreamCallback(chn, frameData, len);
        }
    }

    public interface OnEventCallback {
        public boolean onEventCallback(int chn, int eventType, int retVal, int connType, String json);
    }

    public interface OnStreamCallback {
        public void onStreamCallback(int chn, byte[] frameData, int len);
    }



    public interface P2pServerEventCallback {
        public void p2pServerEvent(int eventType, int retVal);
    }

    /**
     * Replaces the single static listener shared by all sessions; passing null stops server event
     * delivery.
     */
    @Deprecated
    public static void setP2pServerEventCallback(P2pServerEventCallback callback) {
        p2pServerEventCallback = callback;
    }

    /**
     * Static natives need no session instance, while the instance natives below are called through
     * a DevSession object.
     */
    public static native int NativeInit(int logtype); // 初始化

    public static native int NativeUnInit(); // 反初始化

    public static native int NativeDebugEnable(boolean ena);

    public static native int NativeSetTransportProType(int type, String params);

    public static native String NativeSetLogLevel(int level, int maxDays, long cacheSize, String path);

    public native int NativeCreateDevChn(int chn);

    public native int NativeGetDevChnNum();

    public native int NativeSetClientType(int chn, int type);

    public native int NativePasueRecvStream(int chn, int streamType);

    public native int NativeConnect(String ip, String user, String passwords, int port, int connType, int timeOut);

    public native int NativeCheckConnect();

    public native int NativeSetParam(int chn, int resource, String value);

    public native int NativeGetParam(int chn, int resource, String value);

    public native int NativeOpenStream(int chn, String encryptionCode, int connType, int timeOutSec, int isAudioMuteMode, int audioFreq);

    public native int NativeOpenRecJpeg(int chn, String url, int screen_w, int screen_h, int jpegReverseMode, int jpeg_buf_size);

    public native int NativeGetRecJpeg(int chn, int[] jpegInfo, int timeOutSec);

    public native int NativeCloseStream(int chn, int tcpPort, int connType);

    public native int NativeRecStreamPlay(String rtspUrl, int timeOutSec);

    public native int NativePlayRecordCtl(int cmd, int value, int timeOutSec);

    public native int NativeRecStreamCtrl(int chn, int rtspSeek, int timeOutSec);

    public native int NativePtz(int chn, int ptz, int flag);

    public native int NativeGetFileForMoth(int chn);

    public native int NativeGetFileForDay(int chn, int time, String type);

    public native int NativeGetRecDayEventRefresh(int chn, int year, int month, int day, int tcpPort);

    public native int NativeGetRecDayEventList(int chn, int year, int month);

    public native int NativeGetRecDayList(int chn, int year);

    public native int NativeCreateRecPlayChn(String url, int chn);

    public native int NativeDeleteRecPlayChn();

    public native int NativeDeleteFile(int chn, String paths);

    public native int NativeDownloadFile(int chn, String path, String savePath);

    public native int NativeCancelDownloadFile(int chn);

    public native int NativeCloseConnect();

    public native int NativeReleaseSession();

    public native int NativeGetDevInfo(int chn);

    public native int NativeGetDevWifiInfo(int chn);

    public native int NativeSetDevWifiInfo(int ip, String deviceId, String username, int paramNum, int securityType);

    public native int NativeGetDevSdCardInfo(int chn);

    public native int NativeFormatSdCard(int chn);

    public native int NativeDevReset(int chn);

    public native int NativeResetDevTime(int year, int month, int day, int hour, int minute, int second, String timeZone, int chn);

    public native int NativeGetStreamQuailty(int chn);

    public native int NativeSetStreamQuailty(int chn, int value);

    public native int NativeSetLocalStoreCfg(int wanLightflag, int lanLightflag, int enableLocalStore, int timerValue, String user, String passwds, int timeOut);

    public native int NativeCloseRecJpeg(int chn, int port, int param);

    public native int NativeSetLocalStoreStop(int timeOut);

    public native int NativeStartTalk(int chn, String url);

    public native int NativeStopTalk(int timeOut);

    public native int NativeSetMotionDetect(int chn, int sw);

    public native int NativeGetMotionDetect(int chn);

    public native int NativeSetLightSwitch(int chn, int sw);

    public native int NativeGetLightTime(int chn);

    public native int NativeSetLightTime(int startTime, int endTime, int timeOut);

    public native int NativeSetVideoMode(int chn, int mode);

    public native int NativeSetUpdate(int isOnLine, String filePath, int fileLen);

    public native int NativeGetTimeInfo(int chn);
    
    public native int NativeGetPirDetect(int chn);
    
    public native int NativeSetPirDetect(int chn, int pirDetect);
   
	public native int NativeSetAudioDetect(int chn, int audioDetect);
	
	public native int NativeSetRecord(int chn, int record);
	
	public native int NativeSetTemperature(int chn, int highAlarmSwitch,
			int lowAlarmSwitch, double highAlarmValue, double lowAlarmValue);
	
	public native int NativeGetTemperature(int chn);
	//Bell		
	public native int NativeGetCapability(int chn);
	public native int NativeSendTalkFile(int chn, String audioFile, int length);
	public native int NativeSendTalkData(int chn , int nCodecID,int nSampleRate, int timeOutSec, byte[] buf, int nLen);
	public native int NativeGetNvrRecFile(int chn, int recType, int startTime, int endTime, int startTimeEx, 					//int recType 0:INVALID  1:FILE 2:EVENT   int startTimeEx 		// 0xFFFFFFFF为无效
			   int streamType, int deviceType, int alarmId, int degree, int tcpSocket,  						   
			   int timeout,int serverSession, int clientSession, int serverChannelId);

    /**
     * Private, so it is reached only through connectServer and its IDLE check.
     */
    @Deprecated
    private static native int NativeConnServer(String gsid, int timeOut);

    /**
     * Private, so it is reached only through closeServer and its END check.
     */
    @Deprecated
    private static native int NativeCloseServer();

}
