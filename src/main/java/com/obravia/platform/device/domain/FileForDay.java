/*
 * Holds a day's file list with its status, total count, current number and direction, each entry
 * kept as a raw string in a ForDay. Both toString methods print every field, and a null dayFile
 * prints as null.
 */
package com.obravia.platform.device.domain;

import java.util.List;

public class FileForDay {
    public int fileStatus;
    public int totalNum;
    public int currNo;
    public int direction;
    public List<ForDay> dayFile;

    /**
     * One entry of a day's file list. Not static, so it needs an enclosing FileForDay instance to
     * construct.
     */
    public class ForDay {
        public String body;

        public ForDay(String body) {
            this.body = body;
        }

        @Override
        public String toString() {
            return "ForDay [body=" + body + "]";
        }
    }

    @Override
    public String toString() {
        return "FileForDay [fileStatus=" + fileStatus + ", totalNum=" + totalNum
                + ", currNo=" + currNo + ", direction=" + direction + ", dayFile=" + dayFile
                + "]";
    }
}
