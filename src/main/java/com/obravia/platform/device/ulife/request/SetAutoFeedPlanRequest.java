/*
 * Converts a list of AutoFeedPlan entries into the auto-feed schedule for the set-auto-feed event.
 * The constructor copies hour, minute and weight from each plan, packs its on/off flag and
 * weekdays into one week bitmask, and appends the result to the Param body's auto_feed list in
 * input order.
 */
package com.obravia.platform.device.ulife.request;

import com.obravia.platform.api.UlifeResultParser.EventType;
import com.obravia.platform.device.contact.DayOfWeek;
import com.obravia.platform.device.domain.AutoFeedPlan;

import java.util.ArrayList;
import java.util.List;

//设置智能喂食的计划给设备	配合GetAutoFeedPlan
public class SetAutoFeedPlanRequest extends UlifeDevRequest {

    public SetAutoFeedPlanRequest(String did, List<AutoFeedPlan> planList) {
        super(did, EventType.IOTYPE_USER_IPCAM_SET_AUTO_FEED_REQ);
        // The cast succeeds only if the base constructor stored the object returned by
        // getRequestDeviceParam in Body.DeviceParam.
        Param param = (Param) Body.DeviceParam;
        param.auto_feed = new ArrayList<>();

        // A null planList leaves auto_feed as an empty list, so the request still carries a
        // schedule with no entries.
        for (int i = 0; planList != null && i < planList.size(); i++) {
            AutoFeedPlan plan = planList.get(i);
            AutoFeed autoFeed = new AutoFeed();
            autoFeed.hour = plan.hour;
            autoFeed.minute = plan.minute;
            autoFeed.weight = plan.weight;
            // Each day check below ORs in one bit, so an enabled plan for Monday and Sunday gives
            // 0x80 | 0x01 | 0x40 = 0xC1.
            int week = plan.isOnOff ? 0x80 : 0;

            // A day listed twice sets the same bit again and changes nothing; a null week leaves
            // only the on/off bit.
            if (plan.week != null) {
                for (DayOfWeek d : plan.week) {
                    if (DayOfWeek.SUNDAY.equals(d)) {
                        week |= 0x40;
                    }
                    if (DayOfWeek.SATURDAY.equals(d)) {
                        week |= 0x20;
                    }
                    if (DayOfWeek.FRIDAY.equals(d)) {
                        week |= 0x10;
                    }

                    if (DayOfWeek.THURSDAY.equals(d)) {
                        week |= 0x08;
                    }

                    if (DayOfWeek.WEDNESDAY.equals(d)) {
                        week |= 0x04;
                    }

                    if (DayOfWeek.TUESDAY.equals(d)) {
                        week |= 0x02;
                    }

                    if (DayOfWeek.MONDAY.equals(d)) {
                        week |= 0x01;
                    }
                }
            }

            autoFeed.week = week;
            param.auto_feed.add(autoFeed);
        }
    }

    @Override
    public RequestDeviceParam getRequestDeviceParam() {
        return new Param();
    }

    class Param extends RequestDeviceParam {
        public List<AutoFeed> auto_feed;
    }

    //智能喂食
    class AutoFeed {
        //定时任务的小时
        public int hour;
        //定时任务分钟
        public int minute;
        //0x80为开关位，0x01-0x40依次为周一到周日
        public int week;
        //定时任务的喂食重量（g）
        public int weight;
    }

}
