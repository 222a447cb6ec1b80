// Stand-in for the camera side of the device SDK's native libraries (the `native` methods of
// com.obravia.platform.device.jni.DevSession in AVAPIs, IOTCAPIs, NetProSDK and GosNetSDK; not
// rebuilt), as a Robolectric shadow. Each DevSession is one link to the StandInCamera of its device
// id: it connects when that camera is reachable (bound, online, and woken when it sleeps), streams
// the camera's live or TF frames, lists its recordings and takes PTZ, talk and quality commands,
// answering through EventCallBack (with the connection type it was given) and StreamCallBack as
// GosConnection waits for them.
package standin.shadows;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obravia.platform.device.jni.DevSession;
import com.obravia.platform.device.tutk.parser.TutkResultParser.EventType;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Implements(value = DevSession.class, isInAndroidSdk = false)
public class ShadowDevSession {
    /** Stream kinds: live picture and sound, live sound, TF playback, TF clip. */
    private static final int LIVE = 0, LIVE_AUDIO = 1, PLAYBACK = 2, CLIP = 3;

    private static volatile boolean inited;

    @RealObject
    private DevSession real;
    private StandInCamera camera;
    private int connType, frameNo;
    private volatile boolean connected, paused, talking, tfOpen, jpegOpen;
    private volatile Thread stream;
    private ExecutorService link;

    @Implementation
    protected static int NativeInit(int logType) {
        inited = true;
        return 0;
    }

    @Implementation
    protected static int NativeUnInit() {
        inited = false;
        return 0;
    }

    /**
     * Called with (device id, stream user, password, timeout, project type, connection type). The
     * answer, event 0 or 1, follows on the link's thread.
     */
    @Implementation
    protected int NativeConnect(String devId, String user, String password, int timeOut, int projectType, int connType) {
        if (!inited || devId == null) {
            return -1;
        }
        NativeCloseConnect();
        this.connType = connType;
        camera = StandInCamera.of(devId);
        answer(() -> {
            connected = StandInCamera.reachable(devId);
            event(0, connected ? EventType.NETPRO_EVENT_CONN_SUCCESS : EventType.NETPRO_EVENT_CONN_ERR, connected ? 0 : -1, null);
        });
        return 0;
    }

    @Implementation
    protected int NativeCloseConnect() {
        connected = false;
        talking = tfOpen = jpegOpen = paused = false;
        stream = null;
        return 0;
    }

    @Implementation
    protected int NativeReleaseSession() {
        NativeCloseConnect();
        synchronized (this) {
            if (link != null) {
                link.shutdownNow();
                link = null;
            }
        }
        return 0;
    }

    /**
     * Called with (channel, stream password, 0, stream type, time, time zone): type 2 (or 0) is the
     * live stream, 1 its sound only, 3 the TF card, whose frames start with NativeSetLocalStoreCfg.
     */
    @Implementation
    protected int NativeOpenStream(int chn, String password, int dataType, int streamType, int time, int timeZone) {
        if (!connected) {
            return -1;
        }
        if (streamType == 3) {
            tfOpen = true;
        } else {
            startStream(chn, streamType == 1 ? LIVE_AUDIO : LIVE, 0, 0);
        }
        return 0;
    }

    @Implementation
    protected int NativeCloseStream(int chn, int port, int streamType) {
        stream = null;
        tfOpen = false;
        answer(() -> event(chn, EventType.NETPRO_EVENT_CLOSESTREAM_RET, 0, null));
        return 0;
    }

    /**
     * TF back-pressure: while paused, no frames are sent.
     */
    @Implementation
    protected int NativePasueRecvStream(int chn, int pause) {
        paused = pause != 0;
        return 0;
    }

    /**
     * Called with (channel, UTC start, type, duration, ...): type 1 plays the card from start on,
     * type 2 sends a clip of duration seconds, then a TF frame without payload ends it.
     */
    @Implementation
    protected int NativeSetLocalStoreCfg(int chn, int utcTime, int type, int duration, String subId, String extra, int index) {
        if (!connected || !tfOpen) {
            return -1;
        }
        answer(() -> {
            boolean recorded = camera.covered(utcTime);
            JsonObject json = new JsonObject();
            json.addProperty("c_type", type);
            json.addProperty("utctime", utcTime);
            json.addProperty("result", recorded ? 0 : 1);
            event(chn, EventType.NETPRO_PARAM_SET_LOCAL_STORE_CFG, recorded ? 0 : -1, json.toString());
            if (recorded) {
                startStream(chn, type == 2 ? CLIP : PLAYBACK, utcTime, Math.max(1, duration));
            }
        });
        return 0;
    }

