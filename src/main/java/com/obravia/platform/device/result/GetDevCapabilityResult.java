/*
 * Exposes a capability type code and one of three capability objects chosen by that code. Nothing
 * in this class assigns capType, A, B or C. They are protected, so subclasses and code in this
 * package can set them.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.DevCapabilityA;
import com.obravia.platform.device.domain.DevCapabilityB;
import com.obravia.platform.device.domain.DevCapabilityC;

public class GetDevCapabilityResult extends DevResult {


    protected int capType;
    protected DevCapabilityA A;
    protected DevCapabilityB B;
    protected DevCapabilityC C;

    public GetDevCapabilityResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getDevCapability, eventType, responseCode, json);
    }

    public int getCapabilityType() {
        return capType;
    }

    // capability types 101, 102 and 103 map to A, B and C
    public Object getDevCapability() {
        if (101 == capType) {
            return A;
        } else if (102 == capType) {
            return B;
        } else if (103 == capType) {
            return C;
        }
        return null;
    }

}
