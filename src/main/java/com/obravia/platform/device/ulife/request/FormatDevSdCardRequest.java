/*
 * Builds a device request that formats the device's storage, sending the caller's format value as
 * the body's only field. No channel is passed to the base constructor.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class FormatDevSdCardRequest extends UlifeDevRequest {
    public FormatDevSdCardRequest(String dev_id, int format) {
        super(dev_id, EventType.IOTYPE_USER_IPCAM_FORMAT_STORAGE_REQ);
        ((Param) Body.DeviceParam).format = format;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class Param extends RequestDeviceParam {
        /**
         *  “format”:0
         */
        public int format;
    }
}
