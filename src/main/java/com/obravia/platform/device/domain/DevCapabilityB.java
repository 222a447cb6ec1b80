/*
 * Wider capability set than DevCapabilityA: adds the integers devType and smartConnect plus flags
 * for hasIc, SD card, time zone, night vision, Ethernet, motion detection and recording.
 */
package com.obravia.platform.device.domain;

/**
 * Capability report of type 102.
 */
public class DevCapabilityB {
    public int devType;
    public int smartConnect;
    public boolean hasIc;
    public boolean hasPir;
    public boolean hasPtz;
    public boolean hasMic;
    public boolean hasSpeaker;
    public boolean hasSdCard;
    public boolean hasTemp;
    public boolean isSupportTimeZone;
    public boolean hasNightVison;
    public boolean hasEthernet;
    public boolean hasMotionDetection;
    public boolean isSupportRecord;
}
