/*
 * Builds a month event list request addressed by device id, channel and sub-device id. The body
 * carries only partion_index, the disk partition to query, whose documented example value is 0.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class GetFileForMonthRequest extends UlifeDevRequest {
    public GetFileForMonthRequest(String dev_id, int channel, String subDevID, int partion_index) {
        super(dev_id, channel,subDevID, EventType.IOTYPE_USER_IPCAM_GET_MONTH_EVENT_LIST_REQ);
        ((Param) Body.DeviceParam).partion_index = partion_index;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }
    class Param extends RequestDeviceParam {
        /**
         *  “partion_index”:0
         */
        public int partion_index;
    }
}
