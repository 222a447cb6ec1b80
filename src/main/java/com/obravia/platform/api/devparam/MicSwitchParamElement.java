/*
 * Wire shape of the microphone switch entry, read by Gson.
 */
package com.obravia.platform.api.devparam;

class MicSwitchParamElement extends ParamElement {

    public int device_mic_switch;//0：关，1：开
}
