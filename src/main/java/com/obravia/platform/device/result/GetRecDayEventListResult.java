/*
 * Parses a day's list of recorded events for one logical channel into StRecordInfo entries with
 * string timestamps and an alarm type, reading a flat reply of result, total_num and
 * day_event_list through the static Response and Data classes.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.StRecordInfo;
import com.obravia.platform.device.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GetRecDayEventListResult extends DevResult {
    /**
     * Set from the reply's result key, separate from the result argument that the constructor
     * hands to the base class.
     */
    public int result;
    public int totalNum;
    public List<StRecordInfo> stInfo;

    public GetRecDayEventListResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getRecDayEventList, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        try {
            Response response = gson.fromJson(retParams, Response.class);
            if (response != null) {
                this.result = response.result;
                this.totalNum = response.total_num;
                // A fresh list replaces any previous one, so an absent day_event_list gives an
                // empty list.
                stInfo = new ArrayList<StRecordInfo>();
                StRecordInfo stRecordInfo;
                for (int i = 0; response.day_event_list != null && i < response.day_event_list.size(); i++) {
                    stRecordInfo = new StRecordInfo();
                    // String concatenation turns the int into its decimal text, e.g. start_time
                    // 3600 becomes "3600".
                    stRecordInfo.startTimeStamp = "" + response.day_event_list.get(i).start_time;
                    stRecordInfo.endTimeStamp = "" + response.day_event_list.get(i).end_time;
                    stRecordInfo.alarmType = response.day_event_list.get(i).type;
                    this.stInfo.add(stRecordInfo);
                }
            }
        } catch (Exception e) {
            // Any parse failure is logged and swallowed; fields assigned before the failure,
            // including a partly filled stInfo, stay as they are.
            LogUtil.d("GetRecDayEventListResult", e.getMessage());
            e.printStackTrace();
        }
    }

    static class Response {
        public int result;
        public int total_num;
        public List<Data> day_event_list;

        public static class Data {
            public int start_time;
            public int end_time;
            public int type;
        }
    }
}
