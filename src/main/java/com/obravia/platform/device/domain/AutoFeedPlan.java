/*
 * Plain data holder for one feeding; week is a Set, so each day can appear at most once and its
 * order need not be kept.
 */
package com.obravia.platform.device.domain;

import com.obravia.platform.device.contact.DayOfWeek;

import java.util.Set;

/**
 * One timed feeding of a feeder: the time, the weight in grams, the days it repeats on and
 * whether it is switched on.
 */
public class AutoFeedPlan {
    public int hour;
    public int minute;
    public int weight;
    public boolean isOnOff;
    public Set<DayOfWeek> week;
}
