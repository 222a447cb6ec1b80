/*
 * Acts as the app's single gateway to a native platform session: public methods build request
 * objects, wrap them in PlatformApiTask and either queue them on a long-running thread pool or run
 * them on the caller's thread for the Syn variants. Replies arrive through onRecvCallBack, which
 * parses them, lets handleResult update session state (server list, encryption key, heartbeat,
 * login identity), then posts the result to the main thread for every live registered listener.
 * The usual order is appGetBSAddress, then netConnect(3) using the saved server address, then
 * login. Session fields are shared between caller threads, pool threads and the native callback
 * thread.
 */
package com.obravia.platform.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.obravia.platform.api.devparam.AppGetDeviceParamReqeust;
import com.obravia.platform.api.devparam.AppSetDeviceParamReqeust;
import com.obravia.platform.api.devparam.DevParam;
import com.obravia.platform.api.devparam.DevParamResult;
import com.obravia.platform.api.domain.AlarmMsgInfo;
import com.obravia.platform.api.domain.ExeSensor;
import com.obravia.platform.api.domain.ServerInfo;
import com.obravia.platform.api.inter.OnPlatformEventCallback;
import com.obravia.platform.api.jni.PlatformSession;
import com.obravia.platform.api.request.AddDeviceSensorRequest;
import com.obravia.platform.api.request.AddSceneTaskRequest;
import com.obravia.platform.api.request.AddSubDeviceRequest;
import com.obravia.platform.api.request.AddUserPetRequest;
import com.obravia.platform.api.request.AppGetBSAddressRequest;
import com.obravia.platform.api.request.AppGetSubDeviceListRequest;
import com.obravia.platform.api.request.AppHeartRequest;
import com.obravia.platform.api.request.BindPetFeederRequest;
import com.obravia.platform.api.request.BindSmartDeviceRequest;
import com.obravia.platform.api.request.CheckAppVersionRequest;
import com.obravia.platform.api.request.CheckDevcieBindStatusRequest;
import com.obravia.platform.api.request.CheckDeviceRegisterRequest;
import com.obravia.platform.api.request.CheckNewerVerRequest;
import com.obravia.platform.api.request.DeleteDeviceSensorRequest;
import com.obravia.platform.api.request.DeleteFaceRequest;
import com.obravia.platform.api.request.DeletePushMsgRequest;
import com.obravia.platform.api.request.DeleteSceneTaskRequest;
import com.obravia.platform.api.request.DeleteSubDeviceRequest;
import com.obravia.platform.api.request.DeleteUserPetRequest;
import com.obravia.platform.api.request.ForceUnbindDeviceRequest;
import com.obravia.platform.api.request.GetAccessTokenRequest;
import com.obravia.platform.api.request.GetBindTokenRequest;
import com.obravia.platform.api.request.GetDevPushStatusRequest;
import com.obravia.platform.api.request.GetDevSensorListRequest;
import com.obravia.platform.api.request.GetDeviceListRequest;
import com.obravia.platform.api.request.GetEveryBodyRequest;
import com.obravia.platform.api.request.GetMsgDayNumRequest;
import com.obravia.platform.api.request.GetMsgListRequest;
import com.obravia.platform.api.request.GetMsgRequest;
import com.obravia.platform.api.request.GetPetListRequest;
import com.obravia.platform.api.request.GetPinPortStatusRequest;
import com.obravia.platform.api.request.GetRelationListRequest;
import com.obravia.platform.api.request.GetSceneIfExeListRequest;
import com.obravia.platform.api.request.GetSceneTaskListRequest;
import com.obravia.platform.api.request.GetShareUserListRequest;
import com.obravia.platform.api.request.GetSubDevListRecordRequest;
import com.obravia.platform.api.request.GetUserForceDevRequest;
import com.obravia.platform.api.request.GetVerifyCodeRequest;
import com.obravia.platform.api.request.GetVoiceInfoListRequest;
import com.obravia.platform.api.request.LoginRequest;
import com.obravia.platform.api.request.ModifyDevSensorInfoRequest;
import com.obravia.platform.api.request.ModifyDeviceAttrRequest;
import com.obravia.platform.api.request.ModifyPasswordByVerifyRequest;
import com.obravia.platform.api.request.ModifyPetInfoRequest;
import com.obravia.platform.api.request.ModifySceneTaskRequest;
import com.obravia.platform.api.request.ModifySubDeviceNameRequest;
import com.obravia.platform.api.request.ModifyUserPasswordRequest;
import com.obravia.platform.api.request.QueryDeviceNetOnlineRequest;
import com.obravia.platform.api.request.QueryDeviceOnlineStatusRequest;
import com.obravia.platform.api.request.QueryMsgInfoRequest;
import com.obravia.platform.api.request.QueryNewerVersionUPSRequest;
import com.obravia.platform.api.request.QuerySubDevReportRequest;
import com.obravia.platform.api.request.QueryUserBindRequest;
import com.obravia.platform.api.request.RegistPushRequest;
import com.obravia.platform.api.request.RegistRequest;
import com.obravia.platform.api.request.SetDevPushStatusRequest;
import com.obravia.platform.api.request.SetFaceBackRequest;
import com.obravia.platform.api.request.SetReadedRequest;
import com.obravia.platform.api.request.StoreFaceImageRequest;
import com.obravia.platform.api.request.UnRegistPushRequest;
import com.obravia.platform.api.request.UnbindSmartDeviceRequest;
import com.obravia.platform.api.request.WakeUpDeviceRequest;
import com.obravia.platform.api.response.BaseResponse;
import com.obravia.platform.api.result.AppGetBsAddressResult;
import com.obravia.platform.api.result.BindSmartDeviceResult;
import com.obravia.platform.api.result.GetAccessTokenResult;
import com.obravia.platform.api.result.GetMsgDayNumResult;
import com.obravia.platform.api.result.GetMsgListResult;
import com.obravia.platform.api.result.LoginResult;
import com.obravia.platform.api.result.NetConnectResult;
import com.obravia.platform.api.result.PlatResult;
import com.obravia.platform.api.result.QueryDeviceOnlineStatusResult;
import com.obravia.platform.api.result.WakeUpDeviceResult;
import com.obravia.platform.device.GosConnection;
import com.obravia.platform.device.manager.ThreadManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Singleton facade that registers itself as the receive callback of the native PlatformSession, so
 * every asynchronous reply from the native layer comes back through this object before reaching
 * listeners.
 */
