/*
 * Copies the record duration between duration and the element's un_duration, both ways, with
 * "cap17" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

public class RecordDurationParam extends DevParam<RecordDurationParamElement> {
    public int duration;

    public RecordDurationParam(int duration) {
        super("cap17");
        this.duration = duration;
    }

    /**
     * duration stays 0 until fillParamElement runs.
     */
    RecordDurationParam() {
        super("cap17");
    }

    @Override
    RecordDurationParamElement getParamElement() {
        RecordDurationParamElement paramElement = new RecordDurationParamElement();
        paramElement.un_duration = duration;
        return paramElement;
    }

    @Override
    void fillParamElement(RecordDurationParamElement let) {
        // A null element keeps the current duration.
        if (let != null) {
            duration = let.un_duration;
        }
    }
}
