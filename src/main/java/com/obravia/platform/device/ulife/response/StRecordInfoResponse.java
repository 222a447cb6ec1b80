/*
 * Shape one page of the record list is read into. Body.DeviceParam gives TagCode, Size and
 * RecordList, and each Record keeps S and E as strings and AT as an int. A reply without
 * RecordList leaves that field null, not empty.
 */
package com.obravia.platform.device.ulife.response;

import com.obravia.platform.api.response.BaseResponse;

import java.util.List;

/**
 * Device reply with a page of its record or alarm list: S start, E end, AT alarm type.
 */
public class StRecordInfoResponse extends BaseResponse {
    public DevBody Body;

    public class DevBody extends DevResponseBody {
        public Param DeviceParam;
    }

    public class Param extends DevResponse.ResponseDeviceParam {
        public int TagCode;
        public int Size;
        public List<Record> RecordList;
    }

    public class Record {
        public String S;
        public String E;
        public int AT;
    }
}
