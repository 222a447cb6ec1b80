/*
 * Holds the single alarm switch value for RemoveAlarmParam.
 */
package com.obravia.platform.api.devparam;

class RemoveAlarmParamElement extends ParamElement {
    public int a_doorbell_remove_alarm;
}
