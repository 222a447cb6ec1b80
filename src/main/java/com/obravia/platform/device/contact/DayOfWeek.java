/*
 * Lists the seven days in order starting at MONDAY, so ordinal 0 is Monday and 6 is Sunday.
 */
package com.obravia.platform.device.contact;

/**
 * Days of a feeding plan. The wire bits (Monday 0x01 up to Sunday 0x40) are set by the request
 * and read by the result, not kept here.
 */
public enum DayOfWeek {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY
}
