/*
 * Describes one day of a date strip. Its bounds are in epoch seconds, and getTimeWeekDay compares
 * them with the clock to pick a label.
 */
package cn.melveno.smarthouse.model.msg;

import java.util.Calendar;

/**
 * One day of a date strip: local midnight and the next midnight in seconds, and the date as
 * "yyyy-MM-dd".
 */
public class DayTime {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar counts Sunday as 1.
     */
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final long startTime;
    private final long entTime;
    private final String date;

    public DayTime(long startTime, long entTime, String date) {
        this.startTime = startTime;
        this.entTime = entTime;
        this.date = date;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEntTime() {
        return entTime;
    }

    /**
     * "今天" for the current day, otherwise the day of the week, e.g. "周一".
     */
    public String getTimeWeekDay() {
        long now = System.currentTimeMillis() / 1000;
        // The end bound is exclusive, so the next midnight already belongs to the following day.
        if (now >= startTime && now < entTime) {
            return "今天";
        }
        Calendar calendar = Calendar.getInstance();
        // Seconds are turned back into milliseconds. For example, a Monday start gives DAY_OF_WEEK
        // 2, index 1, which is 周一.
        calendar.setTimeInMillis(startTime * 1000L);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
