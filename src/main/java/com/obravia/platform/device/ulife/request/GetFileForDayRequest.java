/*
 * Asks the device for one page of a day's event list. The constructor copies the file type, day,
 * page number, start time and page size into the Param created by getRequestDeviceParam.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;

//获取某天的事件列表	配合GetFileForMonth
public class GetFileForDayRequest extends UlifeDevRequest {

    public GetFileForDayRequest(String devId, int fileType, String dayTime, int pageNum, String startTime, int pageSize) {
        super(devId, EventType.IOTYPE_USER_IPCAM_GET_DAY_EVENT_LIST_REQ);
        // All five values are forwarded unchecked; dayTime and startTime may be null and then stay
        // null in the body.
        Param param = (Param) Body.DeviceParam;
        param.file_type = fileType;
        param.day_time = dayTime;
        param.page_num = pageNum;
        param.start_time = startTime;
        param.page_size = pageSize;
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public int file_type;
        public String day_time;
        public int page_num;
        public String start_time;
        public int page_size;
    }
}
