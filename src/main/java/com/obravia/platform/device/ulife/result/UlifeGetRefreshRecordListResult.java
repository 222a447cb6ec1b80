/*
 * Decodes a record list reply into stInfo, with one StRecordInfo for each RecordList entry. Each
 * entry's S, E and AT map to start time stamp, end time stamp and alarm type. The session id is
 * kept in handleCode.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.domain.StRecordInfo;
import com.obravia.platform.device.result.GetRefreshRecordListResult;
import com.obravia.platform.device.ulife.response.StRecordInfoResponse;

import java.util.ArrayList;

public class UlifeGetRefreshRecordListResult extends GetRefreshRecordListResult {

    public UlifeGetRefreshRecordListResult(int eventType, int code, String json, int sessionid) {
        super(0,eventType, code, json);
        handleCode=sessionid;
    }

    @Override
    protected void parserJson(String json) {
        StRecordInfoResponse response = gson.fromJson(json, StRecordInfoResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            StRecordInfoResponse.Param param = response.Body.DeviceParam;
            // Created before the loop, so a null or empty RecordList gives an empty list. A
            // missing reply, Body or DeviceParam leaves stInfo untouched.
            stInfo = new ArrayList<>();
            StRecordInfo recordInfo;
            for (int i = 0; param.RecordList != null&& i < param.RecordList.size(); i++)
            {
                recordInfo = new StRecordInfo();
                recordInfo.startTimeStamp = param.RecordList.get(i).S;
                recordInfo.endTimeStamp=param.RecordList.get(i).E;
                recordInfo.alarmType=param.RecordList.get(i).AT;
                stInfo.add(recordInfo);
            }
        }
    }
}
