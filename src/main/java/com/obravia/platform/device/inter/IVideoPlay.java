/*
 * Implement onVideoStream to get each frame together with its device ID.
 */
package com.obravia.platform.device.inter;

import com.obravia.platform.device.domain.AvFrame;

/**
 * Receives the stream frames of a connection.
 */
public interface IVideoPlay {
    void onVideoStream(String devId, AvFrame frame);
}
