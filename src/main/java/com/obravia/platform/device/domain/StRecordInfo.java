/*
 * Describes one recording file for playback. Equality and hashing use the numeric start and end
 * timestamps, so duplicate entries collapse in hash-based sets.
 */
package com.obravia.platform.device.domain;

/**
 * 录像回放文件参数
 */
public class StRecordInfo {
    // 录像格式和类型, 1 alarm,0 time 1=timer 1, 2=alarm 2
    public int alarmType;
    // 调度表开始时间
    public String startTimeStamp;
    // 调度表结束时间
    public String endTimeStamp;

    /**
     * Hashes to the parsed start timestamp; a null or non-numeric start falls back to the identity
     * hash.
     */
    @Override
    public int hashCode() {
        try {
            return Integer.parseInt(startTimeStamp);
        } catch (Exception e) {
            return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof StRecordInfo) {
            try {
            	return (Integer.parseInt(this.startTimeStamp) == Integer.parseInt(((StRecordInfo) o).startTimeStamp)
                        && Integer.parseInt(this.endTimeStamp) == Integer.parseInt(((StRecordInfo) o).endTimeStamp));
            } catch (Exception e) {
            }
        }
        return super.equals(o);
    }
}