public class GosSession implements PlatformSession.OnRecvCallback {

    /**
     * Static so that the parser can be given a context from any instance path; it is only set by
     * InitSDK, so it stays null until InitSDK has been called.
     */
    private static Context mContext;
    private static GosSession mGosSession;
    /**
     * Default request timeout in milliseconds (10 * 1000 = 10000), passed to most PlatformApiTask
     * instances; wakeUpDevice and appGetBSAddress use their own values.
     */
    protected int TIME_OUT = 10 * 1000;// 默认TimeOut 10s

    protected int cmsPort = 6001;

    /**
     * Identity fields filled from a successful login reply in handleResult and reused by later
     * requests such as the heartbeat, unRegistPush and getVoiceInfoList.
     */
    protected String mUserName;
    protected String mSessionId;
    protected String mSessionIdEx;
    protected String mAccessToken;
    protected String mAreaId;

    /**
     * Background executor for asynchronous requests and heartbeat startup; each submit call hands
     * one Runnable to it, so caller threads never wait on the network.
     */
    protected ThreadManager.ThreadPoolProxy manager = ThreadManager.getLongPool();

    /**
     * Bound to the main looper so listener callbacks always run on the UI thread, whatever thread
     * the native layer replies on.
     */
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Listeners are held weakly, so registering does not keep an activity or fragment alive; a
     * listener that nothing else references may be dropped silently and stop receiving events.
     */
    protected ConcurrentLinkedQueue<WeakReference<OnPlatformEventCallback>> eventCallbacks = new ConcurrentLinkedQueue<WeakReference<OnPlatformEventCallback>>();

    private PlatformSession mPlatformSession;
    /**
     * Remembered from the last login call together with mPsw and mobileCN; a failed login reply
     * clears mPsw and mobileCN but leaves this flag as it was.
     */
    protected boolean isEncPsw;
    protected String mPsw;
    protected String mobileCN;

    /**
     * Private so instances come only from getSession; registering here means the native session
     * starts delivering replies as soon as the singleton exists.
     */
    private GosSession() {
        mPlatformSession = PlatformSession.getSession();
        mPlatformSession.addOnRecvCallback("CALL_BACK_PLATORM", this);
    }


    /**
     * Must run before requests are sent: it stores the context the parser needs and initialises
     * the native network layer with the given log path.
     */
    public static void InitSDK(Context ct, String logPath) {
        mContext = ct;
        PlatformSession.NativeNetInit(logPath);
    }

    public static void UninitSDK() {
        PlatformSession.NativeNetUninit();
    }

    /**
     * Lazily creates the singleton; synchronized so two threads calling at the same time cannot
     * build two instances and register two receive callbacks.
     */
    public synchronized static GosSession getSession() {
        if (mGosSession == null) {
            mGosSession = new GosSession();
        }
        return mGosSession;
    }

    /**
     * String concatenation turns a missing session id into the four-character text "null" instead
     * of a null reference, so callers cannot use null to detect "not logged in".
     */
    public String getSessionId() {
        return "" + mSessionId;
    }

