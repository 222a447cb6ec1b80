/*
 * Carries a network connection state, which the constructor takes from responseCmd; the class does
 * not override response.
 */
package com.obravia.platform.api.result;

public class NetConnectResult extends PlatResult {
    /**
     * Stays -1 for any responseCmd other than 0, 1 or 2; those three values are copied through
     * unchanged.
     */
    protected int connectStatus = -1;

    public NetConnectResult(int responseCmd, int responseCode, String body) {
        super(PlatCmd.netConnect, responseCmd, responseCode, body);

        if(responseCmd == 0)
            connectStatus = 0;
        else if(1 == responseCmd)
            connectStatus = 1;
        else if(2 == responseCmd)
            connectStatus = 2;
    }

    public int getConnectStatus() {
        return connectStatus;
    }
}
