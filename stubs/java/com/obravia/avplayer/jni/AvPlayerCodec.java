// Stand-in for the video player library's codec callbacks (com.obravia.avplayer, a native decoder,
// not rebuilt); GosMediaPlayer calls them.
package com.obravia.avplayer.jni;

import com.obravia.avplayer.contact.DecType;
import com.obravia.avplayer.contact.RecEventType;

public class AvPlayerCodec {

    /**
     * YUV420: an I420 picture in data[0..len) of width x height. AUDIO: PCM, the whole array.
     * Other types are status events with data null.
     */
    public interface OnDecCallBack {
        void decCallBack(DecType type, byte[] data, int len, int width, int height, int timestamp,
                         int frameType, int p8, int p9, String info);
    }

    public interface OnRecCallBack {
        void recCallBack(RecEventType type, long v1, long v2);
    }
}
