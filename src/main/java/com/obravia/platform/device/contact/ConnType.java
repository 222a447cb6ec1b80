/*
 * Connection kinds, each carrying an integer code that getValue returns and parse maps back.
 */
package com.obravia.platform.device.contact;

public enum ConnType {
    UNKNOW(0), //tutk udp tcp
    TYPE_TUTK(1),
    TYPE_P2P(2),
    TYPE_TCP(3),
    TYPE_P2P_TCP(4),;

    private int value;

    ConnType(int val) {
        this.value = val;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Maps codes 1 to 4 to their constants; 0 and any other code return null, not UNKNOW, so
     * callers must check for null.
     */
    public static ConnType parse(int val) {
        switch (val) {
            case 1:
                return TYPE_TUTK;
            case 2:
                return TYPE_P2P;
            case 3:
                return TYPE_TCP;
            case 4:
                return TYPE_P2P_TCP;
            default:
                return null;
        }
    }
}
