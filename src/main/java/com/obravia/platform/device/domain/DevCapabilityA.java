/*
 * Feature flags of that report; each stays false unless something sets it.
 */
package com.obravia.platform.device.domain;

/**
 * Capability report of type 101.
 */
public class DevCapabilityA {
    public boolean hasPir;
    public boolean hasPtz;
    public boolean hasMic;
    public boolean hasSpeaker;
    public boolean hasTemp;
}
