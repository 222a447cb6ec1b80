/*
 * Parses which days of a month hold files. Status, total count and current index are copied, and
 * the pipe-separated monthevent_list becomes one FileForMonth.ForMonth per piece in mothFile.
 */
package com.obravia.platform.device.tutk.result;

import android.text.TextUtils;

import com.obravia.platform.device.domain.FileForMonth;
import com.obravia.platform.device.result.GetFileForMonthResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取某月里哪些天有文件，获取月文件列表
 */
public class TutkGetFileForMonthResult extends GetFileForMonthResult {

    public TutkGetFileForMonthResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // No check on the response code or on an empty body comes first, so this method always
        // attempts the parse, unlike the day variant.
        Response resp = gson.fromJson(json, Response.class);
        fileForMoth = new FileForMonth();
        fileForMoth.fileStatus = resp.result;
        fileForMoth.totalNum = resp.total_num;
        fileForMoth.currNo = resp.curr_no;
        fileForMoth.mothFile = new ArrayList<>();
        // An empty or absent list leaves mothFile as an empty list rather than null; "x|y" gives
        // two entries.
        if (!TextUtils.isEmpty(resp.monthevent_list)) {
            String[] items = resp.monthevent_list.split("\\|");
            for (int i = 0; items != null && i < items.length; i++) {
                FileForMonth.ForMonth item = fileForMoth.new ForMonth(items[i]);
                fileForMoth.mothFile.add(item);
            }
        }
    }

    class Response {
        public int result;
        public int total_num;
        public int curr_no;
        public String monthevent_list;
        public List<Integer> reserved = new ArrayList<>();
    }
}