    @Implementation
    protected int NativeSetLocalStoreStop(int chn) {
        stream = null;
        return 0;
    }

    @Implementation
    protected int NativeOpenRecJpeg(int chn, String password, int dataType, int streamType, int time, int timeZone) {
        jpegOpen = connected;
        return connected ? 0 : -1;
    }

    /**
     * One thumbnail frame for each requested second the card holds.
     */
    @Implementation
    protected int NativeGetRecJpeg(int chn, int[] times, int count) {
        if (!jpegOpen || times == null) {
            return -1;
        }
        int[] wanted = Arrays.copyOf(times, Math.min(count, times.length));
        answer(() -> {
            for (int t : wanted) {
                if (jpegOpen && camera.covered(t)) {
                    send(chn, camera.thumbnail(frameNo++, t));
                }
            }
        });
        return 0;
    }

    @Implementation
    protected int NativeCloseRecJpeg(int chn, int port, int param) {
        jpegOpen = false;
        return 0;
    }

    /**
     * Called with (channel, start time, filter 0 all / 1 alarms, count, index).
     */
    @Implementation
    protected int NativeGetRecDayEventRefresh(int chn, int startTime, int filter, int count, int index) {
        if (!connected) {
            return -1;
        }
        answer(() -> event(chn, EventType.NETPRO_GET_REC_DAY_EVENT_REFRESH, 0, events(camera.records(startTime, filter, count))));
        return 0;
    }

    /**
     * Called with (channel, stream type, a time of the day).
     */
    @Implementation
    protected int NativeGetRecDayEventList(int chn, int streamType, int time) {
        if (!connected) {
            return -1;
        }
        answer(() -> event(chn, EventType.NETPRO_GET_REC_DAY_EVENT_LIST, 0, events(camera.dayRecords(time))));
        return 0;
    }

    private static String events(List<int[]> records) {
        JsonArray list = new JsonArray();
        for (int[] r : records) {
            JsonObject e = new JsonObject();
            e.addProperty("start_time", r[0]);
            e.addProperty("end_time", r[1]);
            e.addProperty("type", r[2]);
            list.add(e);
        }
        JsonObject json = new JsonObject();
        json.addProperty("result", 0);
        json.addProperty("total_num", list.size());
        json.add("day_event_list", list);
        return json.toString();
    }

    @Implementation
    protected int NativeGetFileForMoth(int chn) {
        if (!connected) {
            return -1;
        }
        answer(() -> event(chn, EventType.NETPRO_PARAM_GET_RECMONTHLIST, 0, files("monthevent_list", camera.monthList())));
        return 0;
    }

    /**
     * Called with (channel, file type, day "yyyyMMdd").
     */
    @Implementation
    protected int NativeGetFileForDay(int chn, int fileType, String day) {
        if (!connected) {
            return -1;
        }
        answer(() -> event(chn, EventType.NETPRO_PARAM_GET_RECLIST, 0, files("day_file_list", camera.dayFiles(day, fileType))));
        return 0;
    }

    private static String files(String key, List<String> files) {
        JsonObject json = new JsonObject();
        json.addProperty("result", 0);
        json.addProperty("total_num", files.size());
        json.addProperty("curr_no", files.size());
        json.addProperty(key, String.join("|", files));
        return json.toString();
    }

    @Implementation
    protected int NativePtz(int chn, int command, int flag) {
        return accept(chn, EventType.NETPRO_PARAM_PTZ);
    }

    @Implementation
    protected int NativeStartTalk(int chn, String url) {
        talking = connected;
        return accept(chn, EventType.NETPRO_EVENT_TALK);
    }

    @Implementation
    protected int NativeStopTalk(int chn) {
        talking = false;
        return 0;
    }

    /**
     * The camera plays what it is sent while a talk is open.
     */
    @Implementation
    protected int NativeSendTalkData(int chn, int codec, int sampleRate, int channels, byte[] data, int len) {
        return connected && talking && data != null ? 0 : -1;
    }

