/*
 * Converts an alarm record reply into a list of StRecordInfo entries and keeps the reply's tag
 * code and size. Each record's S, E and AT values become its start time, end time and alarm type.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.StRecordInfo;
import com.obravia.platform.device.result.GetAllAlarmListResult;
import com.obravia.platform.device.ulife.response.StRecordInfoResponse;

import java.util.ArrayList;

public class UlifeGetAllAlarmListResult extends GetAllAlarmListResult {

    public UlifeGetAllAlarmListResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        StRecordInfoResponse recordInfo = gson.fromJson(json, StRecordInfoResponse.class);
        if(recordInfo == null || recordInfo.Body == null || recordInfo.Body.DeviceParam == null){
            return;
        }

        StRecordInfoResponse.Param param = recordInfo.Body.DeviceParam;
        handleCode = param.TagCode;
        // The list is made before the loop, so a DeviceParam with a null RecordList still yields
        // an empty list rather than null.
        stInfo = new ArrayList<>();
        for(int i = 0; param.RecordList != null && i < param.RecordList.size(); i++){
            StRecordInfo recordList = new StRecordInfo();
            recordList.startTimeStamp = param.RecordList.get(i).S;
            recordList.endTimeStamp = param.RecordList.get(i).E;
            recordList.alarmType = param.RecordList.get(i).AT;
            stInfo.add(recordList);
        }

        // Size is copied from the reply as given, not counted from stInfo, so the two can differ.
        size = param.Size;
    }
}
