/*
 * Gson target and outgoing payload for the doorbell LED entry.
 */
package com.obravia.platform.api.devparam;

class DoorbellLedSwitchParamElement extends ParamElement {

    public int doorbell_led_switch;//0:关闭，1：打开
}
