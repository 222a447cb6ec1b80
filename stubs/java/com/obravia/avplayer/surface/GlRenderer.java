// Stand-in for the video player library's OpenGL renderer (com.obravia.avplayer, not rebuilt): it
// takes each I420 picture, reads its colour and has its GLFrameSurface show it.
package com.obravia.avplayer.surface;

import android.graphics.Color;

import java.nio.ByteBuffer;

public class GlRenderer {
    private final GLFrameSurface surface;
    private volatile boolean stopped;
    private int color = Color.BLACK;

    public GlRenderer(GLFrameSurface surface) {
        this.surface = surface;
    }

    /**
     * The picture is one colour, so its first Y, U and V samples give it (BT.601).
     */
    public void update(ByteBuffer i420, int width, int height) {
        int size = width * height;
        if (stopped || size <= 0 || i420 == null || i420.limit() < size * 3 / 2) {
            return;
        }
        int y = i420.get(0) & 0xff, u = (i420.get(size) & 0xff) - 128, v = (i420.get(size * 5 / 4) & 0xff) - 128;
        int rgb = Color.rgb(clamp(y + 1.402f * v), clamp(y - 0.344f * u - 0.714f * v), clamp(y + 1.772f * u));
        if (rgb != color) {
            color = rgb;
            surface.show(this, rgb);
        }
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }

    /**
     * Clears the screen to black.
     */
    public void stopDisplay() {
        color = Color.BLACK;
        surface.show(this, color);
    }

    /**
     * While stopped, pictures are dropped and the last one stays.
     */
    public void stopRenderData(boolean stop) {
        stopped = stop;
    }

    public void release() {
        stopped = true;
    }
}
