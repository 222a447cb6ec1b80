/*
 * Builds the record-status command for a channel, with a list of status values.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;
import java.util.ArrayList;
import java.util.List;

public class SetRecordStatusRequest extends UlifeDevRequest {
    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    public SetRecordStatusRequest(String devId, int channel, List<Integer> status) {
        super(devId, channel, EventType.BYPASS_RECORD_STATUS_SET_REQ);
        Param param = (Param) Body.DeviceParam;
        // The list is always created, so a null or empty status sends an empty list rather than
        // null. Because the entries are copied, later edits to the caller's list stay out of the
        // request.
        param.record_status = new ArrayList<>();
        if (status != null && !status.isEmpty()) {
            param.record_status.addAll(status);
        }
    }

    class Param extends RequestDeviceParam {
        public List<Integer> record_status;
    }
}
