/*
 * Builds a device request for the everybody query. The constructor passes the device id to the
 * base class, then copies it, along with Relation, Days, StartNode and RecvNum, unchanged into the
 * Param returned by getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class AiGetEveryBodyRequest extends UlifeDevRequest {
    public AiGetEveryBodyRequest(String DeviceId, String Relation,  int Days, int StartNode, int RecvNum) {
        super(DeviceId, EventType.IOTYPE_USER_IPCAM_AI_GET_EVERYBODY_REQ);
        ((Param) Body.DeviceParam).DeviceId = DeviceId;
        ((Param) Body.DeviceParam).Relation = Relation;
        ((Param) Body.DeviceParam).Days = Days;
        ((Param) Body.DeviceParam).StartNode = StartNode;
        ((Param) Body.DeviceParam).RecvNum = RecvNum;

    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public String DeviceId;
        public String Relation;
        public int Days;
        public int StartNode;
        public int RecvNum;
    }
}
