// Stand-in for the cameras behind the device SDK's native libraries (AVAPIs, IOTCAPIs, NetProSDK,
// GosNetSDK; not rebuilt). One StandInCamera per device id keeps what a camera keeps: its
// parameters by command, its TF card (recording continuously since the card went in, plus the
// alarm clips it recorded), its stream quality and its picture, a solid colour. It answers the
// BypassParamRequest commands that the stand-in server passes on to it, builds the stream frames
// (32-byte little-endian header, then the payload: the picture's Y, U and V for video, 8 kHz 16-bit
// PCM for audio, a JPEG for a thumbnail) and lists its recordings. ShadowDevSession (the camera
// link) and the stand-in server use it; tests may too.
package standin.shadows;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obravia.platform.api.UlifeResultParser.EventType;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import standin.server.ServerState;
import standin.server.StandInServer;

public final class StandInCamera {
    /** Seconds of one recording file, of an alarm clip, of recording in a megabyte; video frames a second. */
    static final int SEGMENT = 600, CLIP = 15, MB_SECONDS = 8, FPS = 5;
    static final int TYPE_LIVE_KEY = 1, TYPE_LIVE = 2, TYPE_TF = 11, TYPE_TF_CLIP = 12, TYPE_TF_KEY = 13,
            TYPE_AUDIO = 50, TYPE_JPEG = 102;
    /** Video codec 12 (H.264 to the app, and 8 kHz audio for a TF player); audio 0x34, 8 kHz. */
    static final int CODEC_VIDEO = 12, CODEC_AUDIO = 0x34, AUDIO_RATE = 8000;
    private static final int CARD_MB = 30436;

    private static final Map<String, StandInCamera> cameras = new ConcurrentHashMap<>();
    /** The device commands by code, named as the SDK's UlifeResultParser.EventType names them. */
    private static final Map<Integer, String> commands = new HashMap<>();
    private static final Map<String, Integer> codes = new HashMap<>();

