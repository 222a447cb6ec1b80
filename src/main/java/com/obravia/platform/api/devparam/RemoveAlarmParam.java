/*
 * Copies the alarm switch between alarmSwitch and the element's a_doorbell_remove_alarm in both
 * directions, with "cap47" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

public class RemoveAlarmParam extends DevParam<RemoveAlarmParamElement> {
    public int alarmSwitch;

    public RemoveAlarmParam(int alarmSwitch) {
        super("cap47");
        this.alarmSwitch = alarmSwitch;
    }

    /**
     * alarmSwitch stays 0 until fillParamElement runs.
     */
    RemoveAlarmParam() {
        super("cap47");
    }

    @Override
    RemoveAlarmParamElement getParamElement() {
        RemoveAlarmParamElement paramElement = new RemoveAlarmParamElement();
        paramElement.a_doorbell_remove_alarm = alarmSwitch;
        return paramElement;
    }

    @Override
    void fillParamElement(RemoveAlarmParamElement let) {
        // A null element keeps the current alarmSwitch.
        if (let != null) {
            alarmSwitch = let.a_doorbell_remove_alarm;
        }
    }
}
