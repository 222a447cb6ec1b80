/*
 * Static lookups over a list of CameraEvents by time in seconds, scanning in list order, so the
 * list doesn't need to be sorted.
 */
package cn.melveno.smarthouse.view.timescale.util;

import cn.melveno.smarthouse.view.timescale.entity.CameraEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：按时间查找事件，时间单位为秒
 */
public class EventTimeComputeTool {

    /**
     * The first event whose [start, end] contains the time, or null.
     */
    public static CameraEvent findEvent(List<CameraEvent> list, long time) {
        for (CameraEvent event : list) {
            // Both ends are inclusive, so an event [10, 20] matches both 10 and 20.
            if (event.getStartTime() <= time && time <= event.getEndTime()) {
                return event;
            }
        }
        return null;
    }

    /**
     * The event containing the time, else the one whose nearer end lies closest to it; null only
     * for an empty list.
     */
    public static CameraEvent findNearEvent(List<CameraEvent> list, long time) {
        CameraEvent near = null;
        long minDistance = Long.MAX_VALUE;
        for (CameraEvent event : list) {
            long distance;
            if (time < event.getStartTime()) {
                // The distance is to the nearer end: events [10, 20] and [40, 50] at time 32 give
                // 12 and 8, so the second wins.
                distance = event.getStartTime() - time;
            } else if (time > event.getEndTime()) {
                distance = time - event.getEndTime();
            } else {
                return event;
            }
            // The strict < keeps the earlier event on a tie.
            if (distance < minDistance) {
                minDistance = distance;
                near = event;
            }
        }
        return near;
    }

    /**
     * Events that overlap [startTime, endTime] for more than an instant, in list order.
     */
    public static List<CameraEvent> findEventTimeList(long startTime, long endTime, List<CameraEvent> list) {
        List<CameraEvent> result = new ArrayList<>();
        for (CameraEvent event : list) {
            // Strict on both sides: an event [0, 10] checked against [10, 20] only touches it and
            // is left out.
            if (event.getStartTime() < endTime && event.getEndTime() > startTime) {
                result.add(event);
            }
        }
        return result;
    }
}
