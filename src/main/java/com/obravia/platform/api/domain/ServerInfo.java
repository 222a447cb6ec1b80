/*
 * Server endpoint record of type, address, port and tag. It can be set through the four-argument
 * constructor or directly.
 */
package com.obravia.platform.api.domain;

public class ServerInfo {
    public int serverType;
    public String serverAddress;
    public int serverPort;
    public String sTag;

    public ServerInfo() {
    }

    public ServerInfo(int serverType, String serverAddress, int serverPort, String sTag) {
        this.serverType = serverType;
        this.serverAddress = serverAddress;
        this.serverPort = serverPort;
        this.sTag = sTag;
    }

    /**
     * Prints all four fields on one line; a null address or tag shows as "null".
     */
    @Override
    public String toString() {
        return "ServerInfo [serverType=" + serverType + ", serverAddress=" + serverAddress + ", serverPort="
                + serverPort + ", sTag=" + sTag + "]";
    }

}
