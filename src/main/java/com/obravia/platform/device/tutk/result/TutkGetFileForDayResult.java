/*
 * Parses a list of files for one day. The JSON gives a status, a total count, a current index and
 * a pipe-separated list, and each piece of the list becomes a FileForDay.ForDay entry in dayFile.
 */
package com.obravia.platform.device.tutk.result;

import android.text.TextUtils;

import com.obravia.platform.device.domain.FileForDay;
import com.obravia.platform.device.result.GetFileForDayResult;

import java.util.ArrayList;

public class TutkGetFileForDayResult extends GetFileForDayResult {

    public TutkGetFileForDayResult(int packetType, int eventType, int responseCode, String resultJson) {
        super(packetType, eventType, responseCode, resultJson);
    }

    @Override
    protected void parserJson(String json) {
        super.parserJson(json);
        // Parsing depends on a non-empty body rather than on the response code, so a nonzero code
        // that comes with a JSON body is still parsed.
        if (!TextUtils.isEmpty(json)) {
            Response resp = gson.fromJson(json, Response.class);
            forDay = new FileForDay();
            forDay.fileStatus = resp.result;
            forDay.totalNum = resp.total_num;
            forDay.currNo = resp.curr_no;
            forDay.dayFile = new ArrayList<>();
            if (!TextUtils.isEmpty(resp.day_file_list)) {
                // split takes a regex, hence the escaped pipe. "x|y|" yields two entries because
                // trailing empty pieces are dropped, while "x||y" yields three, one of them empty.
                String[] items = resp.day_file_list.split("\\|");
                for (int i = 0; items != null && i < items.length; i++) {
                    FileForDay.ForDay item = forDay.new ForDay(items[i]);
                    forDay.dayFile.add(item);
                }
            }
        }
    }

    class Response {
        public int result;
        public int total_num;
        public int curr_no;
        public String day_file_list;
    }
}
