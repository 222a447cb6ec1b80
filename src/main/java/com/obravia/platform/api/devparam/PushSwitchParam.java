package com.obravia.platform.api.devparam;

/**
 * Copies a push switch to and from un_switch. The caller chooses the node string handed to
 * DevParam, so one class serves several push switches.
 */
public class PushSwitchParam extends DevParam<PushSwitchParamElement> {
    public int pSwitch;

    public PushSwitchParam(String node, int pSwitch) {
        super(node);
        this.pSwitch = pSwitch;
    }

    /**
     * Public, unlike the no-arg forms elsewhere. pSwitch stays 0 until filled.
     */
    public PushSwitchParam(String node) {
        super(node);
    }

    @Override
    PushSwitchParamElement getParamElement() {
        PushSwitchParamElement paramElement = new PushSwitchParamElement();
        paramElement.un_switch = pSwitch;
        return paramElement;
    }

    @Override
    void fillParamElement(PushSwitchParamElement let) {
        // A null element keeps the current pSwitch.
        if (let != null) {
            pSwitch = let.un_switch;
        }
    }
}
