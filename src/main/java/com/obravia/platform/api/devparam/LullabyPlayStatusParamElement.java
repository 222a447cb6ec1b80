/*
 * Wire shape of the lullaby play status entry.
 */
package com.obravia.platform.api.devparam;

@Deprecated
class LullabyPlayStatusParamElement extends ParamElement {

    public int alarm_ring_play_flag;//正在播放的铃声歌曲ID
}
