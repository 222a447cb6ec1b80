/*
 * Describes one file by device and channel numbers, record type, name, length and frame count,
 * with its start and end held as TimeInfo, whose fields split a timestamp down to microseconds.
 */
package com.obravia.platform.device.domain;

/**
 * One record file of an NVR channel.
 */
public class RecFileInfo {
    public int deviceId;
    public int channel;
    public int recordType;
    public String fileName;
    public int length;
    public int frames;
    public TimeInfo startTime;
    public TimeInfo endTime;

    /**
     * Not static, so it needs an enclosing RecFileInfo instance to construct.
     */
    public class TimeInfo {
        public int m_microsecond;
        public int m_year;
        public int m_month;
        public int m_day;
        public int m_hour;
        public int m_minute;
        public int m_second;
    }
}
