package com.obravia.platform.api.devparam;

/**
 * SD 相关属性设置
 */
@Deprecated
class SdCardInfoParamElement extends ParamElement {
    /**
     * Status code for the card. The sizes below are long, so values past the int range still fit.
     */
    public int a_sd_status;
    public long a_total_size; //总容量
    public long a_used_size; //已使用部分容量
    public long a_free_size; //剩余可用容量
}
