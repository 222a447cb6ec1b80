/*
 * Carries a connection status and a connection type, and parses nothing from JSON.
 */
package com.obravia.platform.device.result;

import com.obravia.platform.device.contact.ConnType;

public class ConnectResult extends DevResult {

    private int conStatus;
    private ConnType connType;

    public ConnectResult(int channel, int conStatus, int responseCode, int conType, String json) {
        // The status is also passed as the event type, so getEventType and getConnectStatus start
        // with the same value. setConnectStatus changes only the latter.
        super(channel, DevCmd.connect, conStatus, responseCode, json);
        this.conStatus = conStatus;
        // ConnType.parse does the conversion from the raw int.
        this.connType = ConnType.parse(conType);
    }

    public int getConnectStatus() {
        return conStatus;
    }

    public void setConnectStatus(int conStatus) {
        this.conStatus = conStatus;
    }

    public ConnType getConnType() {
        return connType;
    }

    @Override
    public void parserJson(String json) {
        //do nothing
    }
}
