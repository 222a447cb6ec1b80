// Stand-in for the video player library's cache types (com.obravia.avplayer, not rebuilt).
package com.obravia.avplayer.contact;

public enum BufferCacheType {
    StreamCache
}
