/*
 * JSON shape of the device switch entry; device_switch is the wire key.
 */
package com.obravia.platform.api.devparam;

class DeviceSwitchParamElement extends ParamElement {

    public int device_switch;
}
