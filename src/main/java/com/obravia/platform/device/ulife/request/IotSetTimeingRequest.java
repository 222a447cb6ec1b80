/*
 * Builds a plug request that creates or updates a timed task on a pin port. The IotParam body
 * carries the switch action, time, task id and the list of execution rules.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;
import java.util.ArrayList;
import java.util.List;

public class IotSetTimeingRequest extends UlifeDevRequest {
    public RequestDeviceParam getRequestDeviceParam() {
        return new IotSetTimeingRequest.IotParam();
    }
    public IotSetTimeingRequest(String devId, int pinPort, int timeID, int device_switch, int time, List<Integer> execution_rule) {
        super(devId, EventType.IOTYPE_USER_PLUG_SET_TIMEING_REQ);
        ((IotSetTimeingRequest.IotParam) Body.DeviceParam).PinPort = pinPort;
        ((IotSetTimeingRequest.IotParam) Body.DeviceParam).device_switch = device_switch;
        ((IotSetTimeingRequest.IotParam) Body.DeviceParam).time = time;
        ((IotSetTimeingRequest.IotParam) Body.DeviceParam).timeID = timeID;
        // The rules are copied into a new ArrayList, so later changes to the caller's list do not
        // alter the request; a null list leaves execution_rule null.
        if (execution_rule != null) {
            ((IotSetTimeingRequest.IotParam) Body.DeviceParam).execution_rule = new ArrayList<Integer>();
            ((IotSetTimeingRequest.IotParam) Body.DeviceParam).execution_rule.addAll(execution_rule);
        }
    }

    class IotParam extends RequestDeviceParam {
        public int PinPort;
        public int device_switch;
        public int timeID;
        /**
         * Encoded as HHMMSS, so 7:30:00 in the morning becomes 73000 and 18:05:09 becomes 180509.
         */
        public int time;
        public List<Integer> execution_rule;
        /**
         * PinPort	是	number		
         * device_switch	是	number		0-关闭，1-打开
         * timeID	是	number		之前设置定时任务时使用唯一的定时器id，如果是新定时任务直接传0
         * time	是	number		当前时间，格式为HHMMSS
         * execution_rule	是	Array<number>		选择定时任务为当天执行、周一至周五执行或者是周末执行
         */
    }
}
