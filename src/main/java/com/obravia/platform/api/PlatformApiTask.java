/*
 * Runs one platform request built from a Request object. Its JSON goes either by HTTP POST or
 * through the native TCP calls on PlatformSession. doTask picks the transport, stores any reply in
 * reponseJson and returns 0 on success or an error or HTTP code otherwise. run() is the
 * asynchronous entry and reports through a weakly held callback or the session, while the excute
 * methods do the same work on the caller's thread and return a result. Every delivery passes the
 * reply on success and the original request JSON on failure.
 */
package com.obravia.platform.api;

import android.text.TextUtils;

import com.obravia.platform.api.domain.ServerInfo;
import com.obravia.platform.api.jni.PlatformSession;
import com.obravia.platform.api.request.Request;
import com.obravia.platform.api.result.PlatResult;
import com.obravia.platform.device.result.DevResult;
import com.obravia.platform.device.util.LogUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import javax.net.ssl.SSLException;

public class PlatformApiTask implements Runnable {

    public static final int TYPE_LONG_LINK = 9;
    public static final int TYPE_SHORT_LINK = 10;

    /**
     * Event code passed with every callback and parse call from this class; it never changes.
     */
    private final int eventType = 3;
    /**
     * Set only by an HTTP 200 reply or a successful short-link TCP receive; other outcomes leave
     * it as it was, so a failed first run leaves it null.
     */
    private String reponseJson;
    protected int serverType;
    protected Request request;
    protected int timeOut;
    protected int reqTag = 0;
    /**
     * Field initializers run before the constructor body, so the constructor can already read
     * cryptKey from this session.
     */
    protected PlatformSession session = PlatformSession.getSession();
    protected int connType;
    protected boolean isEncrypt;
    protected String key;
    /**
     * Weak reference, so a pending task does not keep the listener alive; once the listener has
     * been collected, run() delivers the result nowhere.
     */
    WeakReference<PlatformSession.OnRecvCallback> weakCallback; // 用这个替换回调
    protected ConfigManager configManager;

    /**
     * Encryption is decided only for short-link tasks, using the session key as it is at
     * construction; long-link tasks keep isEncrypt false and key null.
     */
    public PlatformApiTask(int serverType, Request request, int timeOut, int connType, int reqTag) {
        this.request = request;
        this.serverType = serverType;
        this.timeOut = timeOut;
        this.reqTag = reqTag;
        this.connType = connType;
        if (connType == TYPE_SHORT_LINK) {
            key = session.cryptKey;
            // Three message types are always sent in plain text; any other is encrypted only when
            // the session key is non-empty and ConfigManager.IS_ENCRYPT is set, which also keeps
            // key non-null wherever isEncrypt is true.
            isEncrypt = !(TextUtils.equals(request.MessageType, "AppGetBSAddressRequest") || TextUtils.equals(request.MessageType, "GetAppNewestFromUPSRequest") || TextUtils.equals(request.MessageType, "QueryNewerVersionUPSRequest"))
                    && !TextUtils.isEmpty(key)
                    && ConfigManager.IS_ENCRYPT;
        }
    }

    /**
     * Shorthand for server type 3 over a short link with request tag 0.
     */
    public PlatformApiTask(Request request, int timeOut) {
        this(3, request, timeOut, TYPE_SHORT_LINK, 0);
    }

    public PlatformApiTask(Request request, int timeOut, int reqTag) {
        this(3, request, timeOut, TYPE_SHORT_LINK, reqTag);
    }

    public PlatformApiTask setOnRecvCallback(PlatformSession.OnRecvCallback callback) {
        weakCallback = new WeakReference<>(callback);
        return this;
    }

    @Override
    public void run() {
        String json = request.toJSON();
        int retVal = doTask(json);
        // A registered callback takes precedence; the session is used only when no callback was
        // ever set.
        if (weakCallback != null) {
            PlatformSession.OnRecvCallback callback = weakCallback.get();
            if (callback != null) {
                callback.onRecvCallBack(eventType,
                        retVal,
                        (retVal == 0 ? reponseJson : json),
                        reqTag,
                        null);
            }
        } else {
            send(retVal, json);
        }
    }

