// Stand-in for the video player library's decode event types (com.obravia.avplayer, not rebuilt).
package com.obravia.avplayer.contact;

/**
 * What a decode callback carries: a picture, audio, or a status event of TF playback (data null).
 */
public enum DecType {
    YUV420,
    AUDIO,
    TF_CACHE_BUF_IDLE,
    TF_CACHE_BUF_FULL,
    REC_LOADING,
    REC_LOAD_SUCCESS,
    TF_CAPTURE_FINISH,
    TF_RECORD_FINISH,
    TF_PLAYBACK_FINISH,
    VIDEO_CUT_YUV
}
