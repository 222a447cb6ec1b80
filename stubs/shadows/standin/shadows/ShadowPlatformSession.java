// Stand-in for the cloud platform side of the device SDK's native libraries (the `native` methods
// of com.obravia.platform.api.jni.PlatformSession in DevPlatform; not rebuilt), as a Robolectric
// shadow: the SDK's TCP link to its platform. A connect is answered with event 0 through
// RecvCallBack. Each request is passed on to the stand-in server's platform host (which passes a
// camera's commands on to that StandInCamera), whose reply is the answer.
package standin.shadows;

import com.obravia.platform.api.jni.PlatformSession;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Implements(value = PlatformSession.class, isInAndroidSdk = false)
public class ShadowPlatformSession {
    /** The platform's host (PlatformApiTask's server type 107), where the stand-in server answers. */
    private static final String PLATFORM = "https://server6.example";
    private static final ExecutorService link = Executors.newSingleThreadExecutor(task -> {
        Thread t = new Thread(task, "platform-link");
        t.setDaemon(true);
        return t;
    });
    private static volatile boolean inited, connected;

    @RealObject
    private PlatformSession real;

    @Implementation
    protected static int NativeNetInit(String netCfgJson) {
        inited = true;
        return 0;
    }

    @Implementation
    protected static int NativeNetUninit() {
        inited = connected = false;
        return 0;
    }

    /**
     * The platform's password encoding: Base64 of the UTF-8 text.
     */
    @Implementation
    protected String NativeGetEncCryptKey(String text, int length) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Implementation
    protected String NativeGetDecCryptKey(String text, int length) {
        try {
            return new String(Base64.getDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /**
     * The answer, event 0 (connected), follows on the link's thread.
     */
    @Implementation
    protected int NativeNetConnect(String host, int port, int serverType) {
        if (!inited) {
            return -1;
        }
        link.execute(() -> {
            connected = true;
            real.RecvCallBack(0, 0, null, 0);
        });
        return 0;
    }

    @Implementation
    protected int NativeNetClose(int serverType) {
        connected = false;
        return 0;
    }

    /**
     * The link stays up while it is open; the heartbeat (an AppHeartRequest) only has to be taken.
     */
    @Implementation
    protected int NativeStartHeartBeat(String appHeartRequest) {
        return connected ? 0 : -1;
    }

    /**
     * Called with (address, port, json, length, timeout, key, key length, tag, buffer, buffer size):
     * the reply goes into the buffer and its length is returned; -110 when it does not fit, -101
     * when no one answers.
     */
    @Implementation
    protected int NativeNetSendSyn(String addr, int port, String json, int length, int timeOut, String key,
                                   int keyLength, int reqTag, byte[] buffer, int size) {
        String reply = answer(json, timeOut);
        if (reply == null) {
            return -101;
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        if (bytes.length > Math.min(size, buffer.length)) {
            return -110;
        }
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        return bytes.length;
    }

    /**
     * Called with (server type, "", json, timeout) on the long link: the reply follows through
     * RecvCallBack(3, ...), or the request itself with -101 when no one answers.
     */
    @Implementation
    protected int NativeNetSendPlat(int serverType, String devId, String json, int timeOut) {
        if (!connected) {
            return -1;
        }
        link.execute(() -> {
            String reply = answer(json, timeOut);
            real.RecvCallBack(3, reply != null ? 0 : -101, reply != null ? reply : json, 0);
        });
        return 0;
    }

    private static String answer(String json, int timeOut) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(PLATFORM).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(timeOut > 0 ? timeOut : 10000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                in.transferTo(reply);
            }
            return reply.toString(StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
