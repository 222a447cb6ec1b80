/*
 * Holds the single duration value for RecordDurationParam.
 */
package com.obravia.platform.api.devparam;

class RecordDurationParamElement extends ParamElement {
    public int un_duration;
}
