/*
 * Tags the reply with DevCmd.getAutoFeedPlan; plans is a public list that stays null until filled,
 * one AutoFeedPlan per timed feeding.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.AutoFeedPlan;

import java.util.List;

/**
 * Reply to getAutoFeedPlan: the feeder's timed feedings.
 */
public class GetAutoFeedPlanResult extends DevResult {
    public List<AutoFeedPlan> plans;

    public GetAutoFeedPlanResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getAutoFeedPlan, eventType, responseCode, json);
    }
}