    @Implementation
    protected int NativeSendTalkFile(int chn, String path, int isFilePlay) {
        if (!connected) {
            return -1;
        }
        boolean sent = path != null && new File(path).isFile();
        answer(() -> event(chn, EventType.NETPRO_EVENT_TALK_SENDFILE_SUCCESS, sent ? 0 : -1, null));
        return 0;
    }

    /**
     * 0 is HD (1280x720), any other SD (640x360).
     */
    @Implementation
    protected int NativeSetStreamQuailty(int chn, int quality) {
        if (connected) {
            camera.quality = quality;
        }
        return accept(chn, EventType.NETPRO_EVENT_SET_STREAM);
    }

    @Implementation
    protected int NativeGetStreamQuailty(int chn) {
        if (!connected) {
            return -1;
        }
        JsonObject json = new JsonObject();
        json.addProperty("quality", camera.quality);
        answer(() -> event(chn, EventType.NETPRO_PARAM_GET_STREAMQUALITY, 0, json.toString()));
        return 0;
    }

    private int accept(int chn, int eventType) {
        if (!connected) {
            return -1;
        }
        answer(() -> event(chn, eventType, 0, null));
        return 0;
    }

    private void event(int chn, int eventType, int retVal, String json) {
        real.EventCallBack(chn, eventType, retVal, connType, json);
    }

    private void send(int chn, byte[] frame) {
        real.StreamCallBack(chn, frame, frame.length);
    }

    private synchronized void answer(Runnable r) {
        if (link == null) {
            link = Executors.newSingleThreadExecutor(task -> {
                Thread t = new Thread(task, "camera-link");
                t.setDaemon(true);
                return t;
            });
        }
        link.execute(r);
    }

    /**
     * One stream at a time: a new one ends the one before.
     */
    private void startStream(int chn, int kind, int from, int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        Thread t = new Thread(() -> {
            try {
                stream(chn, kind, from, seconds, app);
            } catch (InterruptedException ignored) {
            }
        }, "camera-stream-" + camera.id);
        t.setDaemon(true);
        stream = t;
        t.start();
    }

    private boolean streaming() throws InterruptedException {
        while (paused && stream == Thread.currentThread()) {
            Thread.sleep(50);
        }
        return stream == Thread.currentThread();
    }

    /**
     * Live and playback frames come at their own pace (FPS pictures and sounds a second), a clip as
     * fast as it is taken. A camera that goes out of reach drops the link (event 11). The stream
     * ends with the test (the application) it was opened in.
     */
    private void stream(int chn, int kind, int from, int seconds, Application app) throws InterruptedException {
        int step = 1000 / StandInCamera.FPS;
        for (int n = 0; streaming(); n++) {
            int now = (int) StandInCamera.now();
            if (RuntimeEnvironment.getApplication() != app) {
                NativeCloseConnect();
                return;
            }
            if ((kind >= PLAYBACK || n % StandInCamera.FPS == 0) && !StandInCamera.reachable(camera.id)) {
                stream = null;
                connected = false;
                event(0, EventType.NETPRO_EVENT_LOSTCONNECTION, -1, null);
                return;
            }
            if (kind == LIVE || kind == LIVE_AUDIO) {
                if (kind == LIVE) {
                    send(chn, camera.video(frameNo++, n % StandInCamera.FPS == 0 ? StandInCamera.TYPE_LIVE_KEY
                            : StandInCamera.TYPE_LIVE, now, false));
                }
                send(chn, StandInCamera.audio(frameNo++, now));
                Thread.sleep(step);
                continue;
            }
            int time = from + n;
            if (kind == CLIP ? n >= seconds : time > now) {
                send(chn, StandInCamera.frame(frameNo++, StandInCamera.TYPE_TF, StandInCamera.CODEC_VIDEO, 0, time, 0, 0, new byte[0]));
                stream = null;
                return;
            }
            for (byte[] f : camera.second(frameNo, time, kind == CLIP ? StandInCamera.TYPE_TF_CLIP : StandInCamera.TYPE_TF)) {
                if (!streaming()) {
                    return;
                }
                frameNo++;
                send(chn, f);
                Thread.sleep(kind == CLIP ? 2 : step / 2);
            }
        }
    }
}
