/*
 * Parses a recording list reply into StRecordInfo entries holding start time, end time and alarm
 * type, and keeps the reply's tag code and size. The mapping matches the alarm list result field
 * for field.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.StRecordInfo;
import com.obravia.platform.device.result.GetAllRecordListResult;
import com.obravia.platform.device.ulife.response.StRecordInfoResponse;

import java.util.ArrayList;

public class UlifeGetAllRecordListResult extends GetAllRecordListResult {

    public UlifeGetAllRecordListResult(int eventType, int code, String json) {
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        StRecordInfoResponse recordInfo = gson.fromJson(json, StRecordInfoResponse.class);
        if (recordInfo == null || recordInfo.Body == null || recordInfo.Body.DeviceParam == null) {
            return;
        }

        StRecordInfoResponse.Param param = recordInfo.Body.DeviceParam;
        handleCode = param.TagCode;
        stInfo = new ArrayList<>();
        // The null test sits in the loop condition, so a null RecordList skips the loop and leaves
        // stInfo empty.
        for (int i = 0; param.RecordList != null && i < param.RecordList.size(); i++) {
            StRecordInfo recordList = new StRecordInfo();
            recordList.startTimeStamp = param.RecordList.get(i).S;
            recordList.endTimeStamp = param.RecordList.get(i).E;
            recordList.alarmType = param.RecordList.get(i).AT;
            stInfo.add(recordList);
        }

        // Size comes straight from the reply and is not checked against the number of entries in
        // stInfo.
        size = param.Size;
    }

}