    public String getAreaId() {
        return mAreaId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserName(String mUserName) {
        this.mUserName = mUserName;
    }

    /**
     * Only the access token is reset; session id, user name and area id stay as they were.
     */
    public void clear() {
        mAccessToken = null;
    }

    /**
     * Null or empty input is returned unchanged without calling native code; otherwise the native
     * layer encrypts the text, given its Java length in chars (for "abc", length 3).
     */
    public String encodeData(String data) {
        if (!TextUtils.isEmpty(data)) {
            return mPlatformSession.NativeGetEncCryptKey(data, data.length());
        }
        return data;
    }

    /**
     * Ignores a listener that is already registered (compared by identity) and ignores null, so
     * adding the same object twice still yields one delivery per event.
     */
    public void addOnPlatformEventCallback(OnPlatformEventCallback callback) {
        for (WeakReference<OnPlatformEventCallback> weakReference : eventCallbacks) {
            OnPlatformEventCallback eventCallback = weakReference.get();
            if (eventCallback == callback) {
                return;
            }
        }

        // Stored as a new WeakReference; the queue is concurrent so adding while postResult
        // iterates on the main thread does not throw.
        if (callback != null)
            eventCallbacks.add(new WeakReference<>(callback));
    }

    /**
     * Besides the given listener, also prunes entries whose referent has been garbage collected,
     * so calling this keeps the queue from filling with dead references.
     */
    public void removeOnPlatformEventCallback(OnPlatformEventCallback callback) {
        for (WeakReference<OnPlatformEventCallback> weakReference : eventCallbacks) {
            OnPlatformEventCallback eventCallback = weakReference.get();
            if (eventCallback == callback || eventCallback == null) {
                // Removing from a ConcurrentLinkedQueue while iterating over it is allowed; its
                // iterator is weakly consistent and does not throw
                // ConcurrentModificationException.
                eventCallbacks.remove(weakReference);
                continue;
            }
        }
    }

    /**
     * Entry point for every native reply: returns false only when the parser produces no result;
     * otherwise returns true, whether or not listeners are told.
     */
    @Override
    public boolean onRecvCallBack(int id, int errno, String retMsg, int retV, BaseResponse response) {
        // The parser turns the raw command id, error number, message and response into a typed
        // PlatResult subclass that handleResult later casts by command.
        final PlatResult result = PlatformApiParser.parser(mContext, id, errno, retMsg, retV, response);
        if (result == null) {
            return false;
        }

        // A false from handleResult means the event is consumed internally (currently a netConnect
        // reply with connect status 2), so it is acknowledged but not forwarded.
        if (handleResult(result, retMsg) == false) {
            return true;
        }

        // Hop to the main thread; the result is captured in a ResultRunnable so the anonymous run
        // body can reach it after this method returns.
        mHandler.post(new ResultRunnable(result, retMsg) {
            @Override
            public void run() {
                postResult(platResult);
            }
        });

        return true;
    }

    /**
     * Runs on the main thread; listeners collected since registration are skipped rather than
     * removed, so cleanup only happens in removeOnPlatformEventCallback.
     */
    private void postResult(PlatResult result) {
        for (WeakReference<OnPlatformEventCallback> weakReference : eventCallbacks) {
            OnPlatformEventCallback eventCallback = weakReference.get();
            if (eventCallback != null)
                eventCallback.OnPlatformEvent(result);
        }
    }

    /**
     * Updates session state from selected replies before listeners see them and returns whether
     * the result should be posted; commands not listed fall through and are posted unchanged.
     */
    private boolean handleResult(PlatResult result, String jsonStr) {
        // 如果是加密的，netConnect成功后，需要设置key
        boolean isPostEvent = true;
        switch (result.getPlatCmd()) {
            // On a successful server address reply the returned server list is saved in
            // ConfigManager, which is where netConnect later looks up the address for server type
            // 3.
            case appGetBSAddress:
                if (result.getResponseCode() == 0) {
                    AppGetBsAddressResult tResult = (AppGetBsAddressResult) result;
                    if (!TextUtils.isEmpty(tResult.cryptKey)) {

                    }
                    ConfigManager.getInstance().saveIpServers(tResult.getServerInfos());
                }
                break;
            // Connect status 0 with response code 0 is the success path; status 1 is posted
            // without extra work, and status 2 is the only case that suppresses the event.
            case netConnect:
                NetConnectResult tResult = (NetConnectResult) result;
                if (tResult.getConnectStatus() == 0) {
                    if (tResult.getResponseCode() == 0) {
                        // 其余加密设置key
                        if (isEncrypt()) {
                            // The key must be set on the native session right after the connection
                            // is made so later traffic uses it; it is only applied when isEncrypt
                            // finds both a key and the global switch.
                            mPlatformSession.NativeSetKey(mPlatformSession.cryptKey, mPlatformSession.cryptKey.length());
                        }
                        // 开启心跳
                        startHeartBeat();
                    }
                } else if (tResult.getConnectStatus() == 1) {
                } else if (tResult.getConnectStatus() == 2) {
                    isPostEvent = false;
                }
                break;
            case login:
                LoginResult loginResult = (LoginResult) result;

                // Response code 0 copies the server-issued identity into the session and then
                // calls GosConnection.TransportProtype, so device connections see the new login.
                if (result.getResponseCode() == 0) {
                    mSessionId = loginResult.getSessionId();
                    mAreaId = loginResult.getAreaId();
                    mSessionIdEx = loginResult.sessionIdEx;
                    mAccessToken = loginResult.accessToken;
                    mUserName = loginResult.userName;
                    GosConnection.TransportProtype();
                } else {
                    // A failed login wipes the user name, stored password, custom type and
                    // extended session id that login had saved ahead of the reply; mSessionId,
                    // mAreaId and mAccessToken keep any earlier values.
                    mUserName = null;
                    mPsw = null;
                    mobileCN = null;
                    mSessionIdEx = null;
                }
                break;
        }

        return isPostEvent;
    }

    /**
     * Every asynchronous request goes through here, so all of them share the same long-running
     * pool and none block the caller.
     */
    protected void submit(Runnable run) {
        manager.execute(run);
    }

    /**
     * Only server type 3 is handled; any other type does nothing and returns false. The address
     * comes from the list saved after appGetBSAddress, so that reply should have arrived first.
     */
    public boolean netConnect(int serverType) {
        if (3 == serverType) {
            ServerInfo info = ConfigManager.getInstance().getServerInfo(serverType);
            String ipAddress = "";
            int port = 0;
            // With no saved entry the native connect is still issued, with an empty address and
            // port 0; the outcome then arrives later as a netConnect result rather than as a false
            // return.
            if (info != null) {
                ipAddress = info.serverAddress;
                port = info.serverPort;
            }
            mPlatformSession.NativeNetConnect(ipAddress, port, serverType);
            return true;
        }

        return false;
    }

    /**
     * Always returns true; the close is passed straight to the native layer for the given server
     * type.
     */
    public boolean netClosse(int serverType) {
        mPlatformSession.NativeNetClose(serverType);
        return true;
    }

    /**
     * Builds the heartbeat request on a pool thread from whatever session fields hold when the
     * task runs, not when this method is called; the return value is always 0.
     */
    public int startHeartBeat() {
        submit(new Runnable() {
            @Override
            public void run() {
                AppHeartRequest requestData = new AppHeartRequest(mSessionIdEx, mSessionId, mUserName);
                String jsonString = requestData.toJSON();
                mPlatformSession.NativeStartHeartBeat(jsonString);
            }
        });
        return 0;
    }

    /**
     * Stops the native heartbeat synchronously on the calling thread and always returns 0.
     */
    public int stopHeartBeat() {
        mPlatformSession.NativeStopHeartBeat();
        return 0;
    }

    /**
     * Encryption is active only if the native session holds a non-empty crypt key and the global
     * ConfigManager.IS_ENCRYPT flag is set; either alone is not enough.
     */
    private boolean isEncrypt() {
        return !TextUtils.isEmpty(mPlatformSession.cryptKey) && ConfigManager.IS_ENCRYPT;
    }

    /**
     * 1、BS服务器地址请求
     */
    public boolean appGetBSAddress(String bsUsername, String bsPasswd) {
        // Clears saved configuration first, so a netConnect made before this reply arrives finds
        // no server entry.
        ConfigManager.getInstance().clear();
        int[] serverTypeArray = new int[2];
        serverTypeArray[0] = 3;//CMS服务器
        serverTypeArray[1] = 4;//云端设备使用的服务器
        AppGetBSAddressRequest requestData = new AppGetBSAddressRequest(bsUsername, bsPasswd, serverTypeArray);
        // Uses the five-argument task constructor with a fixed 10 * 1000 ms timeout instead of the
        // two-argument form the account requests use.
        PlatformApiTask task = new PlatformApiTask(0, requestData, 10 * 1000, 10, 0);
        submit(task);
        return true;
    }


    /**
     * Only the password is encoded, and only when isEncPsw is true; all other registration fields
     * are sent as given.
     */
    public boolean regist(int usertype, int registway, String registerid, String password, String phone,
                          String email, String vendorcode, String vercode, String customtype, boolean isEncPsw) {
        RegistRequest registRequestBody = new RegistRequest(usertype, registway, registerid, isEncPsw ? encodeData(password) : password, phone,
                email, vendorcode, vercode, customtype);
        PlatformApiTask task = new PlatformApiTask(registRequestBody, TIME_OUT);
        submit(task);

        return true;
    }

    /**
     * Stores the user name, raw password, encryption flag and custom type before the request is
     * queued, so they are set even though the reply comes later; handleResult clears most of them
     * again if login fails.
     */
    public boolean login(String username, String password, String customtype, boolean isEncPsw, int pushTack) {
        mobileCN = customtype;
        mUserName = username;
        this.mPsw = password;
        this.isEncPsw = isEncPsw;
        // The stored mPsw keeps the raw text, while the request carries the encoded form when
        // isEncPsw is true.
        LoginRequest loginRequestBody = new LoginRequest(username, isEncPsw ? encodeData(password) : password, customtype, pushTack);
        PlatformApiTask task = new PlatformApiTask(loginRequestBody, TIME_OUT);
        submit(task);
        return true;
    }


    /**
     * Convenience overload that passes 0 for the last login argument.
     */
    public boolean login(String login, String password, String customtype, boolean isEncPsw) {
        return login(login, password, customtype, isEncPsw, 0);
    }


    public boolean getVerifyCode(int type, String username, int usertype, int category, String customtype, String language) {
        GetVerifyCodeRequest putVerifyCodeRequest = new GetVerifyCodeRequest(type, username, usertype, category, customtype, language);
        PlatformApiTask putVerifyCodeTask = new PlatformApiTask(putVerifyCodeRequest, TIME_OUT);
        submit(putVerifyCodeTask);
        return true;
    }


    public boolean modifyPasswordByVerify(int usertype, String registerid, String newpassword, String verifycode, boolean isEncPsw) {
        ModifyPasswordByVerifyRequest body = new ModifyPasswordByVerifyRequest(usertype, registerid, isEncPsw ? encodeData(newpassword) : newpassword, verifycode);
        PlatformApiTask task = new PlatformApiTask(body, TIME_OUT);
        submit(task);
        return true;
    }

    public boolean getAccessToken(String sessionIdEx, String refreshToken) {
        GetAccessTokenRequest requestBody = new GetAccessTokenRequest(sessionIdEx, refreshToken);
        PlatformApiTask task = new PlatformApiTask(requestBody, TIME_OUT);
        submit(task);
        return true;
    }

    /**
     * Runs the task on the calling thread through excutePlat and casts its result, so it blocks
     * for up to the timeout and must not be called on the main thread; a null result passes
     * through the cast as null.
     */
    public GetAccessTokenResult getAccessTokenSyn(String sessionIdEx, String refreshToken) {
        GetAccessTokenRequest requestBody = new GetAccessTokenRequest(sessionIdEx, refreshToken);
        PlatformApiTask task = new PlatformApiTask(requestBody, TIME_OUT);
        return (GetAccessTokenResult) task.excutePlat();
    }


    public boolean registPush(String usrname, String pushPlat, String cur, String def, String token,
                              String uuid, String appid) {
        // The platform field is fixed to the literal "android"; the user name, given first here,
        // is passed to the request after the two push-version strings.
        RegistPushRequest requestData = new RegistPushRequest("android", pushPlat, cur, def, usrname, token, uuid, appid);
        PlatformApiTask task = new PlatformApiTask(3, requestData, TIME_OUT, 10, 0);
        submit(task);
        return true;
    }

    public boolean unRegistPush(String usrname, String pushtoken, String appname, String packageid) {
        // Adds mSessionIdEx from the last successful login, so unregistering after a failed login
        // sends null for it.
        UnRegistPushRequest request = new UnRegistPushRequest("android", usrname, pushtoken, appname, packageid, mSessionIdEx);
        PlatformApiTask task = new PlatformApiTask(3, request, TIME_OUT, 10, 0);
        submit(task);
        return true;
    }

    /**
     * Uses the same first constructor argument, 3, as the other push requests, but 9 where
     * registPush uses 10.
     */
    public boolean queryMsgInfo(String usrname, String pushtoken, String appname, List<String> starttime) {
        QueryMsgInfoRequest createOperate = new QueryMsgInfoRequest("android", usrname, pushtoken, appname, starttime);
        PlatformApiTask task = new PlatformApiTask(3, createOperate, TIME_OUT, 9, 0);
        submit(task);
        return true;
    }

    public boolean getMsg(String usrname, String appId, String uuid, String date, String msgType,
                          int begin, int end, int step, int direction) {
        GetMsgRequest requestData = new GetMsgRequest("android", usrname, appId, uuid, date, msgType,
                begin, end, step, direction);
        PlatformApiTask task = new PlatformApiTask(3, requestData,
                TIME_OUT, 9, 0);
        submit(task);
        return true;
    }

    public boolean getDevPushStatus(String userName, String devVendor, String appName, String packageId) {
        GetDevPushStatusRequest requestData = new GetDevPushStatusRequest("android", userName, devVendor, appName, packageId);
        PlatformApiTask task = new PlatformApiTask(3, requestData,
                TIME_OUT, 10, 0);
        submit(task);
        return true;
    }


    /**
     * The device id and push-status arrays are passed as given; the request pairs them, so callers
     * should keep them the same length.
     */
    public boolean setDevPushStatus(String userName, String devVendor, String appName, String packageId,
                                    String[] deviceId, boolean[] devicePushStatus) {
        SetDevPushStatusRequest requestData = new SetDevPushStatusRequest("android", userName, devVendor,
                appName, packageId, deviceId, devicePushStatus);
        PlatformApiTask task = new PlatformApiTask(3, requestData,
                TIME_OUT, 10, 0);
        submit(task);
        return true;
    }

    public boolean checkAppVersion(String type, String customtype) {
        CheckAppVersionRequest request = new CheckAppVersionRequest(type, customtype);
        // First constructor argument 4 here, as in queryNewerVersion, unlike the 3 used by the
        // push requests.
        PlatformApiTask task = new PlatformApiTask(4, request, TIME_OUT, 10, 0);
        submit(task);
        return true;
    }


    public boolean bindSmartDevice(String registerid, String deviceid, boolean deviceowner, String devicename, int category,
                                   String streamusername, String streampassword, String vendorcode) {
        BindSmartDeviceRequest bindRequestBody = new BindSmartDeviceRequest(registerid, deviceid, deviceowner, devicename, category,
                streamusername, streampassword, vendorcode);
        PlatformApiTask task = new PlatformApiTask(bindRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    /**
     * Blocking version of bindSmartDevice; the result is not routed through onRecvCallBack by this
     * method, so listeners are not told and handleResult makes no state changes for it.
     */
    public BindSmartDeviceResult bindSmartDeviceSyn(String registerid, String deviceid, boolean deviceowner, String devicename, int category,
                                                    String streamusername, String streampassword, String vendorcode) {
        BindSmartDeviceRequest bindRequestBody2 = new BindSmartDeviceRequest(registerid, deviceid, deviceowner, devicename, category,
                streamusername, streampassword, vendorcode);
        PlatformApiTask task2 = new PlatformApiTask(bindRequestBody2, TIME_OUT);
        PlatResult result = task2.excutePlat();
        // Returns null when the task yields no result; any other result is cast, which throws
        // ClassCastException if the parser produced a different type.
        if (result == null)
            return null;

        return (BindSmartDeviceResult) result;
    }

    public boolean forceUnbindDevice(String deviceid) {
        ForceUnbindDeviceRequest bindRequestBody = new ForceUnbindDeviceRequest(deviceid);
        PlatformApiTask task = new PlatformApiTask(bindRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    /**
     * Blocking variant returning the untyped PlatResult, so the caller checks the response code
     * itself.
     */
    public PlatResult forceUnbindDeviceSyn(String deviceid) {
        ForceUnbindDeviceRequest bindRequestBody2 = new ForceUnbindDeviceRequest(deviceid);
        PlatformApiTask task2 = new PlatformApiTask(bindRequestBody2, TIME_OUT);
        return task2.excutePlat();
    }

    public boolean queryDeviceNetOnline(String deviceid) {
        QueryDeviceNetOnlineRequest reqBody = new QueryDeviceNetOnlineRequest(deviceid);
        PlatformApiTask task = new PlatformApiTask(reqBody, TIME_OUT);
        submit(task);
        return true;
    }

    public PlatResult queryDeviceNetOnlineSyn(String deviceid) {
        QueryDeviceNetOnlineRequest reqBody = new QueryDeviceNetOnlineRequest(deviceid);
        PlatformApiTask task = new PlatformApiTask(reqBody, TIME_OUT);
        return task.excutePlat();
    }

    public boolean unbindSmartDevice(String registerid, String deviceid, boolean deviceowner) {
        UnbindSmartDeviceRequest unbindRequestBody = new UnbindSmartDeviceRequest(registerid, deviceid, deviceowner);
        PlatformApiTask task = new PlatformApiTask(unbindRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    /**
     * Builds exactly the same request as bindSmartDevice; what separates sharing from binding is
     * only the five-argument task constructor with last argument 1.
     */
    public boolean shareSmartDevice(String registerid, String deviceid, boolean deviceowner, String devicename, int category,
                                    String streamusername, String streampassword, String vendorcode) {
        BindSmartDeviceRequest shareRequestBody = new BindSmartDeviceRequest(registerid, deviceid, deviceowner, devicename, category,
                streamusername, streampassword, vendorcode);
        PlatformApiTask shareTask = new PlatformApiTask(3, shareRequestBody, TIME_OUT, 10, 1);
        submit(shareTask);
        return true;
    }


    /**
     * Same request as unbindSmartDevice; sharing is selected only by the task constructor's last
     * argument 1.
     */
    public boolean unbindSharedSmartDevice(String registerid, String deviceid, boolean deviceowner) {
        UnbindSmartDeviceRequest unShareRequestBody = new UnbindSmartDeviceRequest(registerid, deviceid, deviceowner);
        PlatformApiTask unShareTask = new PlatformApiTask(3, unShareRequestBody, TIME_OUT, 10, 1);
        submit(unShareTask);
        return true;
    }


    public boolean modifyDeviceAttr(String deviceid, String devicename, String streamusername, String streampassword) {
        ModifyDeviceAttrRequest modifyRequestBody = new ModifyDeviceAttrRequest(deviceid, devicename, streamusername, streampassword);
        PlatformApiTask task = new PlatformApiTask(modifyRequestBody, TIME_OUT);
        submit(task);
        return true;
    }


    public boolean getDeviceList(String register) {
        GetDeviceListRequest getListRequstBody = new GetDeviceListRequest(register);
        PlatformApiTask listTask = new PlatformApiTask(getListRequstBody, TIME_OUT);
        submit(listTask);
        return true;
    }

    public boolean checkDeviceBindStatus(String registerid, String deviceid) {
        CheckDevcieBindStatusRequest statusRequestBody = new CheckDevcieBindStatusRequest(registerid, deviceid);
        PlatformApiTask listTask = new PlatformApiTask(statusRequestBody, TIME_OUT);
        submit(listTask);
        return true;
    }

    /**
     * Both old and new passwords are encoded under the same flag, so the server always gets them
     * in the same form.
     */
    public boolean modifyUserPassword(String registerid, String oldpassword, String newpassword, boolean isEncPsw) {
        oldpassword = isEncPsw ? encodeData(oldpassword) : oldpassword;
        newpassword = isEncPsw ? encodeData(newpassword) : newpassword;
        ModifyUserPasswordRequest szRequestBody = new ModifyUserPasswordRequest(registerid, oldpassword, newpassword);
        PlatformApiTask task = new PlatformApiTask(szRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    public boolean checkDeviceRegister(String deviceid, String register) {
        CheckDeviceRegisterRequest checkRequestBody = new CheckDeviceRegisterRequest(deviceid, register);
        PlatformApiTask status = new PlatformApiTask(checkRequestBody, TIME_OUT);
        submit(status);
        return true;
    }

    /**
     * Sends the device's current software, frame and compiler versions so the update service can
     * compare them.
     */
    public boolean queryNewerVersion(String deviceid, String vendorcode, String prodtype, String softversion, String frameversion, String compilerversion) {
        QueryNewerVersionUPSRequest updateInfoRequestBody = new QueryNewerVersionUPSRequest(deviceid, vendorcode, prodtype, softversion, frameversion, compilerversion);
        PlatformApiTask updateInfoTask = new PlatformApiTask(4, updateInfoRequestBody, TIME_OUT, 10, 0);
        submit(updateInfoTask);
        return true;
    }


    public boolean getShareUserList(String deviceid) {
        GetShareUserListRequest listRequestBody = new GetShareUserListRequest(deviceid);
        PlatformApiTask listTask = new PlatformApiTask(listRequestBody, TIME_OUT);
        submit(listTask);
        return true;
    }

    public boolean querySubDevReport(String deviceid) {
        QuerySubDevReportRequest listRequestBody = new QuerySubDevReportRequest(deviceid);
        PlatformApiTask listTask = new PlatformApiTask(listRequestBody, TIME_OUT);
        submit(listTask);
        return true;
    }

    /**
     * Creates the sub-device request from the four arguments; the reply reaches listeners through
     * onRecvCallBack.
     */
    public boolean addSubDevice(String devId, String sensorid, String sensorTname, int sensor_addr) {
        AddSubDeviceRequest requestBody = new AddSubDeviceRequest(devId, sensorid, sensorTname, sensor_addr);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean deleteSubDevice(String devId, String sensorid) {
        DeleteSubDeviceRequest requestBody = new DeleteSubDeviceRequest(devId, sensorid);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean appGetSubDeviceList(String devId) {
        AppGetSubDeviceListRequest listRequestBody = new AppGetSubDeviceListRequest(devId);
        PlatformApiTask listTask = new PlatformApiTask(listRequestBody, TIME_OUT);
        submit(listTask);
        return true;
    }

    public boolean modifySubDeviceName(String sensorId, int enableSensor, String sensorName) {
        ModifySubDeviceNameRequest requestBody = new ModifySubDeviceNameRequest(sensorId, enableSensor, sensorName);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    /**
     * Pet profile fields are passed unchanged, including weight as a float.
     */
    public boolean addUserPet(String registerID, String petName, int petType, String petBreed, String petAge,
                              float weight, String petHobby, String petPicUrl) {
        AddUserPetRequest requestBody = new AddUserPetRequest(registerID, petName, petType, petBreed, petAge,
                weight, petHobby, petPicUrl);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean bindPetFeeder(String deviceId, int petId, String deviceName, String routerId) {
        BindPetFeederRequest requestBody = new BindPetFeederRequest(deviceId, petId, deviceName, routerId);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean getPetList(String registerID) {
        GetPetListRequest requestBody = new GetPetListRequest(registerID);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean modifyPetInfo(String deviceId, int enableSensor, String sensorname, int petType, String petBreed,
                                 String petAge, float weight, String petHobby, String petPicUrl) {
        ModifyPetInfoRequest requestBody = new ModifyPetInfoRequest(deviceId, enableSensor, sensorname, petType,
                petBreed, petAge, weight, petHobby, petPicUrl);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean deleteUserPet(String deviceId, int enableSensor) {
        DeleteUserPetRequest requestBody = new DeleteUserPetRequest(deviceId, enableSensor);
        PlatformApiTask dTask = new PlatformApiTask(requestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    /**
     * Passes two sensor ids; the request receives them in the given order.
     */
    public boolean addDeviceSensor(String deviceid, String sensorid, int sensorunit, int sensorval, String sensorname, String sensorid2) {
        AddDeviceSensorRequest dRequestBody = new AddDeviceSensorRequest(deviceid, sensorid, sensorunit, sensorval, sensorname, sensorid2);
        PlatformApiTask dTask = new PlatformApiTask(dRequestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean deleteDeviceSensor(String pdeviceid, String sensorid) {
        DeleteDeviceSensorRequest dRequestBody = new DeleteDeviceSensorRequest(pdeviceid, sensorid);
        PlatformApiTask dTask = new PlatformApiTask(dRequestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean modifyDevSensorInfo(String deviceid, String sensornameold, int sensorval, String sensorname) {
        ModifyDevSensorInfoRequest dRequestBody = new ModifyDevSensorInfoRequest(deviceid, sensornameold, sensorval, sensorname);
        PlatformApiTask dTask = new PlatformApiTask(dRequestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean getDevSensorList(String pdeviceid) {
        GetDevSensorListRequest dRequestBody = new GetDevSensorListRequest(pdeviceid);
        PlatformApiTask dTask = new PlatformApiTask(dRequestBody, TIME_OUT);
        submit(dTask);
        return true;
    }

    public boolean getSubDevListRecord(String registerid, String deviceid) {
        GetSubDevListRecordRequest getListRequestBody = new GetSubDevListRecordRequest(registerid, deviceid);
        PlatformApiTask getListTask = new PlatformApiTask(getListRequestBody, TIME_OUT);
        submit(getListTask);
        return true;
    }

    public boolean getUserForceDev(String registerid) {
        GetUserForceDevRequest getListRequestBody = new GetUserForceDevRequest(registerid);
        PlatformApiTask getListTask = new PlatformApiTask(getListRequestBody, TIME_OUT);
        submit(getListTask);
        return true;
    }

    /**
     * The two sensor lists are handed on as given; an empty list reaches the request unchanged.
     */
    public boolean addSceneTask(String registerid, String deviceid, String scenetaskname, int scenetype,
                                List<ExeSensor> if_senser_list, List<ExeSensor> exe_sensor_list) {
        AddSceneTaskRequest addRequestBody = new AddSceneTaskRequest(registerid, deviceid, scenetaskname, scenetype,
                if_senser_list, exe_sensor_list);
        PlatformApiTask addTask = new PlatformApiTask(addRequestBody, TIME_OUT);
        submit(addTask);
        return true;
    }

    public boolean deleteSceneTask(String registerid, String deviceid, int devicelogid) {
        DeleteSceneTaskRequest delRequestBody = new DeleteSceneTaskRequest(registerid, deviceid, devicelogid);
        PlatformApiTask delTask = new PlatformApiTask(delRequestBody, TIME_OUT);
        submit(delTask);
        return true;
    }

    public boolean modifySceneTask(String registerid, String deviceid, int devicelogid, String scenetaskname, int scenetype) {
        ModifySceneTaskRequest mRequestBody = new ModifySceneTaskRequest(registerid, deviceid, devicelogid, scenetaskname, scenetype);
        PlatformApiTask mTask = new PlatformApiTask(mRequestBody, TIME_OUT);
        submit(mTask);
        return true;
    }

    public boolean getSceneTaskList(String registerid, String deviceid) {
        GetSceneTaskListRequest mRequestBody = new GetSceneTaskListRequest(registerid, deviceid);
        PlatformApiTask mTask = new PlatformApiTask(mRequestBody, TIME_OUT);
        submit(mTask);
        return true;
    }

    public boolean getSceneIfExeList(int devicelogid) {
        GetSceneIfExeListRequest listRequestBody = new GetSceneIfExeListRequest(devicelogid);
        PlatformApiTask sListTask = new PlatformApiTask(listRequestBody, TIME_OUT);
        submit(sListTask);
        return true;
    }

    //pinport
    public boolean getPinPortStatus(String... strings) {
        GetPinPortStatusRequest listRequestBody = new GetPinPortStatusRequest(strings);
        PlatformApiTask listTask = new PlatformApiTask(listRequestBody, TIME_OUT);
        submit(listTask);
        return true;
    }

    //storeface
    public boolean storeFaceImage(String registerID, String deviceID, String picUrl, int age, int sex, String name, int absentTime) {
        StoreFaceImageRequest storeFaceRequestBody = new StoreFaceImageRequest(registerID, deviceID, picUrl,
                age, sex, name, absentTime);
        PlatformApiTask task = new PlatformApiTask(storeFaceRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    //faceback
    public boolean setFaceBack(String deviceID, int faceID, String backGroundUrl, int roomID) {
        SetFaceBackRequest setFaceBackRequestBody = new SetFaceBackRequest(deviceID, faceID, backGroundUrl,
                roomID);
        PlatformApiTask task = new PlatformApiTask(setFaceBackRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    //facerelationlist
    public boolean getRelationList(String deviceID) {
        GetRelationListRequest getRelationListRequestBody = new GetRelationListRequest(deviceID);
        PlatformApiTask task = new PlatformApiTask(getRelationListRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    //faceeverybody
    public boolean getEveryBody(String deviceID, String language, int sortType, int UTCTime, int sortMode) {
        GetEveryBodyRequest getEveryBodyRequestBody = new GetEveryBodyRequest(deviceID, language, sortType,
                UTCTime, sortMode);
        PlatformApiTask task = new PlatformApiTask(getEveryBodyRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    //deleteface
    public boolean deleteFace(String deviceID, int faceID) {
        DeleteFaceRequest deleteFaceRequestBody = new DeleteFaceRequest(deviceID, faceID);
        PlatformApiTask task = new PlatformApiTask(deleteFaceRequestBody, TIME_OUT);
        submit(task);
        return true;
    }

    //查询设备最新版本信息
    public boolean checkNewerVer(String devId, int type) {
        CheckNewerVerRequest requestData = new CheckNewerVerRequest(devId);

        PlatformApiTask task = new PlatformApiTask(requestData, TIME_OUT, type);
        submit(task);
        return true;
    }

    //wakeup唤醒
    public boolean wakeUpDevice(String deviceId) {
        WakeUpDeviceRequest wakeDevRequestBody = new WakeUpDeviceRequest(deviceId);
        int timeout = 3000;
        PlatformApiTask task = new PlatformApiTask(3, wakeDevRequestBody, timeout, 9, 0);
        submit(task);
        return true;
    }

    //同步的wakeup唤醒
    public WakeUpDeviceResult wakeUpDeviceSyn(String deviceId) {
        WakeUpDeviceRequest wakeDevRequestBody = new WakeUpDeviceRequest(deviceId);
        int timeout = 3000;
        PlatformApiTask task = new PlatformApiTask(3, wakeDevRequestBody, timeout, 9, 0);
        return (WakeUpDeviceResult) task.excutePlat();
    }

    //查询设备状态
    public boolean queryDeviceOnlineStatus(String deviceId) {
        QueryDeviceOnlineStatusRequest request = new QueryDeviceOnlineStatusRequest(deviceId);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        submit(task);
        return true;
    }

    //查询设备状态(同步)
    public QueryDeviceOnlineStatusResult queryDeviceOnlineStatusSyn(String deviceId) {
        QueryDeviceOnlineStatusRequest request = new QueryDeviceOnlineStatusRequest(deviceId);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        return (QueryDeviceOnlineStatusResult) task.excutePlat();
    }

    //配对获取token
    public boolean getBindToken(String userName, String deviceId) {
        GetBindTokenRequest request = new GetBindTokenRequest(userName, deviceId);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        submit(task);
        return true;
    }

    //配对查询结果
    public boolean queryUserBindResult(String deviceId, String bindToken) {
        QueryUserBindRequest request = new QueryUserBindRequest(deviceId, bindToken);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        submit(task);
        return true;
    }

    //告警消息查询有消息的天数及时间范围(同步)
    public GetMsgDayNumResult getMsgDayNumSyn(String userName) {
        GetMsgDayNumRequest request = new GetMsgDayNumRequest(userName);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        return (GetMsgDayNumResult) task.excutePlat();
    }

    //告警消息按条件分页查询(同步)
    //TODO 参数是否需要加密
    public GetMsgListResult getMsgListSyn(String userName, String type, List<String> deviceIdList,
                                          List<Integer> subDeviceType, int subDeviceIndex, String msgId, int language,
                                          int msgIndex, int readFlag) {
        // Arguments go straight into the request with no checks, so empty lists are sent as empty
        // lists.
        GetMsgListRequest request = new GetMsgListRequest(userName, type, deviceIdList, subDeviceType, subDeviceIndex,
                msgId, language, msgIndex, readFlag);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        return (GetMsgListResult) task.excutePlat();
    }


    //告警消息标记已读(同步)
    public PlatResult setMsgReadedSyn(String userName, List<AlarmMsgInfo> msgIdList, int readFlag,
                                      String type, List<String> deviceIdList, List<Integer> subDeviceType, int subDeviceIndex, int msgIndex) {
        // Marks messages with the given read flag; the filter fields go into the same request as
        // the message ids.
        SetReadedRequest request = new SetReadedRequest(userName, msgIdList, readFlag,
                type, deviceIdList, subDeviceType, subDeviceIndex, msgIndex);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        return task.excutePlat();
    }


    //告警消息删除(同步)
    public PlatResult deletePushMsgSyn(String userName, List<AlarmMsgInfo> msgIdList, int readFlag,
                                       String type, List<String> deviceIdList, List<Integer> subDeviceType, int subDeviceIndex, int msgIndex) {
        // Same arguments as setMsgReadedSyn but with a delete request; the caller inspects the
        // returned PlatResult code.
        DeletePushMsgRequest request = new DeletePushMsgRequest(userName, msgIdList, readFlag,
                type, deviceIdList, subDeviceType, subDeviceIndex, msgIndex);
        PlatformApiTask task = new PlatformApiTask(request, TIME_OUT);
        return task.excutePlat();
    }

    //设置设备参数
    public DevParamResult AppSetDeviceParam(String devId, DevParam... param) {
        AppSetDeviceParamReqeust requestData = new AppSetDeviceParamReqeust(devId, param);

        PlatformApiTask.Result result = new PlatformApiTask(requestData, TIME_OUT).excuteDevParam();

        return new DevParamResult("AppSetDeviceParamResponse", result.code, result.data);
    }

    //获取设备参数
    public DevParamResult AppGetDeviceParam(String devId, String... cmdType) {
        // Reads the named command types through the same synchronous path as AppSetDeviceParam,
        // labelling the result "AppGetDeviceParamResponse".
        AppGetDeviceParamReqeust requestData = new AppGetDeviceParamReqeust(devId, cmdType);

        PlatformApiTask.Result result = new PlatformApiTask(requestData, TIME_OUT).excuteDevParam();

        return new DevParamResult("AppGetDeviceParamResponse", result.code, result.data);
    }

    //添加声音代码
    public boolean getVoiceInfoList() {
        GetVoiceInfoListRequest requestData = new GetVoiceInfoListRequest(mUserName);
        PlatformApiTask task = new PlatformApiTask(requestData, TIME_OUT);
        submit(task);
        return true;
    }


    /**
     * Carries the parsed result and its raw message into the Runnable posted to the main-thread
     * handler, so the anonymous subclass in onRecvCallBack can read them when it runs.
     */
    private abstract class ResultRunnable implements Runnable {
        public PlatResult platResult;
        public String json;

        public ResultRunnable(PlatResult platResult, String json) {
            this.platResult = platResult;
            this.json = json;
        }
    }
}
