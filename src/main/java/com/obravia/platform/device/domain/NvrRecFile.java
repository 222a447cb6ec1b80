/*
 * Integer size, length, times and curTime fields, followed by the RecFileInfo entries.
 */
package com.obravia.platform.device.domain;

import java.util.List;

/**
 * Record file list of an NVR channel.
 */
public class NvrRecFile {
    public int size;
    public int length;
    public int times;
    public int curTime;
    public List<RecFileInfo> files;
}
