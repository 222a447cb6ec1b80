/*
 * Turns a day-listing JSON reply into a FileForDay. parserJson decodes the reply with the
 * inherited gson and copies direction and page_total_num. It then splits page_data into ForDay
 * entries, one for each '|'-separated segment. If the reply, Body or DeviceParam is missing,
 * forDay is left untouched.
 */
package com.obravia.platform.device.ulife.result;

import android.text.TextUtils;

import com.obravia.platform.device.domain.FileForDay;
import com.obravia.platform.device.result.GetFileForDayResult;
import com.obravia.platform.device.ulife.response.GetFileForDayResponse;

import java.util.ArrayList;

public class UlifeGetFileForDayResult extends GetFileForDayResult
{
    public UlifeGetFileForDayResult(int eventType, int code, String json)
    {
        super(0, eventType,code,json);
    }

    @Override
    protected void parserJson(String json) {
        GetFileForDayResponse response = gson.fromJson(json,GetFileForDayResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            GetFileForDayResponse.Param param = response.Body.DeviceParam;

            forDay = new FileForDay();
            forDay.direction=param.direction;
            forDay.totalNum=param.page_total_num;

            forDay.dayFile =new ArrayList<>();
            // If page_data is null, empty or under 32 characters, dayFile stays an empty list.
            if (!TextUtils.isEmpty(param.page_data) && param.page_data.length()>= 32)
            {
                String[] tempSeriali = param.page_data.split("\\|");
                for (int i = 0; tempSeriali != null && i < tempSeriali.length; i++)
                {
                    // ForDay is an inner class, so each entry is bound to this forDay instance;
                    // page_data "a|b" would yield two entries, if it were long enough to pass the
                    // check above.
                    FileForDay.ForDay forDay1 =forDay.new ForDay(tempSeriali[i]);
                    forDay.dayFile.add(forDay1);
                }
            }
        }
    }
}