    static {
        for (Field f : EventType.class.getFields()) {
            if (f.getType() == int.class && Modifier.isStatic(f.getModifiers())) {
                try {
                    commands.put(f.getInt(null), f.getName());
                    codes.put(f.getName(), f.getInt(null));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }

    final String id;
    private final Map<String, JsonObject> params = new TreeMap<>();
    private final List<int[]> alarms = new ArrayList<>();
    private long since;
    private boolean card = true;
    volatile int quality;
    private final int live, tf;
    private byte[] jpeg;

    private StandInCamera(String id) {
        this.id = id;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        since = c.getTimeInMillis() / 1000;
        float hue = (id.hashCode() & 0xff) / 255f;
        live = Color.HSBtoRGB(hue, 0.55f, 0.9f);
        tf = Color.HSBtoRGB(hue, 0.55f, 0.6f);
    }

    public static StandInCamera of(String id) {
        return cameras.computeIfAbsent(id, StandInCamera::new);
    }

    /** Forgets every camera (parameters, cards). */
    public static void reset() {
        cameras.clear();
    }

    /** Whether a link reaches the camera: bound on the stand-in server, online, and awake if it sleeps. */
    static boolean reachable(String id) {
        ServerState s = StandInServer.state();
        return s != null && s.reachable(id);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** Takes out or puts in the TF card; a new card starts recording now. */
    public synchronized void setCard(boolean in) {
        if (in && !card) {
            since = now();
            alarms.clear();
        }
        card = in;
    }

    /**
     * The camera detects an alarm at time: it keeps a CLIP-second clip on its card and, when the
     * stand-in server runs, reports it there with its picture and clip (the message the app lists).
     * Returns the server's message id, or -1.
     */
    public long alarm(int type, long time) {
        synchronized (this) {
            if (card) {
                alarms.add(new int[]{(int) time, (int) time + CLIP, type});
            }
        }
        ServerState s = StandInServer.state();
        return s == null ? -1 : s.addAlarm(id, type, time, jpeg(), clip(time, CLIP));
    }

    // ---- BypassParamRequest ----

    /**
     * Answers a BypassParamRequest ({MessageType, Body{DeviceId, DeviceParam{CMDType, ...}}}) that
     * reached the camera with its BypassParamResponse: -10003 for a command it does not know or
     * cannot carry out (a format without a card).
     */
    public static String bypass(String requestJson) {
        JsonObject body = JsonParser.parseString(requestJson).getAsJsonObject().getAsJsonObject("Body");
        String devId = body.get("DeviceId").getAsString();
        JsonObject in = body.getAsJsonObject("DeviceParam");
        JsonObject param = of(devId).command(in);
        int code = param != null ? 0 : -10003;
        if (param == null) {
            param = new JsonObject();
            param.add("CMDType", in.get("CMDType"));
        }
        JsonObject outBody = new JsonObject();
        outBody.addProperty("DeviceId", devId);
        outBody.add("DeviceParam", param);
        JsonObject out = new JsonObject();
        out.addProperty("MessageType", "BypassParamResponse");
        out.addProperty("ResultCode", code);
        out.add("Body", outBody);
        return out.toString();
    }

    /**
     * One command. TF lists, storage and format work on the camera's card; any other
     * command belongs to a group (its name without SET/GET): a setter stores the values it carries,
     * and the group's values are the answer, so a getter reads back what was set.
     */
    synchronized JsonObject command(JsonObject in) {
        int cmd = in.get("CMDType").getAsInt();
        String name = commands.get(cmd);
        if (name == null) {
            return null;
        }
        JsonObject out = new JsonObject();
        Integer resp = codes.get(name.replaceAll("_REQ$", "_RESP"));
        out.addProperty("CMDType", resp != null ? resp : cmd);
        switch (cmd) {
            case EventType.IOTYPE_USER_IPCAM_GET_MONTH_EVENT_LIST_REQ:
                out.addProperty("a_sd_status", card ? 0 : -1);
                out.addProperty("page_data", String.join("|", monthList()));
                return out;
            case EventType.IOTYPE_USER_IPCAM_GET_DAY_EVENT_LIST_REQ: {
                List<String> files = dayFiles(str(in, "day_time"), num(in, "file_type"));
                int size = num(in, "page_size") > 0 ? num(in, "page_size") : Math.max(1, files.size());
                int from = Math.max(0, num(in, "page_num") - 1) * size;
                out.addProperty("direction", 0);
                out.addProperty("page_total_num", (files.size() + size - 1) / size);
                out.addProperty("page_data", String.join("|", files.subList(Math.min(from, files.size()),
                        Math.min(from + size, files.size()))));
                return out;
            }
            case EventType.IOTYPE_USER_IPCAM_GET_STORAGE_INFO_REQ: {
                int used = card ? (int) Math.min(CARD_MB, recordedSeconds() / MB_SECONDS) : 0;
                out.addProperty("a_sd_status", card ? 0 : -1);
                out.addProperty("a_total_size", card ? CARD_MB : 0);
                out.addProperty("a_used_size", used);
                out.addProperty("a_free_size", card ? CARD_MB - used : 0);
                return out;
            }
            case EventType.IOTYPE_USER_IPCAM_FORMAT_STORAGE_REQ:
                if (!card) {
                    return null;
                }
                since = now();
                alarms.clear();
                out.addProperty("result", 0);
                return out;
        }
        String group = name.replaceAll("^(IOTYPE_USER_IPCAM_|IOTYPE_USER_|BYPASS_)|_(REQ|RESP)$", "")
                .replaceFirst("(^|_)(SET|GET)_?", "$1").replaceAll("^_|_$", "");
        JsonObject values = params.computeIfAbsent(group, k -> new JsonObject());
        if (!name.matches(".*(^|_)GET.*")) {
            for (Entry<String, JsonElement> e : in.entrySet()) {
                if (!e.getKey().matches("CMDType|channel|subId")) {
                    values.add(e.getKey(), e.getValue());
                }
            }
        }
        for (JsonObject v : "ALL_PARAM".equals(group) ? params.values() : List.of(values)) {
            for (Entry<String, JsonElement> e : v.entrySet()) {
                out.add(e.getKey(), e.getValue());
            }
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    // ---- TF card ----

    /**
     * Recordings from time on, oldest first, at most count: {start, end, type}. Filter 0 gives the
     * continuous recording in SEGMENT-second files (type 0), any other the alarm clips.
     */
    synchronized List<int[]> records(long from, int filter, int count) {
        List<int[]> list = new ArrayList<>();
        if (!card) {
            return list;
        }
        if (filter != 0) {
            for (int[] a : alarms) {
                if (a[0] >= from) {
                    list.add(a);
                }
            }
            list.sort((x, y) -> Integer.compare(x[0], y[0]));
            return list.size() > count ? list.subList(0, count) : list;
        }
        long now = now();
        for (long b = Math.max(since, from) / SEGMENT * SEGMENT; b < now && list.size() < count; b += SEGMENT) {
            long start = Math.max(b, since), end = Math.min(b + SEGMENT, now);
            if (start >= from && end > start) {
                list.add(new int[]{(int) start, (int) end, 0});
            }
        }
        return list;
    }

    /** Whether the card holds a recording of that second. */
    synchronized boolean covered(long time) {
        if (!card) {
            return false;
        }
        for (int[] a : alarms) {
            if (a[0] <= time && time < a[1]) {
                return true;
            }
        }
        return since <= time && time <= now();
    }

    private long recordedSeconds() {
        long total = Math.max(0, now() - since);
        for (int[] a : alarms) {
            total += a[1] - a[0];
        }
        return total;
    }

    /** The days that hold recordings, "yyyyMMdd" then the number of files. */
    synchronized List<String> monthList() {
        Map<String, Integer> days = new TreeMap<>();
        for (int[] r : records(0, 0, Integer.MAX_VALUE)) {
            days.merge(day(r[0]), 1, Integer::sum);
        }
        for (int[] r : records(0, 1, Integer.MAX_VALUE)) {
            days.merge(day(r[0]), 1, Integer::sum);
        }
        List<String> list = new ArrayList<>();
        days.forEach((d, n) -> list.add(d + n));
        return list;
    }

    /**
     * The files of day "yyyyMMdd": "yyyyMMddHHmmss-yyyyMMddHHmmss_type.media". File type 0 is the
     * continuous recording, any other the alarm clips.
     */
    synchronized List<String> dayFiles(String day, int fileType) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmmss");
        List<String> list = new ArrayList<>();
        for (int[] r : records(0, fileType, Integer.MAX_VALUE)) {
            if (day(r[0]).equals(day)) {
                list.add(f.format(new Date(r[0] * 1000L)) + "-" + f.format(new Date(r[1] * 1000L)) + "_" + r[2] + ".media");
            }
        }
        return list;
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time * 1000));
    }

    /** The recordings of the day that holds time, oldest first. */
    List<int[]> dayRecords(long time) {
        String day = day(time);
        List<int[]> list = new ArrayList<>();
        for (int filter = 0; filter < 2; filter++) {
            for (int[] r : records(0, filter, Integer.MAX_VALUE)) {
                if (day(r[0]).equals(day)) {
                    list.add(r);
                }
            }
        }
        list.sort((x, y) -> Integer.compare(x[0], y[0]));
        return list;
    }

    // ---- frames ----

    static byte[] frame(int no, int type, int codec, int rate, int time, int width, int height, byte[] payload) {
        byte[] f = new byte[32 + payload.length];
        int[] header = {no, type, codec, rate, time, width | height << 16, 0, payload.length};
        for (int i = 0; i < header.length; i++) {
            for (int b = 0; b < 4; b++) {
                f[i * 4 + b] = (byte) (header[i] >> (8 * b));
            }
        }
        System.arraycopy(payload, 0, f, 32, payload.length);
        return f;
    }

    /** A video frame of the live picture, or of the TF picture, at the current quality. */
    byte[] video(int no, int type, int time, boolean fromCard) {
        int rgb = fromCard ? tf : live;
        int r = rgb >> 16 & 0xff, g = rgb >> 8 & 0xff, b = rgb & 0xff;
        byte[] yuv = {(byte) (0.299 * r + 0.587 * g + 0.114 * b),
                (byte) (-0.169 * r - 0.331 * g + 0.5 * b + 128), (byte) (0.5 * r - 0.419 * g - 0.081 * b + 128)};
        boolean hd = quality == 0;
        return frame(no, type, CODEC_VIDEO, 0, time, hd ? 1280 : 640, hd ? 720 : 360, yuv);
    }

    /** 1/FPS s of audio: the room is quiet. */
    static byte[] audio(int no, int time) {
        return frame(no, TYPE_AUDIO, CODEC_AUDIO, AUDIO_RATE, time, 0, 0, new byte[AUDIO_RATE * 2 / FPS]);
    }

    /** The frames of one second from the card; the first of each second is a key frame. */
    List<byte[]> second(int no, int time, int type) {
        List<byte[]> list = new ArrayList<>();
        for (int i = 0; i < FPS; i++) {
            list.add(video(no + 2 * i, i == 0 ? TYPE_TF_KEY : type, time, true));
            list.add(audio(no + 2 * i + 1, time));
        }
        return list;
    }

    /** A clip of the card from start, frame after frame, as the camera uploads it. */
    byte[] clip(long start, int seconds) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int s = 0; s < seconds; s++) {
            for (byte[] f : second(s * FPS * 2, (int) start + s, TYPE_TF_CLIP)) {
                out.write(f, 0, f.length);
            }
        }
        return out.toByteArray();
    }

    /** The thumbnail frame of second time. */
    byte[] thumbnail(int no, int time) {
        return frame(no, TYPE_JPEG, 0, 0, time, 160, 90, jpeg());
    }

    private synchronized byte[] jpeg() {
        if (jpeg == null) {
            BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 90; y++) {
                for (int x = 0; x < 160; x++) {
                    img.setRGB(x, y, tf);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "jpg", out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            jpeg = out.toByteArray();
        }
        return jpeg;
    }
}
