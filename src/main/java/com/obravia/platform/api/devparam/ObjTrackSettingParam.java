/*
 * Copies the tracking switch between objSwitch and the element's un_switch in both directions,
 * with "cap51" passed to DevParam.
 */
package com.obravia.platform.api.devparam;

public class ObjTrackSettingParam extends DevParam<ObjTrackSettingParamElement> {
    public int objSwitch;

    public ObjTrackSettingParam(int objSwitch) {
        super("cap51");
        this.objSwitch = objSwitch;
    }

    /**
     * objSwitch stays 0 until fillParamElement runs.
     */
    ObjTrackSettingParam() {
        super("cap51");
    }

    @Override
    ObjTrackSettingParamElement getParamElement() {
        ObjTrackSettingParamElement paramElement = new ObjTrackSettingParamElement();
        paramElement.un_switch = objSwitch;
        return paramElement;
    }

    @Override
    void fillParamElement(ObjTrackSettingParamElement let) {
        // A null element leaves objSwitch as it was.
        if (let != null) {
            objSwitch = let.un_switch;
        }

    }

}
