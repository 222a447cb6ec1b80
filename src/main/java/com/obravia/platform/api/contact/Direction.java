/*
 * Movement direction codes; the fields are mutable statics, not constants.
 */
package com.obravia.platform.api.contact;

public class Direction {
    /**
     * 向上
     */
    public static int UP = 10;
    /**
     * 向下
     */
    public static int DOWN = 11;
}
