/*
 * Wraps one native DevSession per device and turns the Connection API into queued native calls
 * whose outcomes come back as DevResult events. InitSDK must run first: it creates the static
 * devSessionList that every constructor adds to, and it registers a network receiver that marks
 * each listed session disconnected and reconnects it. connect queues a task that closes and
 * reopens the native link under a lock shared by all devices, then blocks until onEventCallback
 * hands over a connect result. postResult records the connection status, fans each result out to
 * weakly held listeners and retries connect when that is enabled. Stream bytes arrive through
 * onStreamCallback and are copied to the registered IVideoPlay players.
 */
package com.obravia.platform.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obravia.platform.api.ConfigManager;
import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.contact.ConnType;
import com.obravia.platform.device.domain.AvFrame;
import com.obravia.platform.device.domain.DevAlarmInfo;
import com.obravia.platform.device.inter.IVideoPlay;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.jni.DevSession;
import com.obravia.platform.device.result.ConnectResult;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.result.GetAlarmResult;
import com.obravia.platform.device.result.SetLocalStoreCfgResult;
import com.obravia.platform.device.task.DevApiRunnable;
import com.obravia.platform.device.tutk.parser.TutkResultParser;
import com.obravia.platform.device.util.LogPrint;
import com.obravia.platform.device.util.LogUtil;
import com.obravia.platform.device.util.Util;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Implements both DevSession callbacks, so the native session reports events and stream data
 * straight back to this instance, which the constructor passes to DevSession twice.
 */
