/*
 * Converts an NVR recording-file reply into an NvrRecFile holding summary counters and a list of
 * RecFileInfo entries, one per file in the JSON. Gson first fills the flat Response, FileResponse
 * and TimeResponse mirrors, then parserJson copies each value into the domain objects field by
 * field. Within this class, getNvrRecFile returns null unless parserJson has run with responseCode
 * 0.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.domain.NvrRecFile;
import com.obravia.platform.device.domain.RecFileInfo;

import java.util.ArrayList;
import java.util.List;

public class GetNvrRecFileResult extends DevResult {
    protected NvrRecFile recFile;

    public GetNvrRecFileResult(int logicChannelId, int reqId, int result, String retParams) {
        super(logicChannelId, DevCmd.getNvrRecFile, reqId, result, retParams);
    }

    @Override
    protected void parserJson(String retParams) {
        // Only a zero responseCode builds recFile; otherwise any earlier recFile is left as it
        // was.
        if (this.responseCode == 0) {
            Response response = gson.fromJson(retParams, Response.class);
            recFile = new NvrRecFile();
            recFile.size = response.size;
            recFile.length = response.length;
            recFile.times = response.times;
            recFile.curTime = response.curTime;
            // Created before the loop so that recFile.files is an empty list, not null, when the
            // reply carries no files.
            recFile.files = new ArrayList<>();
            FileResponse fileResponse;
            RecFileInfo recFileInfo;
            // Each FileResponse at index i becomes one RecFileInfo appended in the same order, so
            // three files in the JSON give three list entries; a null files array ends the loop at
            // once.
            for (int i = 0; response.files != null && i < response.files.size(); i++) {
                fileResponse = response.files.get(i);
                recFileInfo = new RecFileInfo();
                recFileInfo.deviceId = fileResponse.deviceId;
                recFileInfo.length = fileResponse.length;
                recFileInfo.frames = fileResponse.frames;
                recFileInfo.channel = fileResponse.channel;
                recFileInfo.recordType = fileResponse.recordType;
                recFileInfo.fileName = fileResponse.fileName;
                // TimeInfo is an inner class of RecFileInfo, so it has to be created through that
                // RecFileInfo instance with the qualified new syntax.
                recFileInfo.startTime = recFileInfo.new TimeInfo();
                // Each time part, from microsecond to second, is copied one by one rather than
                // sharing the TimeResponse object.
                recFileInfo.startTime.m_microsecond = fileResponse.startTime.m_microsecond;
                recFileInfo.startTime.m_year = fileResponse.startTime.m_year;
                recFileInfo.startTime.m_month = fileResponse.startTime.m_month;
                recFileInfo.startTime.m_day = fileResponse.startTime.m_day;
                recFileInfo.startTime.m_hour = fileResponse.startTime.m_hour;
                recFileInfo.startTime.m_minute = fileResponse.startTime.m_minute;
                recFileInfo.startTime.m_second = fileResponse.startTime.m_second;
                recFileInfo.endTime = recFileInfo.new TimeInfo();
                recFileInfo.endTime.m_microsecond = fileResponse.endTime.m_microsecond;
                recFileInfo.endTime.m_year = fileResponse.endTime.m_year;
                recFileInfo.endTime.m_month = fileResponse.endTime.m_month;
                recFileInfo.endTime.m_day = fileResponse.endTime.m_day;
                recFileInfo.endTime.m_hour = fileResponse.endTime.m_hour;
                recFileInfo.endTime.m_minute = fileResponse.endTime.m_minute;
                recFileInfo.endTime.m_second = fileResponse.endTime.m_second;
                recFile.files.add(recFileInfo);
            }
        }
    }

    public NvrRecFile getNvrRecFile() {
        return this.recFile;
    }

    class Response {
        public int size;
        public int length;
        public int times;
        public int curTime;
        public List<FileResponse> files;
    }

    class FileResponse {
        public int deviceId;
        public int channel;
        public int recordType;
        public String fileName;
        public TimeResponse startTime;
        public TimeResponse endTime;
        public int length;
        public int frames;
    }

    /**
     * Broken-down time as sent by the device, with separate integer parts from year down to
     * microsecond.
     */
    class TimeResponse {
        public int m_microsecond;
        public int m_year;
        public int m_month;
        public int m_day;
        public int m_hour;
        public int m_minute;
        public int m_second;
    }
}
