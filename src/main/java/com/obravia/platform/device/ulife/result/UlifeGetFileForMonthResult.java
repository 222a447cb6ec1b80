/*
 * Turns a month-listing JSON reply into a FileForMonth and records the session id in handleCode.
 * The mothFile list gets one ForMonth for each '|'-separated segment of page_data. If the reply,
 * Body or DeviceParam is missing, fileForMoth is left untouched.
 */
package com.obravia.platform.device.ulife.result;

import android.text.TextUtils;

import com.obravia.platform.device.domain.FileForMonth;
import com.obravia.platform.device.result.GetFileForMonthResult;
import com.obravia.platform.device.ulife.response.GetFileForMonthResponse;

import java.util.ArrayList;

public class UlifeGetFileForMonthResult extends GetFileForMonthResult
{
    public UlifeGetFileForMonthResult(int eventType, int code, String json, int sessionid)
    {
        super(0, eventType, code, json);
        // handleCode is assigned only after the base constructor has returned.
        handleCode=sessionid;
    }

    @Override
    protected void parserJson(String json)
    {
        GetFileForMonthResponse response = gson.fromJson(json,GetFileForMonthResponse.class);
        if (response != null && response.Body != null && response.Body.DeviceParam != null)
        {
            GetFileForMonthResponse.Param param = response.Body.DeviceParam;
            fileForMoth = new FileForMonth();
            fileForMoth.mothFile =new ArrayList<>();
            // Unlike the day listing, this has no minimum length, so any non-empty page_data is
            // split. A null or empty one leaves mothFile as an empty list.
            if (!TextUtils.isEmpty(param.page_data))
            {
                String[] tempSerialData = param.page_data.split("\\|");
                for (int i = 0; tempSerialData != null && i < tempSerialData.length; i++)
                {
                    FileForMonth.ForMonth forMonth=fileForMoth.new ForMonth(tempSerialData[i]);
                    fileForMoth.mothFile.add(forMonth);
                }
            }
        }
    }
}
