// Stand-in for the video player library (com.obravia.avplayer, a native decoder, not rebuilt). It
// reads the 32-byte little-endian frame header; the stand-in camera's video payload is the
// picture's Y, U and V, which it expands to a solid I420 picture, and audio is PCM, passed on as
// it is. It reports the play and record events the screens wait for (a played file's on the main
// thread), and writes the frames it is given into the recording, TF clip or mp4 file it is asked
// for.
package com.obravia.avplayer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.obravia.avplayer.contact.BufferCacheType;
import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;
import com.obravia.avplayer.jni.AvPlayerCodec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class GosMediaPlayer {
    /** start modes: a stream fed by putFrame; anything else works on the startDecH264 file. */
    private static final int MODE_STREAM = 100;
    private static final AtomicInteger ports = new AtomicInteger();

    private int port = -1;
    private volatile boolean started;
    private int mode;
    private DecType decType = DecType.YUV420;
    private boolean audioOn = true;
    private volatile AvPlayerCodec.OnDecCallBack decCallBack;
    private volatile AvPlayerCodec.OnRecCallBack recCallBack;
    /** The I420 picture last shown, reused while the size stays. */
    private byte[] yuv;
    private int width, height, lastTime = -1;
    private String clipPath;
    private boolean clipAppend;
    private OutputStream clip, record;
    private long recordStart, recordBytes;
    private int recordSecond;
    private String h264File, mp4File;
    private boolean toMp4;
    private Thread fileThread;

    /**
     * Nothing to load: there is no native library behind this stand-in.
     */
    public static void init() {
    }

    /**
     * Opens a decoder channel.
     */
    public synchronized int getPort() {
        if (port < 0) {
            port = ports.incrementAndGet();
        }
        return port;
    }

    public synchronized void releasePort() {
        stop();
        port = -1;
    }

    public void setDecodeType(DecType type) {
        decType = type;
    }

    /**
     * Frames are decoded as they come, so no cache ever fills.
     */
    public void setBufferSize(BufferCacheType type, int frames, int maxBytes) {
    }

    /**
     * Type 0 or 1: the TF stream is also written into path, and its end gives TF_RECORD_FINISH.
     * Type 2: the TF stream is only shown, and its end gives TF_PLAYBACK_FINISH.
     */
    public synchronized void setFilePath(int type, String path, int x) {
        closeClip();
        clipPath = type == 2 ? null : path;
        clipAppend = false;
    }

    public void setVolume(boolean on, float level) {
        audioOn = on;
    }

    /**
     * Files play at their own pace.
     */
    public void setPlayRecSpeed(int speed) {
    }

    public void setOnDecCallBack(AvPlayerCodec.OnDecCallBack callBack) {
        decCallBack = callBack;
    }

    public void setOnRecCallBack(AvPlayerCodec.OnRecCallBack callBack) {
        recCallBack = callBack;
    }

    public synchronized void start(int mode) {
        this.mode = mode;
        started = port >= 0;
        lastTime = -1;
        if (started && mode != MODE_STREAM && h264File != null) {
            runFile();
        }
    }

    public synchronized void stop() {
        started = false;
        stopDecH264();
        stopRecord();
        closeClip();
    }

    /**
     * Decodes one frame of the stream. Returns 0, or -1 when the player is not started or the frame
     * has no header.
     */
    public int putFrame(byte[] frame, int len, int flag) {
        if (!started || mode != MODE_STREAM || frame == null || len < 32) {
            return -1;
        }
        synchronized (this) {
            if (record != null) {
                write(record, frame, len);
                recordBytes += len;
                int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
                if (seconds != recordSecond) {
                    recordSecond = seconds;
                    rec(RecEventType.AVRecRetTime, seconds, recordBytes);
                }
            }
            int type = le(frame, 4);
            boolean tf = type >= 11 && type <= 13;
            // The clip starts with the TF stream; a restarted player goes on writing it.
            if (tf && clipPath != null && clip == null) {
                clip = open(clipPath, clipAppend);
                clipAppend = true;
            }
            if (clip != null) {
                write(clip, frame, len);
            }
            if (tf) {
                // A TF frame without payload ends the TF stream.
                if (payloadLength(frame, 0, len) == 0) {
                    boolean toFile = clip != null;
                    closeClip();
                    clipPath = null;
                    dec(toFile ? DecType.TF_RECORD_FINISH : DecType.TF_PLAYBACK_FINISH);
                    return 0;
                }
                int time = le(frame, 16);
                if (time != lastTime) {
                    lastTime = time;
                    rec(RecEventType.AVRetPlayRecTime, time, 0);
                }
            }
        }
        decode(frame, 0, len);
        return 0;
    }

    private void decode(byte[] data, int offset, int len) {
        AvPlayerCodec.OnDecCallBack callBack = decCallBack;
        int type = le(data, offset + 4);
        int codec = le(data, offset + 8);
        int payload = payloadLength(data, offset, len);
        if (callBack == null || payload <= 0) {
            return;
        }
        if (type == 50) {
            if (audioOn) {
                byte[] pcm = Arrays.copyOfRange(data, offset + 32, offset + 32 + payload);
                callBack.decCallBack(DecType.AUDIO, pcm, pcm.length, 0, 0, le(data, offset + 16), type, 0, 0, null);
            }
            return;
        }
        int w = (data[offset + 20] & 0xff) | (data[offset + 21] & 0xff) << 8;
        int h = (data[offset + 22] & 0xff) | (data[offset + 23] & 0xff) << 8;
        boolean video = type >= 1 && type <= 3 || type >= 11 && type <= 13;
        if (!video || codec < 1 || codec > 0x10 || payload < 3 || w <= 0 || h <= 0 || decType != DecType.YUV420) {
            return;
        }
        byte[] picture;
        synchronized (this) {
            int size = w * h;
            if (yuv == null || w != width || h != height) {
                yuv = new byte[size * 3 / 2];
                width = w;
                height = h;
            }
            Arrays.fill(yuv, 0, size, data[offset + 32]);
            Arrays.fill(yuv, size, size * 5 / 4, data[offset + 33]);
            Arrays.fill(yuv, size * 5 / 4, yuv.length, data[offset + 34]);
            picture = yuv;
        }
        callBack.decCallBack(DecType.YUV420, picture, picture.length, w, h, le(data, offset + 16), type, 0, 0, null);
    }

    /**
     * Saves the picture on screen as a JPEG; false when none has been shown yet.
     */
    public synchronized boolean capture(String path) {
        if (yuv == null || path == null) {
            return false;
        }
        int size = width * height;
        int y = yuv[0] & 0xff, u = (yuv[size] & 0xff) - 128, v = (yuv[size * 5 / 4] & 0xff) - 128;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(clamp(y + 1.402f * v), clamp(y - 0.344f * u - 0.714f * v), clamp(y + 1.772f * u)));
        try (OutputStream out = open(path, false)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            bitmap.recycle();
        }
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }

    /**
     * Every frame put from now on goes into path, header and all.
     */
    public synchronized void startRecord(String path, int x) {
        stopRecord();
        record = open(path, false);
        recordStart = System.currentTimeMillis();
        recordBytes = 0;
        recordSecond = 0;
    }

    public synchronized void stopRecord() {
        close(record);
        record = null;
    }

    /**
     * The file to play or convert once start is called with a file mode.
     */
    public synchronized void startDecH264(String h264File, boolean b, int speed) {
        this.h264File = h264File;
        if (started && mode != MODE_STREAM) {
            runFile();
        }
    }

    public synchronized void stopDecH264() {
        h264File = null;
        if (fileThread != null) {
            fileThread.interrupt();
            fileThread = null;
        }
    }

    /**
     * With enable, the file given to startDecH264 is written to outMp4 instead of being shown.
     */
    public synchronized void setH264FileRecParam(boolean enable, String outMp4, int a, int b) {
        toMp4 = enable;
        mp4File = outMp4;
    }

    /**
     * The file is read at once, since callers delete it as soon as start returns. A conversion is
     * done before start returns; playback runs on its own thread at the frames' pace.
     */
    private void runFile() {
        byte[] data;
        try {
            data = Files.readAllBytes(new File(h264File).toPath());
        } catch (IOException e) {
            data = new byte[0];
        }
        if (toMp4 && mp4File != null) {
            OutputStream out = open(mp4File, false);
            write(out, data, data.length);
            close(out);
            h264File = null;
            rec(RecEventType.AVRetPlayRecRecordFinish, 0, data.length);
            return;
        }
        final byte[] file = data;
        fileThread = new Thread(() -> play(file), "GosMediaPlayer-file");
        fileThread.setDaemon(true);
        fileThread.start();
    }

    private void play(byte[] file) {
        Thread self = Thread.currentThread();
        long begin = System.currentTimeMillis();
        int first = -1, last = -1;
        for (int at = 0; at + 32 <= file.length && !self.isInterrupted(); ) {
            int len = 32 + Math.max(0, le(file, at + 28));
            if (at + len > file.length) {
                break;
            }
            int time = le(file, at + 16);
            if (first < 0) {
                first = time;
            }
            long wait = begin + (time - first) * 1000L - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    return;
                }
            }
            if (time != last) {
                last = time;
                onMain(self, RecEventType.AVRetPlayRecTime, time - first);
            }
            decode(file, at, len);
            at += len;
        }
        onMain(self, RecEventType.AVRetPlayRecFinish, 0);
    }

    /**
     * A file's playback events reach the screen on the main thread, unless the playback was stopped
     * before they are delivered.
     */
    private void onMain(Thread playback, RecEventType type, long value) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!playback.isInterrupted()) {
                rec(type, value, 0);
            }
        });
    }

    private void dec(DecType type) {
        AvPlayerCodec.OnDecCallBack callBack = decCallBack;
        if (callBack != null) {
            callBack.decCallBack(type, null, 0, 0, 0, 0, 0, 0, 0, null);
        }
    }

    private void rec(RecEventType type, long v1, long v2) {
        AvPlayerCodec.OnRecCallBack callBack = recCallBack;
        if (callBack != null) {
            callBack.recCallBack(type, v1, v2);
        }
    }

    private void closeClip() {
        close(clip);
        clip = null;
    }

    /**
     * The payload length at 28, bounded by what the frame holds.
     */
    private static int payloadLength(byte[] frame, int offset, int len) {
        return Math.max(0, Math.min(le(frame, offset + 28), len - 32));
    }

    private static int le(byte[] b, int at) {
        return (b[at] & 0xff) | (b[at + 1] & 0xff) << 8 | (b[at + 2] & 0xff) << 16 | (b[at + 3] & 0xff) << 24;
    }

    private static OutputStream open(String path, boolean append) {
        try {
            File f = new File(path);
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
            return new FileOutputStream(f, append);
        } catch (IOException e) {
            return null;
        }
    }

    private static void write(OutputStream out, byte[] data, int len) {
        try {
            if (out != null) {
                out.write(data, 0, len);
            }
        } catch (IOException ignored) {
        }
    }

    private static void close(OutputStream out) {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException ignored) {
        }
    }
}
