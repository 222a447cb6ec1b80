/*
 * Builds the request that sets a device's video frequency. Hz carries the 0 or 1 code rather than
 * the frequency itself, so 60 Hz is sent as 1.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//设备的 Hz给设备	配合GetDevNtscPal
public class SetDevNtscPalRequest extends UlifeDevRequest {

    public SetDevNtscPalRequest(String did, int Hz) {
        super(did, EventType.IOTYPE_USER_IPCAM_DEVICE_NTSC_PAL_REQ);
        ((Param) Body.DeviceParam).Hz = Hz;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {

        //0:50Hz 1:60Hz
        public int Hz;

    }
}
