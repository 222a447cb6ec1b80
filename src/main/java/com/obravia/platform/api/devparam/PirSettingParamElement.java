/*
 * Holds the single PIR switch value for PirSettingParam.
 */
package com.obravia.platform.api.devparam;

class PirSettingParamElement extends ParamElement {
    public int un_switch;
}
