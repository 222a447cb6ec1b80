/*
 * Builds the cells of a month grid whose rows run Sunday to Saturday, each cell a DateBean. It
 * adds the trailing days of the previous month, then every day of the requested 1-based month,
 * then the leading days of the next month.
 */
package cn.melveno.smarthouse.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarUtil {

    public static List<DateBean> getCalendar(int year, int month) {
        List<DateBean> datas = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        // Clearing drops the current date and time, so only the fields set below decide the month
        // length.
        instance.clear();

        // trailing days of the previous month

        int month2 = month - 1;

        // For January the previous month is December (index 11) of year - 1; otherwise month - 2
        // is its 0-based index.
        if (month2 == 0) {
            instance.set(Calendar.YEAR, year - 1);
            instance.set(Calendar.MONTH, 11);

        } else {
            instance.set(Calendar.YEAR, year);
            instance.set(Calendar.MONTH, (month - 1) - 1);

        }
        int max = instance.getActualMaximum(Calendar.DAY_OF_MONTH);
        instance.set(Calendar.DAY_OF_MONTH, max);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); a last day on Wednesday (4) adds days
        // max-3 to max, and a Saturday adds none.
        int index = instance.get(Calendar.DAY_OF_WEEK);

        if (index < 7) {
            for (int i = index - 1; i >= 0; i--) {

                DateBean dateBean = new DateBean(max - i, true, 0, month2 < 1 ? year - 1 : year, month2 < 1 ? 12 : month2);
                datas.add(dateBean);
            }

        }

        // days of the current month

        instance.clear();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, (month - 1));
        int days = instance.getActualMaximum(Calendar.DAY_OF_MONTH);

        for (int i = 1; i <= days; i++) {

            DateBean dateBean = new DateBean(i, true, 1, year, month);
            datas.add(dateBean);
        }


        // leading days of the next month

        instance.clear();

        if (month == 12) {
            instance.set(Calendar.YEAR, year + 1);
            instance.set(Calendar.MONTH, 0);

        } else {
            instance.set(Calendar.YEAR, year);
            instance.set(Calendar.MONTH, (month + 1) - 1);

        }
        instance.set(Calendar.DAY_OF_MONTH, 1);
        int index2 = instance.get(Calendar.DAY_OF_WEEK);

        // A first day on Thursday (5) adds 8 - 5 = 3 cells, days 1 to 3, completing the row; a
        // first day on Sunday (1) adds none.
        if (index2 > 1 && index2 < 8) {
            for (int i = 1; i <= 8 - index2; i++) {
                DateBean dateBean = new DateBean(i, true, 2, month + 1 > 12 ? year + 1 : year, month + 1 > 12 ? 1 : month + 1);
                datas.add(dateBean);
            }

        }


        return datas;
    }


    /**
     * One grid cell: week holds the day of month, month holds the 0/1/2 previous/current/next
     * marker passed by getCalendar, and mon holds the 1-based month.
     */
    public static class DateBean {
        public boolean isSelected;
        public int week;
        public boolean sign;
        public int month;
        public int year;
        public String dateString;
        private int mon;

        public DateBean(int week, boolean sign, int month, int year, int mon) {
            this.week = week;
            this.sign = sign;
            this.month = month;
            this.year = year;
            this.mon = mon;
            // Pads month and day to two digits, so mon 3 and day 7 give the suffix -03-07.
            dateString = year + "-" + (mon > 9 ? mon : "0" + mon) + "-" + (week > 9 ? week : ("0" + week));
        }

    }


}
