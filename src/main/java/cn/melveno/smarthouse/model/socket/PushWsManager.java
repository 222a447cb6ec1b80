/*
 * Keeps one OkHttp WebSocket to the push server alive and forwards its messages to the event bus.
 * An int status drives the flow: buildConnect opens a socket only from disconnected (-1) or
 * reconnecting (2) and marks it connecting. onOpen marks it connected, starts a 30-second
 * heartbeat and clears pending retries. onFailure and onClosing schedule one retry five seconds
 * later on the main thread unless stopConnect set the manual-close flag. Push and device-status
 * messages are parsed from JSON and posted as EventBean events.
 */
package cn.melveno.smarthouse.model.socket;

import android.os.Handler;
import android.os.Looper;

import cn.melveno.smarthouse.help.FList;
import cn.melveno.smarthouse.help.UserUtils;
import cn.melveno.smarthouse.jpush.PushService;
import cn.melveno.smarthouse.model.bean.DeviceInfo;
import cn.melveno.smarthouse.model.msg.DevMsgInfo;
import cn.melveno.smarthouse.model.socket.imp.IWsManager;
import cn.melveno.smarthouse.model.socket.imp.PushSocketBean;
import cn.melveno.smarthouse.utils.bus.EventBean;
import cn.melveno.smarthouse.utils.bus.EventBusUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obravia.platform.api.request.AppHeartRequest;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class PushWsManager implements IWsManager {


    private static PushWsManager pushWsManager;
    private static final String TAG = "pushSocket";

    private PushWsManager() {
    }

    public static PushWsManager getInstance() {
        if (pushWsManager == null) {
            synchronized (PushWsManager.class) {
                if (pushWsManager == null) {
                    pushWsManager = new PushWsManager();
                    // The lock is created together with the instance, so it exists before any
                    // instance method can reach initWebSocket.
                    mLock = new ReentrantLock();

                }
            }
        }
        return pushWsManager;
    }

    // 状态：-1 已断开，0 连接中，1 已连接，2 重连中
    private int mCurrentStatus = -1;
    private Request mRequest;
    private OkHttpClient mOkHttpClient;
    private WebSocket mWebSocket;
    /**
     * Bound to the main looper, so scheduled reconnects run buildConnect on the main thread.
     */
    private Handler wsMainHandler = new Handler(Looper.getMainLooper());
    private static Lock mLock;
    /**
     * One Runnable instance is kept so removeCallbacks can cancel exactly what postDelayed queued.
     */
    private Runnable reconnectRunnable = this::buildConnect;

    /**
     * 初始化WebSocket
     */
    private void initWebSocket() {
        LogUtils.i(TAG, "connecting");
        // Client and request are built once and reused for every reconnect.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true) // 错误重连
                    .build();
        }
        if (mRequest == null) {
            mRequest = new Request.Builder()
                    .url("wss://push.example/websocketMessage")
                    .build();
        }
        //每次连接前先取消
        mOkHttpClient.dispatcher().cancelAll();

        try {
            // If the thread is interrupted while waiting, no socket is opened and the exception is
            // only printed.
            mLock.lockInterruptibly();
            try {
                // newWebSocket returns at once; the outcome arrives in mWebSocketListener, and
                // mWebSocket is set only in onOpen.
                mOkHttpClient.newWebSocket(mRequest, mWebSocketListener);
            } finally {
                mLock.unlock();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * 开始连接
     */
    private synchronized void buildConnect() {
        // Connecting (0) or connected (1) makes the call a no-op, so repeated startConnect calls
        // never open a second socket; synchronized keeps two callers from both passing this check.
        switch (getCurrentStatus()) {
            case 1:
            case 0:
                break;
            default:
                setCurrentStatus(0);
                initWebSocket();
        }
    }

    @Override
    public WebSocket getWebSocket() {
        return mWebSocket;
    }

    @Override
    public void startConnect() {
        isManualClose = false;
        buildConnect();
    }

    @Override
    public void stopConnect() {
        // Set before disconnect so an onClosing or onFailure caused by closing does not schedule a
        // reconnect.
        isManualClose = true;
        disconnect();
    }

    @Override
    public boolean isWsConnected() {
        return mCurrentStatus == 1;
    }

    @Override
    public int getCurrentStatus() {
        return mCurrentStatus;
    }

    @Override
    public void setCurrentStatus(int currentStatus) {
        this.mCurrentStatus = currentStatus;
    }

    /**
     * 断开连接
     */
    private void disconnect() {
        // Already disconnected, so there is nothing to cancel or close.
        if (mCurrentStatus == -1) {
            return;
        }
        cancelReconnect();
        disposePing();
        if (mOkHttpClient != null) {
            mOkHttpClient.dispatcher().cancelAll();
        }
        if (mWebSocket != null) {
            mWebSocket.close(1000, "close");
        }
        // Back to -1 so the next startConnect passes buildConnect's check.
        setCurrentStatus(-1);
    }

    /**
     * 重连机制
     */
    private static final int RECONNECT_INTERVAL = 5000;//重连间隔
    private boolean isManualClose = false;//是否手动关闭WebSocket
    private int reconnectCount = 0;//重连次数


    private void cancelReconnect() {
        wsMainHandler.removeCallbacks(reconnectRunnable);
        reconnectCount = 0;
    }

    private void tryReconnect() {

        if (isManualClose) {
            return;
        }

        // Status 2 means a retry is already queued; this keeps at most one pending runnable.
        if (mCurrentStatus == 2) {
            return;
        }

        setCurrentStatus(2);

        // Fixed at 5000 ms; reconnectCount does not lengthen it.
        long delay = RECONNECT_INTERVAL;

        wsMainHandler.postDelayed(reconnectRunnable, delay);
        reconnectCount++;
    }

    /**
     * 心跳检测
     */
    private Disposable ping;

    public void disposePing() {
        // Disposes only a subscription that exists and is still active.
        if (ObjectUtils.isNotEmpty(ping) && !ping.isDisposed()) {
            ping.dispose();
        }
    }

    public void startPing() {
        disposePing();
        // An initial delay of 0 sends a heartbeat at once, then every 30 s on RxJava's computation
        // scheduler; ticks are skipped unless the socket is open.
        ping = Observable.interval(0, 30, TimeUnit.SECONDS)
                .doOnNext(aLong -> {
                    if (mWebSocket != null && mCurrentStatus == 1) {
                        // User name and token are read on each tick, so a refreshed token is used
                        // by the next heartbeat.
                        AppHeartRequest appHeartRequest = new AppHeartRequest(UserUtils.userName(), UserUtils.accessToken());
                        mWebSocket.send(GsonUtils.toJson(appHeartRequest));
                    }
                }).subscribe();
    }

    private final WebSocketListener mWebSocketListener = new WebSocketListener() {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            LogUtils.e(TAG, "onOpen  socket连接成功");
            mWebSocket = webSocket;
            setCurrentStatus(1);

            startPing();//开启心跳
            // Clears any retry queued before this open succeeded and resets the count.
            cancelReconnect();
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            PushSocketBean pushSocketBean = GsonUtils.fromJson(text, PushSocketBean.class);
            // Gson gives null for empty text, and such messages are ignored.
            if (pushSocketBean == null) return;
            // Heartbeat replies are left out of the log; every other type is logged in full.
            if (!"AppHeartResponse".equals(pushSocketBean.MessageType)) {
                LogUtils.i(TAG, "onMessage=" + text);

            }

            if ("PushMsgRequest".equals(pushSocketBean.MessageType)) {
                PushService.MyPushMsg myPushMsg = pushSocketBean.getBody().getType2();
                // Pushes for devices missing from FList are dropped.
                DeviceInfo deviceInfo = FList.getInstance().getDeviceInfoById(myPushMsg.devid);
                if (deviceInfo != null) {
                    DevMsgInfo devMsgInfo = myPushMsg.copyPushMsg(deviceInfo.DeviceName);
                    EventBusUtils.postEvent(new EventBean<>("PushMsgRequest", devMsgInfo));
                }

            } else if ("NotifyDeviceStatus".equals(pushSocketBean.MessageType)) {
                List<?> deviceStatus = pushSocketBean.getBody().getDeviceStatus();
                if (deviceStatus != null && deviceStatus.size() > 0) {
                    // Only the first status entry is posted; the rest of the list is ignored.
                    EventBusUtils.postEvent(new EventBean<>("NotifyDeviceStatus", deviceStatus.get(0)));
                }

            }

        }


        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            LogUtils.e(TAG, "onFailure" + t.getMessage());
            tryReconnect();
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            LogUtils.e(TAG, "onClosing" + code);
            // Answers the server's close to finish the handshake, then schedules a retry, which is
            // skipped after stopConnect.
            webSocket.close(1000, null);
            tryReconnect();
        }
    };

}
