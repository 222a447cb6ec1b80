/*
 * Gson target for the lullaby setting entry.
 */
package com.obravia.platform.api.devparam;

@Deprecated
class LullabySettingParamElement extends ParamElement {

    public int alarm_ring_no;//铃声歌曲ID
}
