/*
 * Integer codes that pick video, audio, both, recording playback or snapshots taken from
 * recordings.
 */
package com.obravia.platform.device.contact;

public class StreamType {
    public static final int VIDEO = 0;
    public static final int AUDIO = 1;
    public static final int VIDEO_AUDIO = 2;
    public static final int STREAM_REC = 3; // 录像播放
    public static final int STREAM_REC_JPEG = 4; // 录像图片截取
}
