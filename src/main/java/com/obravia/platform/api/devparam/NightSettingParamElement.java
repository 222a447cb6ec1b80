/*
 * Holds the two night setting values for NightSettingParam.
 */
package com.obravia.platform.api.devparam;

class NightSettingParamElement extends ParamElement {
    public int un_auto;//深夜模式自动开关
    public int un_day_night;//深夜模式 手动状态下
}
