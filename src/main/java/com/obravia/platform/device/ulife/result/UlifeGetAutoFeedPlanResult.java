/*
 * Builds AutoFeedPlan objects from an auto_feed schedule reply. Each entry's hour, minute and
 * weight are copied, and its week byte is split into an on/off flag and a set of DayOfWeek values.
 */
package com.obravia.platform.device.ulife.result;

import com.obravia.platform.device.contact.DayOfWeek;
import com.obravia.platform.device.domain.AutoFeedPlan;
import com.obravia.platform.device.result.GetAutoFeedPlanResult;
import com.obravia.platform.device.ulife.response.GetAutoFeedPlanResponse;

import java.util.ArrayList;
import java.util.HashSet;

public class UlifeGetAutoFeedPlanResult extends GetAutoFeedPlanResult {

    public UlifeGetAutoFeedPlanResult(int eventType, int code, String json){
        super(0, eventType, code, json);
    }

    @Override
    protected void parserJson(String json) {
        GetAutoFeedPlanResponse response = gson.fromJson(json, GetAutoFeedPlanResponse.class);
        if(response == null || response.Body == null || response.Body.DeviceParam == null){
            return;
        }

        GetAutoFeedPlanResponse.Param DeviceParam = response.Body.DeviceParam;
        // A null or empty auto_feed returns before plans is assigned, so plans keeps its prior
        // value rather than becoming an empty list.
        if(DeviceParam.auto_feed == null || DeviceParam.auto_feed.size() <= 0){
            return;
        }

        plans = new ArrayList<>();
        for (GetAutoFeedPlanResponse.Info info : DeviceParam.auto_feed) {
            AutoFeedPlan plan = new AutoFeedPlan();
            plan.hour = info.hour;
            plan.minute = info.minute;
            plan.weight = info.weight;
            // Bit 0x80 of week is the enable flag; the lower seven bits each mark one day.
            plan.isOnOff = (info.week & 0x80) == 0x80;
            plan.week = new HashSet<>();
            // Day bits run from 0x40 for Sunday down to 0x01 for Monday. For example, week 0xC1
            // (193) gives isOnOff true with Sunday and Monday, while 0x03 gives isOnOff false with
            // Monday and Tuesday.
            if ((info.week & 0x40) == 0x40) {
                plan.week.add(DayOfWeek.SUNDAY);
            }
            if ((info.week & 0x20) == 0x20) {
                plan.week.add(DayOfWeek.SATURDAY);
            }
            if ((info.week & 0x10) == 0x10) {
                plan.week.add(DayOfWeek.FRIDAY);
            }
            if ((info.week & 0x08) == 0x08) {
                plan.week.add(DayOfWeek.THURSDAY);
            }
            if ((info.week & 0x04) == 0x04) {
                plan.week.add(DayOfWeek.WEDNESDAY);
            }
            if ((info.week & 0x02) == 0x02) {
                plan.week.add(DayOfWeek.TUESDAY);
            }
            if ((info.week & 0x01) == 0x01) {
                plan.week.add(DayOfWeek.MONDAY);
            }
            plans.add(plan);
        }
    }

}
