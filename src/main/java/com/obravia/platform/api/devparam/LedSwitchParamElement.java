/*
 * Wire shape of the LED switch entry, read by Gson.
 */
package com.obravia.platform.api.devparam;

class LedSwitchParamElement extends ParamElement {

    public int device_led_switch;//1-开，0-关
}
