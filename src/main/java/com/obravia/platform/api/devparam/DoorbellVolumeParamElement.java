/*
 * Wire shape of the doorbell volume entry, read by Gson and filled by getParamElement.
 */
package com.obravia.platform.api.devparam;

class DoorbellVolumeParamElement extends ParamElement {

    public int volume_level;//音量级别0-9，值越大音量越大
    public int doorbell_ring_switch;//铃声开关:0:关闭，1：打开
}
