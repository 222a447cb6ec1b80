/*
 * Abstract Runnable that only keeps the DevResult passed to its constructor in a protected field.
 */
package com.obravia.platform.device;

import com.obravia.platform.device.result.DevResult;

public abstract class EventCallRunnable implements Runnable {
    protected DevResult devResult;
    public EventCallRunnable(DevResult devResult){
        this.devResult = devResult;
    }
}
