/*
 * Wraps one device command as a Runnable whose run hands off to the subclass's doRequest, so
 * whatever thread executes it performs the request.
 */
package com.obravia.platform.device.task;

import com.obravia.platform.device.contact.ConnType;
import com.obravia.platform.device.result.DevResult;

/**
 *  分装硬件请求任务
 */
public abstract class DevApiRunnable implements Runnable {
    /**
     * 硬件API命令
     */
    public DevResult.DevCmd cmd;
    /**
     * 连接类型
     * {@link ConnType}
     */
    protected ConnType connType;

    public DevApiRunnable(DevResult.DevCmd cmd) {
        this.cmd = cmd;
    }

    /**
     * Chains to the one-argument constructor; connType stays null when that constructor is used
     * alone.
     */
    public DevApiRunnable(DevResult.DevCmd cmd, ConnType connType) {
        this(cmd);
        this.connType = connType;
    }

    public DevResult.DevCmd getDevCmd() {
        return cmd;
    }

    @Override
    public void run() {
        // 处理请求
        doRequest();
    }

    // send
    abstract public void doRequest();

    @Override
    public String toString() {
        // Only cmd is printed; connType is left out.
        return "DevApiRunnable [cmd=" + cmd + "]";
    }
}
