/*
 * Turns a connection-status broadcast into a call to onConnectStatus, which subclasses implement.
 * Only intents whose action equals CONNECT_STATUS_UPDATE_ACTION get through, and the device id and
 * status come from the two extras named by the other constants.
 */
package com.obravia.platform.device.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public abstract class ConnectStatusBroadcastReceiver extends BroadcastReceiver {
    public static final String CONNECT_STATUS_UPDATE_ACTION = "CONNECT_STATUS_UPDATE_ACTION";
    public static final String EXTRA_DEVICE_ID = "EXTRA_DEVICE_ID";
    public static final String EXTRA_CONNECT_STATUS = "EXTRA_CONNECT_STATUS";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // TextUtils.equals also accepts a null action, which simply fails the match and drops the
        // intent.
        if (TextUtils.equals(action, CONNECT_STATUS_UPDATE_ACTION)) {
            String deviceId = intent.getStringExtra(EXTRA_DEVICE_ID);
            // A sender that leaves out the status extra yields -1, and the device id is null when
            // its extra is absent.
            int connectStatus = intent.getIntExtra(EXTRA_CONNECT_STATUS, -1);
            onConnectStatus(deviceId, connectStatus);
        }
    }


    public abstract void onConnectStatus(String deviceId, int connectStatus);

}
