/*
 * JSON shape of the current temperature entry, which parseDeviceParam reads but wraps in no
 * DevParam.
 */
package com.obravia.platform.api.devparam;

@Deprecated
class CurTempParamElement extends ParamElement {

    public double temperature;//当前温度

}
