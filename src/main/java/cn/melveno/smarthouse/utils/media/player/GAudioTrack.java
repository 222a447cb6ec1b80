/*
 * Wraps one AudioTrack that a decoder feeds with PCM: build it, call play, then write blocks.
 * pause drops what is queued, and release frees the track. Every method first checks for a null
 * track or the wrong play state, so calls made out of order or after release do nothing.
 */
package cn.melveno.smarthouse.utils.media.player;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

/**
 * Plays decoded PCM through an AudioTrack in stream mode. Playback of recordings (TF card and
 * cloud) gets a deeper buffer than the live stream, which keeps the delay low.
 */
public class GAudioTrack {

    public enum StreamType {
        LiveStream,
        TFRecStream
    }

    /**
     * Null when creation failed or after release.
     */
    private AudioTrack mAudioTrack;

    /**
     * 8000 Hz, mono, 16 bit.
     */
    public GAudioTrack(StreamType streamType) {
        this(streamType, 8000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
    }

    /**
     * @param channelConfig an AudioFormat.CHANNEL_OUT_* value
     * @param audioFormat   an AudioFormat.ENCODING_PCM_* value
     */
    public GAudioTrack(StreamType streamType, int sampleRate, int channelConfig, int audioFormat) {
        int minBufSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // getMinBufferSize returns an error code of zero or below when it cannot size the buffer.
        // For example, at 8000 Hz the fallback is 16000 bytes.
        if (minBufSize <= 0) {
            // An unsupported combination; fall back to one second of 16 bit mono.
            minBufSize = sampleRate * 2;
        }
        // Recordings get four times the minimum and live audio gets twice. For example, a
        // 1000-byte minimum gives 4000 or 2000 bytes.
        int bufSize = streamType == StreamType.TFRecStream ? minBufSize * 4 : minBufSize * 2;
        try {
            mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig, audioFormat,
                    bufSize, AudioTrack.MODE_STREAM);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            mAudioTrack = null;
        }
    }

    public void play() {
        // A track whose native side failed to initialize stays STATE_UNINITIALIZED and is never
        // started.
        if (mAudioTrack != null && mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            mAudioTrack.play();
        }
    }

    public void pause() {
        if (mAudioTrack != null && mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            mAudioTrack.pause();
            // Flushing after pause discards the queued samples, so playback resumes with fresh
            // data instead of stale audio.
            mAudioTrack.flush();
        }
    }

    public void stop() {
        if (mAudioTrack != null && mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_STOPPED) {
            mAudioTrack.stop();
        }
    }

    public void release() {
        if (mAudioTrack != null) {
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    /**
     * Writes len bytes of PCM; data arriving while not playing is dropped.
     */
    public void write(byte[] data, int len) {
        // Reads the field once, so the null check and the write use the same object.
        AudioTrack track = mAudioTrack;
        if (track != null && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            track.write(data, 0, len);
        }
    }

    /**
     * The underlying track, or null once released or when it could not be made.
     */
    public AudioTrack getAudioTrack() {
        return mAudioTrack;
    }
}
