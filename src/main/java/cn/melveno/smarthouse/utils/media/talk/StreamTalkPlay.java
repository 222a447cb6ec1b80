/*
 * Streams microphone audio to a device over a Connection. startTalk registers for device events,
 * asks the device to open talk on the channel, then starts an AudioRecord and a background thread
 * that reads fixed-size packets and sends them. stopTalk clears the flag the thread polls, waits
 * briefly for the thread, frees the recorder and closes talk. Start, stop and release are
 * synchronized so these steps never interleave, and release also removes the event listener.
 */
package cn.melveno.smarthouse.utils.media.talk;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.blankj.utilcode.util.LogUtils;
import com.obravia.platform.device.base.Connection;
import com.obravia.platform.device.inter.OnDevEventCallback;
import com.obravia.platform.device.result.DevResult;

import java.util.Arrays;

/**
 * Talk over the device connection: startTalk opens the talk channel and records 16 bit mono PCM
 * from the microphone, sending one packet of packetMs milliseconds at a time with the codec id
 * and sample rate set by intiParams. The device's answer to startTalk goes to onStartTalk.
 */
public class StreamTalkPlay extends TalkPlay implements OnDevEventCallback {

    private final int channel;
    private final Connection mConnection;
    private final int packetMs;

    /**
     * The codec id and sample rate stay at these values until intiParams changes them.
     */
    private int talkType = 21;
    private int sampleRate = 8000;
    /**
     * Volatile because the record thread polls it to know when to quit.
     */
    private volatile boolean isTalking;
    private boolean isListening;
    private AudioRecord mAudioRecord;
    private Thread mRecordThread;

    public StreamTalkPlay(int channel, Connection connection, int packetMs) {
        this.channel = channel;
        this.mConnection = connection;
        this.packetMs = packetMs;
    }

    @Override
    public void intiParams(int talkType, int sampleRate) {
        this.talkType = talkType;
        this.sampleRate = sampleRate;
    }

    /**
     * 对讲开启结果
     */
    public void onStartTalk(DevResult result) {
    }

    @Override
    public void onDevEvent(String deviceId, DevResult result) {
        // Other device events are ignored.
        if (result.getDevCmd() == DevResult.DevCmd.startTalk) {
            onStartTalk(result);
        }
    }

    @Override
    public synchronized void startTalk() {
        // A second call while talking does nothing.
        if (isTalking) {
            return;
        }
        isTalking = true;
        // Registered here rather than in the constructor, so a talk restarted after release()
        // still gets its result.
        if (!isListening) {
            isListening = true;
            mConnection.addOnEventCallbackListener(this);
        }
        mConnection.startTalk(channel);
        // Gives the bytes per packet for 16 bit mono. For example, 8000 Hz and 40 ms give
        // 8000*2*40/1000 = 640 bytes.
        int packetSize = sampleRate * 2 * packetMs / 1000;
        int minBufSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        try {
            // The record buffer is the larger of the platform minimum and two packets, so one
            // packet can fill while the previous one is read.
            mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, sampleRate,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBufSize, packetSize * 2));
            mAudioRecord.startRecording();
        } catch (Exception e) {
            LogUtils.e("StreamTalkPlay", "麦克风开启失败 " + e);
            return;
        }
        // These copies are taken under the lock, so the thread keeps the settings it started with
        // even if intiParams runs mid-talk.
        final AudioRecord record = mAudioRecord;
        final int codeId = talkType;
        final int rate = sampleRate;
        mRecordThread = new Thread(() -> {
            byte[] buffer = new byte[packetSize];
            while (isTalking) {
                int len = record.read(buffer, 0, buffer.length);
                // isTalking is checked again so that a packet read after stopTalk is not sent.
                if (len > 0 && isTalking) {
                    // A fresh array of exactly len bytes is sent, so the reused buffer is never
                    // handed over.
                    mConnection.sendTalkData(channel, codeId, rate, 1, Arrays.copyOf(buffer, len), len);
                }
            }
        }, "talk_record");
        mRecordThread.start();
    }

    @Override
    public synchronized void stopTalk() {
        if (!isTalking) {
            return;
        }
        isTalking = false;
        if (mRecordThread != null) {
            try {
                // Waits up to 500 ms for the loop to leave its blocking read before the recorder
                // is stopped and released.
                mRecordThread.join(500);
            } catch (InterruptedException ignored) {
            }
            mRecordThread = null;
        }
        if (mAudioRecord != null) {
            try {
                // stop throws IllegalStateException if recording never started. The exception is
                // ignored so that release still runs.
                mAudioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
        mConnection.stopTalk(channel);
    }

    @Override
    public void changeTalkTypeStopTalk() {
        stopTalk();
    }

    @Override
    public synchronized void release() {
        stopTalk();
        if (isListening) {
            isListening = false;
            // Removing the listener lets a later startTalk register it again.
            mConnection.removeOnEventCallbackListener(this);
        }
    }
}
