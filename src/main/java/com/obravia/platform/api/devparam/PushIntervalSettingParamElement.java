/*
 * Holds the single push interval value for PushIntervalSettingParam.
 */
package com.obravia.platform.api.devparam;

class PushIntervalSettingParamElement extends ParamElement {
    public int interval;
}
