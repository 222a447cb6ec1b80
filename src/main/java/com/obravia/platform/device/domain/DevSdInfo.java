/*
 * Result code plus long used, total and free SD card sizes.
 */
package com.obravia.platform.device.domain;

public class DevSdInfo {
    public int resultCode;
    public long usedSize;
    public long totalSize;
    public long freeSize;
}
