/*
 * Plain holder of one message: ids, two integer times, type, URL and date.
 */
package com.obravia.platform.api.domain;

/**
 * One message of the message centre.
 */
public class MsgInfo {
    public int msgId;
    public String deviceId;
    public int stamp;
    public int time;
    public int type;
    public String url;
    public String date;
}
