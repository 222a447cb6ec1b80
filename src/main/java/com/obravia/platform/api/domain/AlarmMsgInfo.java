/*
 * Plain record of one alarm message: device, URL, timing, type, extra data, and read and selection
 * flags.
 */
package com.obravia.platform.api.domain;

public class AlarmMsgInfo {
    public int msgId;
    public String deviceId;
    public String url;
    public String msgDate;
    public int isReaded;
    public int stamp;
    public boolean isSelected;
    public int type;
    public int time;
    public String msgExt;
}