public abstract class GosConnection extends Connection implements DevSession.OnEventCallback,
        DevSession.OnStreamCallback {
    /**
     * Starts as a fixed prefix; the constructor appends the device id so log lines from different
     * devices can be told apart.
     */
    private String TAG = "DEV_CONN";
    /**
     * Static, so it serializes the close-then-connect sequence across every GosConnection, not
     * only within one device.
     */
    private static Object connLock = new Object();
    private static int transportProType, mUserType;
    private static boolean isUse4_0;
    /**
     * Milliseconds passed as the connect timeout on the TUTK path only; the P2P and TCP paths pass
     * 0.
     */
    protected final int TIME_OUT = 2000;
    protected static int platformType,
            projectType;
    protected boolean isPushEnable = true;
    protected boolean isStopAudio = true;
    /**
     * Stays -1 unless changed elsewhere; the receiver only logs it.
     */
    protected static int netType = -1;
    protected static Context context;
    protected DevSession session;
    protected String userName, pswWord;
    /**
     * connRetry is reset to CONN_RETRY_COUNT on each fresh connect and on success, kept on a
     * retry, and forced to 0 by release.
     */
    protected int CONN_RETRY_COUNT = 10, connRetry = CONN_RETRY_COUNT;
    protected boolean isRelease;
    /**
     * Volatile because the caller's thread sets it in connect and the queued connect task clears
     * it, which keeps a second attempt from being queued while one is running.
     */
    protected volatile boolean isConnecting;
    /**
     * Weak references, so a listener that is dropped elsewhere does not stay reachable through
     * this connection; cleared entries are skipped on dispatch and purged on removal.
     */
    protected ConcurrentLinkedQueue<WeakReference<OnDevEventCallback>> eventCallbacks = new ConcurrentLinkedQueue<>();
    /**
     * Created by InitSDK, and every constructor adds to it, so constructing a connection before
     * InitSDK hits a null list; release takes the connection back out so network changes no longer
     * reconnect it.
     */
    protected static ConcurrentLinkedQueue<GosConnection> devSessionList;
    /**
     * Monitor for the handoff between the blocked connect task and onEventCallback: the callback
     * stores CONN_RESULT and notifies, and the task reads it and sets it back to null.
     */
    private Object connWaitResultLock = new Object();
    /**
     * Only touched while holding connWaitResultLock; the connect task sets it to null before each
     * native connect so a result left over from an earlier attempt cannot end the new wait.
     */
    private ConnectResult CONN_RESULT = null;
    /**
     * Registered players share one stream per connection; stopVideo closes the native stream only
     * when this list becomes empty.
     */
    protected ConcurrentLinkedQueue<WeakReference<IVideoPlay>> videoPlayList = new ConcurrentLinkedQueue<>();
    /**
     * Caps startVideo at three NativeOpenStream attempts, with 500 ms pauses between failures.
     */
    final int RETRY_VIDEO_COUNT = 3;

    /**
     * Static receiver shared by all connections, registered in InitSDK and unregistered in
     * UnInitSDK, so one network change reaches every session in devSessionList.
     */
    static BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            LogUtil.e("onReceive", "NET_ACTION::" + intent.getAction());
            // A Wi-Fi state change that is anything other than CONNECTED only marks the sessions
            // with status 11, which isConnected treats as not connected; no reconnect is started
            // on this branch.
            if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
                Parcelable parcelableExtra = intent
                        .getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (null != parcelableExtra) {
                    android.net.NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    staticLogPrint("","NET_ACTION::" + intent.getAction() +
                            "::type="+networkInfo.getType() + "::state=" + networkInfo.getState());
                    LogUtil.e("DEV_JNI", "NETWORK_STATE_CHANGED_ACTION:" + state);
                    if (state != NetworkInfo.State.CONNECTED) {
                        for (GosConnection session : devSessionList
                                ) {
                            session.setConnectStatus(11);
                        }
                    }

                }
            } else {
                // On a general connectivity change, each session is marked with status 11 and
                // reconnected whatever the new network state is; the check on the active network
                // only decides which lines get logged.
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    staticLogPrint("","NET_ACTION::" + intent.getAction() + "::type=" + (info != null ? info.getType() : "null"));
                    // Type 1 and type 0 are the Wi-Fi and mobile constants of ConnectivityManager;
                    // info is null when there is no active network, which falls to the else
                    // branch.
                    if (info != null && info.isConnected() && info.isAvailable() && (info.getType() == 1
                            || info.getType() == 0)) {
                        LogUtil.e("DEV_JNI", "NET_STATUS::" + info.getType() + "::" + DevSession.severConnectStatus +
                                "::netType=" + netType);
                        staticLogPrint("","NET_STATUS::" + info.getType() + "::" + DevSession.severConnectStatus +
                                "::netType=" + netType);
                        for (GosConnection session : devSessionList
                                ) {
                            LogUtil.e("DEV_JNI", "NET_STATUS::" + session);
                            staticLogPrint("","NET_STATUS::" + session);
                            session.setConnectStatus(11);
                            session.connect(0);
                        }
                    } else {
                        for (GosConnection session : devSessionList
                                ) {
                            session.setConnectStatus(11);
                            session.connect(0);
                        }
                    }
                }
            }
        }
    };

    /**
     * Sets the static state that every connection reads, such as the context, platform and project
     * type, whether the 4.0 transport is used, and the user type. It creates a fresh
     * devSessionList, initializes the native layer and registers the network receiver. Calling it
     * again replaces the list, so connections added before that call drop out of network handling.
     */
    public static void InitSDK(Context ctx, int platform, int transport_Pro_Type, int
            project_Type,
                               int userType, boolean isUse4_0, int lgt_session) {
        GosConnection.context = ctx;
        GosConnection.platformType = platform;
        GosConnection.projectType = project_Type;
        GosConnection.mUserType = userType;
        GosConnection.isUse4_0 = isUse4_0;
        transportProType = transport_Pro_Type;
        devSessionList = new ConcurrentLinkedQueue<>();
        if (LogUtil.isPrint) {
            // The log printer is created only when LogUtil printing is on.
            logPrint = new LogPrint(mUserType);
        }
        DevSession.NativeInit(lgt_session);
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Uses the context stored above, so the receiver stays registered until UnInitSDK
        // unregisters it.
        context.registerReceiver(mReceiver, filter);
    }

    /**
     * Does nothing unless InitSDK enabled the 4.0 transport. Otherwise it picks a relay address
     * string from the server name that ConfigManager reports and hands it to the native layer
     * together with the transport type saved by InitSDK. A server name that matches none of the
     * cases keeps the first value, and a name such as "CN_URL" replaces it with its own entry.
     */
    public static void TransportProtype() {
        if (isUse4_0) {
            LogUtil.d("DEV_JNI", "TransportProtype:" + ConfigManager.getInstance().getCurServer());
            String addrs = "203.0.113.7:6001";
            if(TextUtils.equals(ConfigManager.getInstance().getCurServer(), "CN_URL")){
                addrs = "203.0.113.1:6001";
            }else if (TextUtils.equals(ConfigManager.getInstance().getCurServer(), "EN_URL")) {
                addrs = "203.0.113.2:6001";
            }else if (TextUtils.equals(ConfigManager.getInstance().getCurServer(), "TEST_URL_NET_CN")) {
                addrs = "203.0.113.3:6001";
            }else if (TextUtils.equals(ConfigManager.getInstance().getCurServer(), "HEMU_URL")) {
                addrs = "203.0.113.4:6001";
            }else if (TextUtils.equals(ConfigManager.getInstance().getCurServer(), "TRAGA_URL")) {
                // This entry packs three host:port pairs, separated by semicolons, into one string
                // for the native call.
                addrs = "relay-one" +
                        ".example:6001;203.0.113.5:6001;relay-two.example:6001";
            }else if(TextUtils.equals(ConfigManager.getInstance().getCurServer(),
                    "S_Bulgaria_URL")){
                addrs = "203.0.113.6:6001";
            }else if(TextUtils.equals(ConfigManager.getInstance().getCurServer(),
                    "S_India_URL")){
                addrs = "relay-three.example:6001";
            }else if(TextUtils.equals(ConfigManager.getInstance().getCurServer(),
                    "S_Ripc_URL")){
                addrs = "relay-four.example:6001";
            }
            staticLogPrint("","CurServer="+ConfigManager.getInstance().getCurServer()+
            ",addrs="+addrs);
            DevSession.NativeSetTransportProType(transportProType, addrs);
        }
    }

    /**
     * Order matters: the receiver is unregistered while context is still set, and context is
     * cleared only after the native layer is shut down.
     */
    public static void UnInitSDK() {
        if (null != mReceiver) {
            context.unregisterReceiver(mReceiver);
        }
        DevSession.NativeUnInit();
        GosConnection.context = null;
    }

    public DevSession getSession() {
        return session;
    }

    /**
     * Creates the native session and adds itself to the static list before the remaining fields
     * are set, so a network event can reach this connection at once; devSessionList must exist,
     * meaning InitSDK has already run.
     */
    public GosConnection(String did, String user, String psw, ConnType
            connType, boolean isPushEnable) {
        session = new DevSession(did, (DevSession.OnEventCallback) this, (DevSession
                .OnStreamCallback) this);
        devSessionList.add(this);
        TAG += did;
        CONN_TYPE = connType;
        deviceID = did;
        userName = user;
        pswWord = psw;
        this.isPushEnable = isPushEnable;
    }

    @Override
    public void init() {
    }

    /**
     * Sets the flags first so any later connect attempt is refused, and leaves the list so the
     * receiver stops reconnecting this device. It then queues the native close and session
     * release, drops all listeners and players, and finally releases the task thread.
     */
    @Override
    public void release() {
        isRelease = true;
        isPushEnable = false;
        devSessionList.remove(this);
        connRetry = 0;
        submit(new DevApiRunnable(DevResult.DevCmd.closeConnect) {

            @Override
            public void doRequest() {
                staticLogPrint("", deviceID + "::RELEASE closeConnect start");
                int ret = session.NativeCloseConnect();
                session.ReleaseSession();
                staticLogPrint("", deviceID + "::RELEASE closeConnect end,ret=" + ret);
            }
        });
        eventCallbacks.clear();
        videoPlayList.clear();
        releaseTaskThread();
    }

    /**
     * The status goes to 11 at once, so isConnected is false before the queued native close runs;
     * the method returns true without waiting for the close result.
     */
    @Override
    public boolean closeConnect() {
        session.connectStatus = 11;
        submit(new DevApiRunnable(DevResult.DevCmd.closeConnect) {
            @Override
            public void doRequest() {
                staticLogPrint("", deviceID + "::closeConnect start");
                int ret = session.NativeCloseConnect();
                staticLogPrint("", deviceID + "::closeConnect end,ret=" + ret);
            }
        });
        return true;
    }

    /**
     * Adds a listener once, compared by identity against the live referents; null is ignored.
     */
    @Override
    public void addOnEventCallbackListener(OnDevEventCallback eventCallback) {
        boolean isHave = false;
        for (WeakReference<OnDevEventCallback> reference : eventCallbacks
                ) {
            OnDevEventCallback callback = reference.get();
            if (eventCallback == callback) {
                isHave = true;
                break;
            }
        }
        if (!isHave && eventCallback != null) {
            eventCallbacks.add(new WeakReference<>(eventCallback));
        }
    }

    /**
     * Also drops any entry whose referent has been collected. Removing during iteration is allowed
     * because ConcurrentLinkedQueue iterators are weakly consistent.
     */
    @Override
    public void removeOnEventCallbackListener(OnDevEventCallback onDevEventCallback) {
        for (WeakReference<OnDevEventCallback> reference : eventCallbacks
                ) {
            OnDevEventCallback callback = reference.get();
            if (onDevEventCallback == callback || callback == null) {
                eventCallbacks.remove(reference);
            }
        }
    }

    @Override
    public void setConnType(ConnType connType) {
        super.setConnType(connType);
        LogUtil.d(TAG, "connect-setConnType,type1=" + connType + ":type2=" + CONN_TYPE);
        if (connType != null && connType != CONN_TYPE) {
            CONN_TYPE = connType;
            session.connectStatus = 11;
            for (WeakReference<OnDevEventCallback> reference : eventCallbacks
                    ) {
                OnDevEventCallback callback = reference.get();
                if (callback != null) {
                    callback.onDevEvent(deviceID, new ConnectResult(0, 11, -1, CONN_TYPE.getValue(), null));
                }
            }
            connect(0);
        }
    }

    /**
     * Public entry point; a call from here always starts a fresh attempt, which resets connRetry.
     */
    @Override
    public boolean connect(int clientType) {
        return connect(clientType, false);
    }

    /**
     * Always returns true, even when it refused or only queued the attempt; the outcome arrives
     * later as a connect DevResult. Connecting is refused after release, when connecting is
     * disabled, and for P2P, TCP and P2P_TCP while the 4.0 transport is off. It is also skipped
     * while another attempt is running or the platform reports the device offline, and it returns
     * at once if the session is already connected.
     */
    private synchronized boolean connect(int clientType, final boolean isRetry) {
        if (!(isRelease || !isConnEnable || (!isUse4_0 && (CONN_TYPE == ConnType.TYPE_P2P ||
                CONN_TYPE ==
                        ConnType.TYPE_TCP || CONN_TYPE == ConnType.TYPE_P2P_TCP)))) {
            // A retry keeps the current counter; a fresh call resets it to CONN_RETRY_COUNT, which
            // is 10.
            connRetry = isRetry ? connRetry : CONN_RETRY_COUNT;

            LogUtil.d(TAG, "connect-1::START CONN::" + deviceID + ",isConnecting=" +
                    isConnecting + ",connRetry="
                    + connRetry + ",isRetry=" + isRetry + ",isPlatDevOnline=" + isPlatDevOnline);
            if (!isConnecting && isPlatDevOnline) {
                LogUtil.d(TAG, "connect-2::" + deviceID + ",isConnecting=" +
                        isConnecting + ",connRetry="
                        + connRetry);
                if (isConnected()) {
                    connRetry = CONN_RETRY_COUNT;
                    LogUtil.d(TAG, "connect-3 conn success::" + deviceID +
                            ",isConnecting=" + isConnecting);
                    return true;
                } else {
                    // Set before queuing, so a second connect call made before the task runs is
                    // ignored by the check above.
                    isConnecting = true;
                    LogUtil.d(TAG, "connect-2-1::" + deviceID + ",isConnecting=" + isConnecting);
                    submit(new DevApiRunnable(DevResult.DevCmd.connect, CONN_TYPE) {
                        @Override
                        public void doRequest() {
                            LogUtil.d(TAG, "connect-4-doRequest-##########-CONNECT START-####" +
                                    "######-::" + deviceID);
                            // A retry from a disconnected state, with status 1 or 11, waits
                            // retryConnWaitTime milliseconds first so retries do not follow one
                            // another without pause.
                            if (isRetry && (session.connectStatus == 1 ||
                                    session.connectStatus == 11)
                                    && retryConnWaitTime > 0) {
                                SystemClock.sleep(retryConnWaitTime);
                            }
                            int result = -1;
                            staticLogPrint("", deviceID + "::conn will get lock");
                            // Holding connLock means only one device at a time runs the
                            // close-and-connect step; the wait for the result below happens after
                            // the lock is released.
                            synchronized (connLock) {
                                LogUtil.d(TAG, "connect-4-1-doRequest::" + deviceID);
                                // Branches on connType as seen by this task; any other type leaves
                                // result at -1, which is reported as a connection error.
                                if (connType == ConnType.TYPE_TUTK) {
                                    staticLogPrint("", deviceID + "::TUTK conn get lock,start closeConnect");
                                    int ret = session.NativeCloseConnect();
                                    synchronized (connWaitResultLock) {
                                        CONN_RESULT = null;
                                    }
                                    staticLogPrint("", deviceID + "::TUTK,end closeConnect ret=" + ret + ",start conn");
                                    // Passes the device id minus its first eight characters,
                                    // together with the 2000 ms timeout. An id of 20 characters
                                    // sends its last 12, and an id shorter than 8 characters makes
                                    // substring throw.
                                    result = session.NativeConnect(deviceID.substring(8), userName, pswWord, TIME_OUT, projectType, connType.getValue());
                                    staticLogPrint("", deviceID + "::TUTK,end conn,ret=" + result);
                                } else if (connType == ConnType.TYPE_P2P || connType == ConnType.TYPE_P2P_TCP) {
                                    staticLogPrint("", deviceID + "::P2P conn get lock,start closeConnect,connType=" + connType.getValue());
                                    session.NativeCloseConnect();
                                    synchronized (connWaitResultLock) {
                                        CONN_RESULT = null;
                                    }
                                    staticLogPrint("", deviceID + "::P2P,end closeConnect ret=-1,start conn");
                                    result = session.NativeConnect(deviceID, userName, pswWord, 0, projectType, connType.getValue());
                                    staticLogPrint("", deviceID + "::P2P,end conn,ret=" + result);
                                } else if (connType == ConnType.TYPE_TCP) {
                                    staticLogPrint("", deviceID + "::TCP conn get lock,start closeConnect");
                                    session.NativeCloseConnect();
                                    synchronized (connWaitResultLock) {
                                        CONN_RESULT = null;
                                    }
                                    staticLogPrint("", deviceID + "::TCP,end closeConnect ret=-1,start conn");
                                    result = session.NativeConnect(deviceID, userName, pswWord,
                                            0, projectType, connType.getValue());
                                    staticLogPrint("", deviceID + "::TCP," +
                                            "end conn,ret=" + result);
                                }

                                LogUtil.d(TAG, "connect-4-2-::" + deviceID);
                            }

                            // A negative native return means no callback will follow, so the task
                            // clears isConnecting itself and posts a synthetic connect-error
                            // result.
                            if (result < 0) {
                                isConnecting = false;
                                postResult(TutkResultParser.parser(0, TutkResultParser.EventType.NETPRO_EVENT_CONN_ERR, -1, connType.getValue(), null));
                            } else {
                                //进行请求结果的等待
                                boolean isWaitCallback = true;
                                ConnectResult result1 = null;
                                synchronized (connWaitResultLock) {
                                    // Waits with no timeout until onEventCallback stores a connect
                                    // result. Results with status 11 are consumed and the wait
                                    // goes on, so only a result with another status, such as 0 for
                                    // connected, ends the loop. An interrupt is logged and the
                                    // wait continues.
                                    while (isWaitCallback) {
                                        result1 = CONN_RESULT;
                                        CONN_RESULT = null;
                                        if (result1 == null || result1.getConnectStatus() == 11) {
                                            try {
                                                connWaitResultLock.wait();
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            isWaitCallback = false;
                                        }
                                        LogUtil.d(TAG, "connect-5--CONNECT WAIT " +
                                                "result::" + deviceID + "::isConnecting=" +
                                                isConnecting + "::isWaitCallback=" +
                                                isWaitCallback + "::connectResult=" + result1);
                                    }
                                }
                                // Cleared before posting, so a retry started from postResult is
                                // not blocked by the isConnecting check.
                                isConnecting = false;
                                postResult(result1);
                            }
                            staticLogPrint("", deviceID + "::conn release lock,ret=" + result);
                            LogUtil.d(TAG, "connect-5--CONNECT END--------------::" + deviceID + "::ret=" + result);
                        }
                    });
                }
            }
        }
        return true;
    }

    /**
     * Receives every native event. TutkResultParser turns it into a typed DevResult, which is
     * either handed to the waiting connect task, handled here, or passed on through postResult.
     * The failure paths of the request methods also call this with their own command id and error
     * code, so synthetic failures reach listeners the same way as real device replies.
     */
    @Override
    public boolean onEventCallback(int callType, int cmdId, int retVal, int connType, String json) {
        DevResult devResult = TutkResultParser.parser(callType, cmdId, retVal, connType,
                json);
        // A code the parser does not know yields null; it is logged and reported back to the
        // native caller as false.
        if (devResult == null && session != null) {
            staticLogPrint("", deviceID + "::onEventCallback,NULL=" + cmdId + ",retVal="
                    + retVal + ",connType=" + connType + ",json=" + json);
            return false;
        } else {
            staticLogPrint("", deviceID + "::onEventCallback,DevCmd=" + devResult.getDevCmd() +
                    ",eventType=" + devResult.getEventType() + ",retVal=" + devResult
                    .getResponseCode() + ",connType=" + connType);
            switch (devResult.getDevCmd()) {
                case connect:
                    // Hands the result to the connect task blocked on connWaitResultLock. Any
                    // status other than 11 returns here because that task posts it itself once it
                    // wakes; a status-11 result falls through and is posted at once, while the
                    // waiting task keeps waiting.
                    synchronized (connWaitResultLock) {
                        CONN_RESULT = (ConnectResult) devResult;
                        try {
                            connWaitResultLock.notify();
                        } catch (Exception e) {
                        }
                        if(CONN_RESULT.getConnectStatus()!=11){
                            return true;
                        }
                    }
                    break;
                // Alarm info arriving under this command only gets this device's id stamped onto
                // it and is not posted to listeners. A result that is not a GetAlarmResult fails
                // the cast, which is caught and logged.
                case startVideo:
                    try {
                        GetAlarmResult parser = (GetAlarmResult) devResult;
                        DevAlarmInfo devAlarmInfo = parser.getDevAlarmInfo();
                        if (devAlarmInfo != null) {
                            devAlarmInfo.deviceId = deviceID;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
            }
        }
        return postResult(devResult);
    }

    /**
     * Always returns true. Runs the dispatch directly on the main thread and otherwise posts it to
     * handler, so listeners are always called on the main thread.
     */
    protected boolean postResult(final DevResult devResult) {
        EventCallRunnable runnable = new EventCallRunnable(devResult) {
            @Override
            public void run() {
                if (devResult.getDevCmd() == DevResult.DevCmd.connect) {
                    ConnectResult connectResult = (ConnectResult) devResult;
                    LogUtil.d(TAG, "connect-postResult-0::" + deviceID + ",status=" + connectResult.getConnectStatus() + ",type1=" + connectResult.getConnType() + ",type2=" + CONN_TYPE);
                    // A report of connected (0) over a type other than the one now wanted is
                    // turned into status 1, both in the session and in the result listeners see.
                    // If CONN_TYPE is P2P and the result says TCP, isConnected stays false.
                    if (connectResult.getConnectStatus() == 0
                            && CONN_TYPE != connectResult.getConnType()) {
                        session.connectStatus = 1;
                        connectResult.setConnectStatus(1);
                    } else {
                        session.connectStatus = connectResult.getConnectStatus();
                    }
                    // Once connected over TUTK, the client type is sent with channel 0 and value 1
                    // through the normal command queue.
                    if (isConnected() && CONN_TYPE == ConnType.TYPE_TUTK) {
                        setClientType(0, 1);
                    }
                }
                for (WeakReference<OnDevEventCallback> reference : eventCallbacks
                        ) {
                    OnDevEventCallback callback = reference.get();
                    if (callback != null) {
                        callback.onDevEvent(deviceID, devResult);
                    }
                }
                // A connect result that leaves the session disconnected starts a retry when
                // retrying is enabled; connect(0, true) keeps connRetry and sleeps
                // retryConnWaitTime before trying again.
                if (isRetryConnectEnable && devResult.getDevCmd() == DevResult.DevCmd.connect && !isConnected()) {
                    LogUtil.d(TAG, "conn-postResult-2::LOST start RETRY::" + deviceID + ",isConnecting=" + isConnecting);
                    connect(0, true);
                }
            }
        };
        if (Util.isMainThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
        return true;
    }

    /**
     * Queued like the other commands, so the native call runs in submission order after any work
     * already queued.
     */
    @Override
    public boolean setClientType(int channel, int cltType) {
        submit(new DevApiRunnable(DevResult.DevCmd.setClientType) {
            @Override
            public void doRequest() {
                session.NativeSetClientType(channel, cltType);
            }
        });
        return true;
    }

    /**
     * Same identity-based, null-ignoring registration as addOnEventCallbackListener, applied to
     * stream players.
     */
    private void addIVideoPlay(IVideoPlay iVideoPlay) {
        boolean isHave = false;
        for (WeakReference<IVideoPlay> reference : videoPlayList
                ) {
            IVideoPlay play = reference.get();
            if (play == iVideoPlay) {
                isHave = true;
                break;
            }
        }
        if (!isHave && iVideoPlay != null) {
            videoPlayList.add(new WeakReference<>(iVideoPlay));
        }
    }

    @Override
    public void removeIVideoPlay(IVideoPlay play) {
        for (WeakReference<IVideoPlay> reference : videoPlayList
                ) {
            IVideoPlay iVideoPlay = reference.get();
            if (iVideoPlay == play || iVideoPlay == null) {
                videoPlayList.remove(reference);
            }
        }
    }

    /**
     * When not connected, it reports a failure with command id 2 at once and queues nothing.
     * Otherwise it registers the player and queues up to three open attempts. Example: three
     * failures run NativeOpenStream three times with two 500 ms pauses, and the third failure
     * leaves the counter at 0, so the loop ends and failure is reported. A lost connection ends
     * the retries at once.
     */
    @Override
    public boolean startVideo(final int channel, final int localStreamType, final String
            thinChannelNum, final int type,
                              final int startPlayTime, final IVideoPlay videoPlay) {
        if (!isConnected()) {
            onEventCallback(0, 2, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        addIVideoPlay(videoPlay);
        submit(new DevApiRunnable(DevResult.DevCmd.startVideo, CONN_TYPE) {
            @Override
            public void doRequest() {
                LogUtil.d(TAG, "START_VIDEO_1---," + deviceID + "::retVal=" + -1 +
                        ",retryStartVideoCount=" +
                        RETRY_VIDEO_COUNT);
                int retryStartVideoCount = RETRY_VIDEO_COUNT;
                int retVal = -1;
                do {
                    // The first check sees retVal at -1 and the counter at 3, so at least one
                    // attempt is always made.
                    if (retVal == 0 || retryStartVideoCount <= 0) {
                        break;
                    }
                    retryStartVideoCount--;
                    // Checked before each attempt because the connection can drop while the task
                    // waits in the queue or sleeps between attempts.
                    if (!isConnected()) {
                        retryStartVideoCount = 0;
                        retVal = -1;
                        break;
                    }
                    if (localStreamType == 2 && ConnType.TYPE_TCP == connType) {
                        retVal = session.NativeOpenStream(channel, thinChannelNum, STREAM_DATA,
                                localStreamType, type, startPlayTime);
                    } else {
                        retVal = session.NativeOpenStream(channel, thinChannelNum, STREAM_DATA,
                                localStreamType, type, startPlayTime);
                    }
                    LogUtil.d(TAG, "START_VIDEO_2---," + deviceID + "::retVal=" + retVal +
                            ",retryStartVideoCount=" + retryStartVideoCount);
                    // There is no pause after the last failed attempt, so the failure is reported
                    // without an extra delay.
                    if (retVal != 0 && retryStartVideoCount > 0) {
                        SystemClock.sleep(500);
                        LogUtil.d(TAG, "START_VIDEO_---," + deviceID + "::sleep()----");
                    }
                } while (retVal != 0);
                LogUtil.d(TAG, "START_VIDEO_3---," + deviceID + "::retVal=" + retVal +
                        ",retryStartVideoCount=" + retryStartVideoCount);
                if (retVal != 0) {
                    onEventCallback(0, 2, -1, connType.getValue(), null);
                }
            }
        });
        return true;
    }

    /**
     * Shorthand that delegates with local stream type 2, passing extraCmd as the thin channel
     * string.
     */
    @Override
    public boolean startVideo(final int channel, final String extraCmd, final int startPlayTime,
                              final int timeZone, final IVideoPlay videoPlay) {
        return startVideo(channel, 2, extraCmd, startPlayTime, timeZone, videoPlay);
    }

    @Override
    public boolean stopVideo(int channel, final IVideoPlay videoPlay) {
        return stopVideo(channel, 2, videoPlay);
    }

    /**
     * Removes the player first, so the native stream is closed only when no registered player is
     * left; while other players remain, it is kept open for them.
     */
    @Override
    public boolean stopVideo(final int channel, final int localStreamType, final IVideoPlay videoPlay) {
        removeIVideoPlay(videoPlay);
        LogUtil.d("stopVideo", "stopVideo___::size=" + videoPlayList.size() + "::" + videoPlay);
        if (videoPlayList.size() == 0) {
            submit(new DevApiRunnable(DevResult.DevCmd.stopVideo, CONN_TYPE) {

                @Override
                public void doRequest() {
                    if (localStreamType == 2 && ConnType.TYPE_TCP == connType) {
                        session.NativeCloseStream(channel, STREAM_DATA, localStreamType);
                    } else {
                        session.NativeCloseStream(channel, STREAM_DATA, localStreamType);
                    }
                }
            });
        }
        return true;
    }

    /**
     * Opens with local stream type 0 and the fixed "DEFAULT_PSW" string, and skips the connection
     * check used by startVideo; stopNvrVideo closes the same type 0.
     */
    @Override
    public boolean startNvrVideo(final int channel, final int startPlayTime, final int
            timeZone, final IVideoPlay videoPlay) {
        addIVideoPlay(videoPlay);
        submit(new DevApiRunnable(DevResult.DevCmd.startNvrVideo) {
            @Override
            public void doRequest() {
                session.NativeOpenStream(channel, "DEFAULT_PSW", STREAM_DATA, 0, startPlayTime,
                        timeZone);
            }
        });
        return true;
    }

    /**
     * Opens each channel with stream type 2 inside one queued task; a null array opens nothing but
     * still registers the player.
     */
    @Override
    public boolean startVideo(final int[] channels, final int startPlayTime, final int timeZone,
                              final IVideoPlay videoPlay) {
        addIVideoPlay(videoPlay);
        submit(new DevApiRunnable(DevResult.DevCmd.startVideo) {
            @Override
            public void doRequest() {
                for (int i = 0; channels != null && i < channels.length; i++) {
                    session.NativeOpenStream(channels[i], "DEFAULT_PSW", STREAM_DATA, 2, startPlayTime, timeZone);
                }
            }
        });
        return true;
    }

    /**
     * Closes each channel with stream type 2 without touching videoPlayList, so registered players
     * remain registered.
     */
    @Override
    public boolean stopVideo(final int[] channels) {
        submit(new DevApiRunnable(DevResult.DevCmd.stopVideo) {
            @Override
            public void doRequest() {
                for (int i = 0; channels != null && i < channels.length; i++) {
                    session.NativeCloseStream(channels[i], STREAM_DATA, 2);
                }
            }
        });
        return true;
    }

    /**
     * Unlike stopVideo, the native stream is closed even if other players are still registered.
     */
    @Override
    public boolean stopNvrVideo(int channel, IVideoPlay videoPlay) {
        removeIVideoPlay(videoPlay);
        submit(new DevApiRunnable(DevResult.DevCmd.stopNvrVideo) {
            @Override
            public void doRequest() {
                session.NativeCloseStream(channel, STREAM_DATA, 0);
            }
        });
        return true;
    }

    /**
     * Only sets the flag; no native stream is opened by this overload.
     */
    @Override
    public boolean startAudio(int channel) {
        isStopAudio = false;
        return true;
    }

    @Override
    public boolean stopAudio(int channel) {
        isStopAudio = true;
        return true;
    }

    /**
     * Opens stream type 1 for audio; stopAudio with extraCmd closes the same type.
     */
    @Override
    public boolean startAudio(final int channel, final String extraCmd) {
        isStopAudio = false;
        submit(new DevApiRunnable(DevResult.DevCmd.startAudio) {
            @Override
            public void doRequest() {
                session.NativeOpenStream(channel, extraCmd, STREAM_DATA, 1, 0, 0);
            }
        });
        return true;
    }

    @Override
    public boolean stopAudio(final int channel, final String extraCmd) {
        isStopAudio = true;
        submit(new DevApiRunnable(DevResult.DevCmd.stopAudio) {
            @Override
            public void doRequest() {
                session.NativeCloseStream(channel, STREAM_DATA, 1);
            }
        });
        return true;
    }

    /**
     * Reports failure with command id 10 when not connected. The queued task checks the connection
     * again, since it may drop before the task runs, and reports any negative native return as the
     * error code.
     */
    @Override
    public boolean sendSpeakFile(int channel, String filePath, int isFilePlay) {
        if (!isConnected()) {
            onEventCallback(0, 10, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.sendSpeakFile, CONN_TYPE) {
            @Override
            public void doRequest() {
                long ret=-1;
                if(isConnected()){
                    ret = session.NativeSendTalkFile(channel, filePath, isFilePlay);
                }
                if (ret < 0) {
                    onEventCallback(0, 10, (int) ret, connType.getValue(), null);
                }
            }
        });

        return true;
    }

    @Override
    public boolean sendSpeakFile(int channel, String filePath) {
        return sendSpeakFile(channel, filePath, 0);
    }

    /**
     * Same pattern as sendSpeakFile with command id 9: an early failure when not connected, a
     * second check inside the task, and a negative native return reported as the error code.
     */
    @Override
    public boolean startTalk(int channel, String extraCmd) {
        if(!isConnected()){
            onEventCallback(0, 9, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.startTalk, CONN_TYPE) {
            @Override
            public void doRequest() {
                long ret=-1;
                if(isConnected()){
                    ret = session.NativeStartTalk(channel, extraCmd);
                }
                if (ret < 0) {
                    onEventCallback(0, 9, (int) ret, connType.getValue(), null);
                }
            }
        });
        return true;
    }

    @Override
    public boolean startTalk(int channel) {
        return startTalk(channel, "");
    }

    /**
     * The type argument is not passed on, and data must not be null because its length is read
     * when the task runs.
     */
    @Override
    public boolean sendTalkData(final int channel, final int codeId, final int sampleRate, final
    int channels, final byte[] data, int type) {
        submit(new DevApiRunnable(DevResult.DevCmd.sendTalkData) {
            @Override
            public void doRequest() {
                session.NativeSendTalkData(channel, codeId, sampleRate, channels, data, data
                        .length);
            }
        });
        return true;
    }

    /**
     * Unlike sendTalkData, it calls the native layer on the caller's thread and does not go
     * through the command queue.
     */
    @Override
    public boolean sendTalkDataSyn(final int channel, final int codeId, final int sampleRate,
                                   final int channels, final byte[] data, int type) {
        session.NativeSendTalkData(channel, codeId, sampleRate, channels, data, data.length);
        return true;
    }

    @Override
    public boolean stopTalk(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.stopTalk) {
            @Override
            public void doRequest() {
                session.NativeStopTalk(channel);
            }
        });
        return true;
    }

    /**
     * Status 0 is the only connected state; 1 and 11 both count as disconnected.
     */
    @Override
    public boolean isConnected() {
        return session.connectStatus == 0;
    }

    @Override
    public void setConnectStatus(int status) {
        session.connectStatus = status;
    }

    /**
     * Copies the first length bytes into a new frame, so players never hold streamDatas itself; a
     * length larger than streamDatas throws. All live players receive the same AvFrame instance,
     * with streamType stored as its channel.
     */
    @Override
    public void onStreamCallback(int streamType, final byte[] streamDatas, final int length) {
        AvFrame avFrame = new AvFrame();
        avFrame.channel = streamType;
        avFrame.data = new byte[length];
        avFrame.dataLen = length;
        System.arraycopy(streamDatas, 0, avFrame.data, 0, length);
        for (WeakReference<IVideoPlay> reference : videoPlayList
                ) {
            IVideoPlay videoPlay = reference.get();
            if (videoPlay != null) {
                videoPlay.onVideoStream(deviceID, avFrame);
            }
        }
    }

    @Override
    public void setPushEnable(boolean enable) {
        isPushEnable = enable;
    }

    @Override
    public boolean startDownloadFile(final int channel, final String remoteFile, final String
            localPath) {
        submit(new DevApiRunnable(DevResult.DevCmd.download) {
            @Override
            public void doRequest() {
                session.NativeDownloadFile(channel, remoteFile, localPath);
            }
        });
        return true;
    }

    @Override
    public boolean cancelDownloadFile(int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.cancelDownloadFile) {
            @Override
            public void doRequest() {
                session.NativeCancelDownloadFile(channel);
            }
        });
        return true;
    }

    @Override
    public boolean getStreamQuailty(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.getStreamQuailty) {
            @Override
            public void doRequest() {
                session.NativeGetStreamQuailty(channel);
            }
        });
        return true;
    }

    @Override
    public boolean setStreamQuality(final int channel, final int quality) {
        submit(new DevApiRunnable(DevResult.DevCmd.setStreamQuality) {
            @Override
            public void doRequest() {
                session.NativeSetStreamQuailty(channel, quality);
            }
        });
        return true;
    }

    @Override
    public boolean setLightSwitch(final int channel, final int type) {
        submit(new DevApiRunnable(DevResult.DevCmd.setLightSwitch) {
            @Override
            public void doRequest() {
                session.NativeSetLightSwitch(channel, type);
            }
        });
        return true;
    }

    @Override
    public boolean getLightTime(int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.getLightTime) {
            @Override
            public void doRequest() {
                session.NativeGetLightTime(channel);
            }
        });
        return true;
    }

    @Override
    public boolean setLightTime(final int channel, final int pirTime, final int timedTime) {
        submit(new DevApiRunnable(DevResult.DevCmd.setLightTime) {
            @Override
            public void doRequest() {
                session.NativeSetLightTime(channel, pirTime, timedTime);
            }
        });
        return true;
    }

    @Override
    public boolean devReset(int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.devReset) {
            @Override
            public void doRequest() {
                session.NativeDevReset(channel);
            }
        });
        return true;
    }

    @Override
    public boolean getDevChnNum() {
        submit(new DevApiRunnable(DevResult.DevCmd.getDevChnNum) {
            @Override
            public void doRequest() {
                session.NativeGetDevChnNum();
            }
        });
        return true;
    }

    /**
     * Returns 0 at once; the native return value arrives later inside a DevResult posted to
     * listeners.
     */
    @Override
    public int createDevChn(final int chnNum) {
        submit(new DevApiRunnable(DevResult.DevCmd.createDevChn) {
            @Override
            public void doRequest() {
                int ret = session.NativeCreateDevChn(chnNum);
                DevResult result = new DevResult(0, DevResult.DevCmd.createDevChn, 0, ret, null);
                postResult(result);
            }
        });
        return 0;
    }

    /**
     * An empty or null file name returns false before the player is registered; otherwise the
     * native return value is posted as a startRecPlay result.
     */
    @Override
    public boolean startRecPlay(final String fileName, IVideoPlay videoPlay) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        addIVideoPlay(videoPlay);
        submit(new DevApiRunnable(DevResult.DevCmd.startRecPlay) {
            @Override
            public void doRequest() {
                int ret = session.NativeRecStreamPlay(fileName, fileName.length());
                DevResult result = new DevResult(0, DevResult.DevCmd.startRecPlay, 0, ret, null);
                postResult(result);
            }
        });
        return true;
    }

    @Override
    public boolean recStreamCtrl(final int channel, final int opCode, final int speed) {
        submit(new DevApiRunnable(DevResult.DevCmd.recStreamCtrl) {
            @Override
            public void doRequest() {
                session.NativeRecStreamCtrl(channel, opCode, speed);
            }
        });
        return true;
    }

    /**
     * Both times must be strings of at least 14 digits in year, month, day, hour, minute, second
     * order; characters 0-3 hold the year and each following field takes two characters. A shorter
     * or non-numeric string throws inside the queued task, and the native call is then not made.
     */
    @Override
    public boolean getNvrRecFile(final int channel, final int recType, final String bTime, final String eTime) {
        submit(new DevApiRunnable(DevResult.DevCmd.getNvrRecFile) {
            @Override
            public void doRequest() {
                int beginYear = Integer.parseInt(bTime.substring(0, 4));
                int beginMonth = Integer.parseInt(bTime.substring(4, 6));
                int beginDay = Integer.parseInt(bTime.substring(6, 8));
                int beginHour = Integer.parseInt(bTime.substring(8, 10));
                int beginMin = Integer.parseInt(bTime.substring(10, 12));
                int beginSec = Integer.parseInt(bTime.substring(12, 14));
                int endYear = Integer.parseInt(eTime.substring(0, 4));
                int endMonth = Integer.parseInt(eTime.substring(4, 6));
                int endDay = Integer.parseInt(eTime.substring(6, 8));
                int endHour = Integer.parseInt(eTime.substring(8, 10));
                int endMin = Integer.parseInt(eTime.substring(10, 12));
                int endSec = Integer.parseInt(eTime.substring(12, 14));
                session.NativeGetNvrRecFile(channel, recType, beginYear, beginMonth, beginDay, beginHour, beginMin, beginSec, endYear, endMonth, endDay, endHour, endMin, endSec);
            }
        });
        return true;
    }

    /**
     * When not connected, or when the native call returns a negative value, it reports command id
     * 135 with a JSON body from SetLocalStoreCfgResult.Response. That body carries the requested
     * type and a utctime of 0, so a listener can match the failure to its request.
     */
    @Override
    public boolean setLocalStoreCfg(final int channel, final int utctime, final int type, final int duration, final String subId, final String extra, final int index) {
        if (!isConnected()) {
            SetLocalStoreCfgResult.Response response = new SetLocalStoreCfgResult.Response();
            response.c_type = type;
            response.utctime = 0;
            String json = new Gson().toJson(response);
            onEventCallback(0, 135, -1, CONN_TYPE.getValue(), json);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.setLocalStoreCfg, CONN_TYPE) {
            @Override
            public void doRequest() {
                int ret = -1;
                if (isConnected()) {
                    ret = session.NativeSetLocalStoreCfg(channel, utctime, type, duration, subId, extra, index);
                }
                if (ret < 0) {
                    SetLocalStoreCfgResult.Response response = new SetLocalStoreCfgResult.Response();
                    response.c_type = type;
                    response.utctime = 0;
                    String json = new Gson().toJson(response);
                    onEventCallback(0, 135, ret, connType.getValue(), json);
                }
            }
        });
        return true;
    }

    /**
     * Delegates with index 0.
     */
    @Override
    public boolean setLocalStoreCfg(int channel, int utctime, int type, int duration, String subId, String extra) {
        return setLocalStoreCfg(channel, utctime, type, duration, subId, extra, 0);
    }

    /**
     * Delegates with an empty extra string and index 0.
     */
    @Override
    public boolean setLocalStoreCfg(int channel, int utctime, int type, int duration, String subId) {
        return setLocalStoreCfg(channel, utctime, type, duration, subId, "");
    }

    @Override
    public boolean setLocalStoreStop(final int channel) {
        submit(new DevApiRunnable(DevResult.DevCmd.setLocalStoreStop) {
            @Override
            public void doRequest() {
                session.NativeSetLocalStoreStop(channel);
            }
        });
        return true;
    }

    /**
     * Runs on the caller's thread, mapping the flag to 1 for pause and 0 for resume.
     */
    @Override
    public boolean pasueRecvStream(int channel, boolean isPause) {
        session.NativePasueRecvStream(channel, isPause ? 1 : 0);
        return true;
    }

    /**
     * Command id 139 marks failures: an early report with -1 when not connected, or the native
     * return value when it is negative.
     */
    @Override
    public boolean getRecDayList(final int channel, final int streamType) {
        if (!isConnected()) {
            onEventCallback(0, 139, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.getRecDayList, CONN_TYPE) {
            @Override
            public void doRequest() {
                long ret = -1;
                if (isConnected()) {
                    ret = session.NativeGetRecDayList(channel, streamType);
                }
                if (ret < 0) {
                    onEventCallback(0, 139, (int) ret, connType.getValue(), null);
                }
            }
        });
        return true;
    }

    /**
     * Follows the getRecDayList pattern with command id 140.
     */
    @Override
    public boolean getRecDayEventList(final int channel, final int streamType, final int time) {
        if (!isConnected()) {
            onEventCallback(0, 140, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.getRecDayEventList, CONN_TYPE) {
            @Override
            public void doRequest() {
                long ret = -1;
                if (isConnected()) {
                    ret = session.NativeGetRecDayEventList(channel, streamType, time);
                }
                if (ret < 0) {
                    onEventCallback(0, 140, (int) ret, connType.getValue(), null);
                }
            }
        });
        return true;
    }

    /**
     * Follows the getRecDayList pattern with command id 141.
     */
    @Override
    public boolean getRecDayEventRefresh(final int channel, final int streamType, final int eventType, final int totalcount, final int index) {
        if (!isConnected()) {
            onEventCallback(0, 141, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.getRecDayEventRefresh, CONN_TYPE) {
            @Override
            public void doRequest() {
                long ret = -1;
                if (isConnected()) {
                    ret = session.NativeGetRecDayEventRefresh(channel, streamType, eventType, totalcount, index);
                }
                if (ret < 0) {
                    onEventCallback(0, 141, (int) ret, connType.getValue(), null);
                }
            }
        });
        return true;
    }

    /**
     * Delegates with index 0.
     */
    @Override
    public boolean getRecDayEventRefresh(final int channel, final int streamType, final int eventType, final int totalcount) {
        return getRecDayEventRefresh(channel, streamType, eventType, totalcount,0);
    }

    /**
     * Follows the getRecDayList pattern with command id 143.
     */
    @Override
    public boolean playRecordCtl(final int channel, final int speed, final int time) {
        if (!isConnected()) {
            onEventCallback(0, 143, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.playRecordCtl, CONN_TYPE) {
            @Override
            public void doRequest() {
                long ret = -1;
                if (isConnected()) {
                    ret = session.NativePlayRecordCtl(channel, speed, time);
                }
                if (ret < 0) {
                    onEventCallback(0, 143, (int) ret, connType.getValue(), null);
                }
            }
        });
        return true;
    }

    /**
     * Registers the player even when disconnected; in that case the queued task skips the native
     * call and reports nothing.
     */
    @Override
    public boolean openRecJpeg(final int channel, final String filename, final int streamType, final int speed, IVideoPlay play) {
        addIVideoPlay(play);
        submit(new DevApiRunnable(DevResult.DevCmd.openRecJpeg) {
            @Override
            public void doRequest() {
                if (isConnected()) {
                    session.NativeOpenRecJpeg(channel, filename, STREAM_DATA, 4, streamType, speed);
                }
            }
        });
        return true;
    }

    /**
     * Unregisters the player at once; the native close of stream type 4 runs only if still
     * connected when the task executes.
     */
    @Override
    public boolean closeRecJpeg(final int channel, IVideoPlay play) {
        removeIVideoPlay(play);
        submit(new DevApiRunnable(DevResult.DevCmd.closeRecJpeg) {
            @Override
            public void doRequest() {
                if (isConnected()) {
                    session.NativeCloseRecJpeg(channel, STREAM_DATA, 4);
                }
            }
        });
        return true;
    }

    /**
     * Follows the getRecDayList pattern with command id 142; timestamp and utcTimeNumber are
     * passed to the native call unchanged.
     */
    @Override
    public boolean getRecJpeg(final int channel, final int[] timestamp, final int utcTimeNumber) {
        if (!isConnected()) {
            onEventCallback(0, 142, -1, CONN_TYPE.getValue(), null);
            return true;
        }
        submit(new DevApiRunnable(DevResult.DevCmd.getRecJpeg, CONN_TYPE) {
            @Override
            public void doRequest() {
                long ret = -1;
                if (isConnected()) {
                    ret = session.NativeGetRecJpeg(channel, timestamp, utcTimeNumber);
                }
                if (ret < 0) {
                    onEventCallback(0, 142, (int) ret, connType.getValue(), null);
                }
            }
        });
        return true;
    }
}
