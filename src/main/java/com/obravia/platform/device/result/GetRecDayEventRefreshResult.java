/*
 * Parses a refreshed day event list for one logical channel, turning each day_event_list item into
 * a StRecordInfo with text timestamps and an alarm type; result and total_num are copied
 * alongside.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.StRecordInfo;
import com.obravia.platform.device.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class GetRecDayEventRefreshResult extends DevResult {
    /**
     * Comes from the reply's result key and is distinct from the result value passed to the base
     * constructor.
     */
    public int result;
    public int totalNum;
    public List<StRecordInfo> stInfo;

    public GetRecDayEventRefreshResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getRecDayEventRefresh, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        try {
            Response response = gson.fromJson(retParams, Response.class);
            if (response != null) {
                this.result = response.result;
                this.totalNum = response.total_num;
                // Rebuilt on every successful parse, so stale entries never mix with new ones and
                // a missing day_event_list yields an empty list.
                this.stInfo = new ArrayList<StRecordInfo>();
                StRecordInfo stRecordInfo;
                for (int i = 0; response.day_event_list != null && i < response.day_event_list.size(); i++) {
                    stRecordInfo = new StRecordInfo();
                    // Times become decimal strings by concatenation, e.g. end_time 7200 is stored
                    // as "7200".
                    stRecordInfo.startTimeStamp = "" + response.day_event_list.get(i).start_time;
                    stRecordInfo.endTimeStamp = "" + response.day_event_list.get(i).end_time;
                    stRecordInfo.alarmType = response.day_event_list.get(i).type;
                    this.stInfo.add(stRecordInfo);
                }
            }
        } catch (Exception e) {
            // Exceptions from Gson or the loop are only logged; whatever was assigned before the
            // failure, such as a partial stInfo, remains.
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
