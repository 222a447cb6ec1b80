/*
 * Plain holder of one day's counts: max, min, readed and total.
 */
package com.obravia.platform.api.domain;

/**
 * Message counts of one day in the message centre.
 */
public class MsgCount {
    public String date;
    public int max;
    public int min;
    public int readed;
    public int total;
}
