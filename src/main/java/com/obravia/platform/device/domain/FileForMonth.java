/*
 * A page of per-month recording counts: status, total count, current position, and ForMonth
 * entries, each parsed from one raw string.
 */
package com.obravia.platform.device.domain;

import java.util.List;

public class FileForMonth {
    public int fileStatus;
    public int totalNum;
    public int currNo;
    public List<ForMonth> mothFile;

    /**
     * Inner class, so each entry is built through a FileForMonth object, as in outer.new
     * ForMonth(s).
     */
    public class ForMonth {
        public String body;
        public String monthTime;
        public int fileNum;

        public ForMonth(String body) {
            this.body = body;
            // The first 8 characters become monthTime and the rest becomes fileNum, so
            // "ABCDEFGH12" gives 12. A body shorter than 8 characters throws. A non-numeric tail
            // is only logged, and fileNum stays 0.
            this.monthTime = body.substring(0, 8);
            String fileNumStr = body.substring(8, body.length());
            try {
                fileNum = Integer.parseInt(fileNumStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public String toString() {
            return "ForMonth [body=" + body + ", monthTime=" + monthTime
                    + ", fileNum=" + fileNum + "]";
        }

    }

    @Override
    public String toString() {
        return "FileForMonth [fileStatus=" + fileStatus + ", totalNum="
                + totalNum + ", currNo=" + currNo + ", mothFile=" + mothFile
                + "]";
    }
}
