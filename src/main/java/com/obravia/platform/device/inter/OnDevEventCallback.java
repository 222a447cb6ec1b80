/*
 * onDevEvent hands over the device ID with the DevResult subclass for the reply.
 */
package com.obravia.platform.device.inter;

import com.obravia.platform.device.result.DevResult;

/**
 * Receives the results of a device connection, on the main thread.
 */
public interface OnDevEventCallback {
    void onDevEvent(String deviceId, DevResult result);
}
