// Stand-in for the video player library's play and record event types (com.obravia.avplayer, not
// rebuilt).
package com.obravia.avplayer.contact;

public enum RecEventType {
    /** File playback: seconds since the file's start. TF stream: the frame's UTC second. */
    AVRetPlayRecTime,
    /** File playback reached the end of the file. */
    AVRetPlayRecFinish,
    /** The file asked for by setH264FileRecParam is written. */
    AVRetPlayRecRecordFinish,
    /** Recording progress: seconds recorded, bytes written. */
    AVRecRetTime
}
