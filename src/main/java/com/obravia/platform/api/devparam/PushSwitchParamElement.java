/*
 * Holds the single push switch value for PushSwitchParam.
 */
package com.obravia.platform.api.devparam;

class PushSwitchParamElement extends ParamElement {
    public int un_switch;
}
