/*
 * Gson target for the human tracking entry; un_switch is the JSON key.
 */
package com.obravia.platform.api.devparam;

class HumanTrackSettingParamElement extends ParamElement {

    public int un_switch;//人体跟踪功能开关：0：关闭，1：打开
}