    /**
     * On a long link only failures are reported here, so a successful long-link send produces no
     * call; on a short link success carries reponseJson and failure carries the request JSON.
     */
    private void send(int retVal, String json) {
        switch (connType) {
            case TYPE_LONG_LINK:
                if (retVal != 0) {
                    session.RecvCallBack(eventType, retVal, json, reqTag);
                }
                break;
            case TYPE_SHORT_LINK:
                if (retVal == 0) {
                    session.RecvCallBack(eventType, retVal, reponseJson, reqTag);
                } else {
                    session.RecvCallBack(eventType, retVal, json, reqTag);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Same steps as run(), but synchronous on the caller's thread; the parser gets the reply on
     * success and the request JSON on failure.
     */
    public PlatResult excutePlat() {
        String json = request.toJSON();
        int retVal = doTask(json);

         return PlatformApiParser.parser(null,
                    eventType,
                    retVal,
                    (retVal == 0 ? reponseJson : json),
                    reqTag,
                    null);
    }

    public DevResult excuteDev() {
        String json = request.toJSON();
        int retVal = doTask(json);

        return UlifeResultParser.parser(eventType,
                retVal,
                (retVal == 0 ? reponseJson : json),
                reqTag,
                null);
    }

    /**
     * Returns the raw code with whatever reponseJson holds after doTask, without parsing, even on
     * failure.
     */
    public Result excuteDevParam() {
        Result result = new Result();
        result.code = doTask(request.toJSON());
        result.data = reponseJson;
        return result;
    }

    /**
     * 按传输协议选择TCP或HTTP执行任务
     *
     * @param json 请求内容
     * @return 0表示成功，其他为错误码
     */
    private int doTask(String json) {
        int retVal = 0;
        // Server type 4 always uses TCP, as does every request when the configured protocol is
        // TCP.
        if (ConfigManager.transportProtocol != ConfigManager.PROTOCOL_TCP && 4 != serverType) {
            retVal = doTask_HTTP(json);
        } else {
            retVal = doTask_TCP(json);
        }
        return retVal;
    }

    /**
     * A long link sends through NativeNetSendPlat with an empty address and leaves reponseJson
     * untouched; a short link sends to the remembered server and fails over through its list.
     */
    private int doTask_TCP(String json) {
        int retVal = 0;
        switch (connType) {
            case TYPE_LONG_LINK:
                retVal = session.NativeNetSendPlat(serverType, "", json, timeOut);

                break;
            case TYPE_SHORT_LINK:
                ConfigManager manager = ConfigManager.getInstance();
                ServerInfo serverInfo = manager.getServerInfo(serverType);
                List<ServerInfo> serverInfos = manager.getServerInfos(serverType);
                // sIndex is the starting server's position and stays fixed; failover stops when
                // the next position comes back to it.
                int sIndex = -1;
                if (serverInfos != null) {
                    sIndex = serverInfos.indexOf(serverInfo);
                }
                byte[] data = null;
                boolean hasMore = false;
                int busyTryCount = 0;
                // The receive buffer starts at 1536 bytes and doubles on each -110: 1536, then
                // 3072, then 6144.
                int iSize = 1024 + 512;
                do {
                    // A null server list, or one lacking the current entry, gives sIndex -1, so
                    // the call fails with -111 even when a current server is known.
                    if (serverInfo != null && sIndex >= 0) {
                        String addr = serverInfo.serverAddress;
                        int port = serverInfo.serverPort;

                        // -110: 接收缓冲区太小，加倍后重试
                        if (retVal == -110) {
                            iSize *= 2;
                        }
                        data = new byte[iSize];
                        retVal = session.NativeNetSendSyn(addr,
                                port,
                                json,
                                json.length(),
                                timeOut,
                                isEncrypt ? key : null,
                                isEncrypt ? key.length() : 0,
                                reqTag,
                                data,
                                iSize);
                        hasMore = true;

                        // The first three -105 results repeat on the same server; the counter is
                        // not reset on switching, so later -105 results move on at once.
                        if (retVal == -105 && busyTryCount < 3) {
                            busyTryCount++;
                        } else {
                            // 连接失败时切换到下一个服务器，轮完一圈后停止
                            boolean isTryNext = retVal == -101 || retVal == -105 || retVal == -20004;
                            // Example with three servers starting at index 1: failures move to 2,
                            // then 0, and the next step would return to 1, so hasMore turns false
                            // and the loop ends with the last failure code after each server was
                            // tried once.
                            if (isTryNext && serverInfos != null && serverInfos.size() > 0 && sIndex >= 0) {
                                try {
                                    int nextIndex = (serverInfos.indexOf(serverInfo) + 1) % serverInfos.size();
                                    if (sIndex != nextIndex) {
                                        serverInfo = serverInfos.get(nextIndex);
                                    } else {
                                        hasMore = false;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtil.e("DEV_JNI", "JAVA Plat sort server error, retVal=" + retVal + ",serverType=" + serverType + ", json=" + json + "," + e.getMessage());
                                    break;
                                }
                            } else {
                                // Any other result, including success and -110, clears hasMore;
                                // -110 still loops through the while condition with a larger
                                // buffer.
                                hasMore = false;
                            }
                        }
                    } else {
                        retVal = -111;
                        LogUtil.e("DEV_JNI", "JAVA Plat RUN error ServerInof is null, retVal=" + retVal + ",serverType=" + serverType + ",sIndex=" + sIndex + ", json=" + json);
                        break;
                    }
                } while (retVal == -110 || hasMore);

                // A non-negative code is the byte count written into data; the working server is
                // saved as the preferred one and the bytes are decoded with the platform default
                // charset.
                if (retVal >= 0) {
                    manager.putServerInfo(serverType, serverInfo);

                    reponseJson = new String(data, 0, retVal);

                    retVal = 0;

                }
                break;

            default:
                break;
        }
        return retVal;
    }

    /**
     * 执行Http任务
     *
     * @param input 请求内容
     * @return 0表示成功，否则为HTTP响应码或错误码
     */
    private int doTask_HTTP(String input) {
        String wsnUrl;
        String json = input;
        int responseCode = 0;
        InputStream in = null;
        HttpURLConnection urlConnection = null;
        try {

            // getUrl returns null for unlisted server types; building the URL from it then throws,
            // and the request ends as -103.
            wsnUrl = getUrl();
            LogUtil.d("DEV_JNI", "URL=" + wsnUrl + ",data=" + input);
            // For India_SERVER the body is URL-encoded before sending, and the Content-Length
            // below is taken from the encoded text.
            if (ConfigManager.serverType == ConfigManager.India_SERVER) {
                json = URLEncoder.encode(json, "UTF-8");
                LogUtil.d("DEV_JNI", "URLEncoder data=" + json);
            }
            URL url = new URL(wsnUrl);
            urlConnection = (HttpURLConnection) (url.openConnection());
            urlConnection.setRequestMethod("POST");
            urlConnection.setConnectTimeout(10000);
            urlConnection.setReadTimeout(timeOut);
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            int contentLength = json != null ? json.getBytes().length : 0;
            urlConnection.setRequestProperty("Content-Length", "" + contentLength);
            urlConnection.connect();
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(urlConnection.getOutputStream(), "UTF-8"));
            bw.write(json);
            bw.close();
            responseCode = urlConnection.getResponseCode();
            LogUtil.d("DEV_JNI", "URL=" + wsnUrl + ",responseCode=" + responseCode + ",timeOut=" + timeOut);

            // Only 200 reads the body and maps to 0; any other status is returned unchanged with
            // reponseJson unset, so callers fall back to the request JSON.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                in = urlConnection.getInputStream();
                reponseJson = getRetString(in);
                LogUtil.d("DEV_JNI", "URL=" + wsnUrl + ",reponseJson=" + reponseJson);
                in.close();
                responseCode = 0;
            }
            urlConnection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            boolean ex = e instanceof SSLException;
            LogUtil.d("DEV_JNI", "Exception=" + e.getLocalizedMessage() + ",is SSl ex:" + ex);
            // Every exception, SSL or not, maps to -103; the SSL check only changes the log line.
            responseCode = -103;
            if (urlConnection != null) {
                try {
                    urlConnection.disconnect();
                } catch (Exception e2) {
                    LogUtil.d("DEV_JNI", "ex=" + e.getLocalizedMessage());
                }
            }
        }
        return responseCode;
    }

    /**
     * Maps the global ConfigManager.serverType to a fixed base address, not this task's serverType
     * field; any unlisted value yields null.
     */
    private String getUrl() {
        String wsnUrl = null;

        switch (ConfigManager.serverType) {
            case ConfigManager.EN_SERVER:
                wsnUrl = "https://server1.example";
                break;
            case ConfigManager.CN_SERVER:
                wsnUrl = "https://server2.example";
                break;
            case ConfigManager.TARGA_SERVER:
                wsnUrl = "https://server3.example";
                break;
            case ConfigManager.Bulgaria_SERVER:
                wsnUrl = "https://server4.example";
                break;
            case ConfigManager.India_SERVER:
                wsnUrl = "https://server5.example";
                break;
            case ConfigManager.Ripc_SERVER:
                wsnUrl = "https://server6.example";
                break;
            case ConfigManager.TEST_SERVER_NET_CN:
                wsnUrl = "http://203.0.113.10:8000";
                break;
            default: {
                break;
            }
        }

        return wsnUrl;
    }

    /**
     * Appends a newline after each line read, so line endings become \n and a non-empty reply
     * always ends with one; the stream is closed before returning.
     */
    private static String getRetString(InputStream in) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(in, "utf-8"));
        StringBuilder result = new StringBuilder();
        String temp = null;
        while ((temp = br.readLine()) != null) {
            result.append(temp + "\n");
        }
        in.close();
        return result.toString();
    }

    /**
     * Holder returned by excuteDevParam: code is the doTask result, 0 on success.
     */
    public static class Result {
        public int code;
        public String data;
    }
}
