/*
 * Tags the reply with DevCmd.getFileForDay for the given channel; forDay stays null until a
 * FileForDay is set.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.FileForDay;

/**
 * Reply to getFileForDay.
 */
public class GetFileForDayResult extends DevResult {
    public FileForDay forDay;

    public GetFileForDayResult(int channel, int eventType, int responseCode, String json) {
        super(channel, DevCmd.getFileForDay, eventType, responseCode, json);
    }
}
