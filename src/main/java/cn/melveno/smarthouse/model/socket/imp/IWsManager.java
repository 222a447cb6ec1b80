/*
 * Contract for a WebSocket connection manager that starts and stops the connection and tracks its
 * state with the integer status codes below.
 */
package cn.melveno.smarthouse.model.socket.imp;

import okhttp3.WebSocket;

public interface IWsManager {

    int CONNECTING = 0;
    int CONNECTED = 1;
    int RECONNECT = 2;
    int DISCONNECTED = -1;

    WebSocket getWebSocket();

    void setCurrentStatus(int status);

    void startConnect();

    void stopConnect();

    boolean isWsConnected();

    int getCurrentStatus();
}
