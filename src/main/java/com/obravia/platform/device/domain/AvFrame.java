/*
 * Mutable holder; because one instance reaches every player, a change made by one player is seen
 * by the others.
 */
package com.obravia.platform.device.domain;

/**
 * One stream frame as it came from the device: the 32-byte frame header, then the payload.
 * A single instance is handed to every player of the connection.
 */
public class AvFrame {
    public int channel;
    public byte[] data;
    public int dataLen;
}
