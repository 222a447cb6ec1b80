/*
 * Builds a request for the half-hour recording slots of one day on a given disk partition. It is
 * sent on a device channel, with the day passed as a year-month-day string.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

public class GetRecordHourListRequest extends UlifeDevRequest {
    /**
     * Channel comes before the device id in this signature, while the base constructor call takes
     * the id first.
     */
    public GetRecordHourListRequest(int channel, String devId, int partion_index, String day_str) {
        super(devId, channel, EventType.BYPASS_RECORD_HOURLIST_GET_REQ);
        ((Param) Body.DeviceParam).partion_index = partion_index;
        ((Param) Body.DeviceParam).day_str = day_str;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        /**
         * partion_index	否	number	磁盘分区索引
         *         day_str	否	String	yyyy-XX-DD	返回的查询列表指定的日期的半小时时间段列表，day_str格式为年月日。
         *                  比如 day_str : 2021-01-21，返回1月21号的半小时时间段
         */
        public int partion_index;
        public String day_str;
    }
}
