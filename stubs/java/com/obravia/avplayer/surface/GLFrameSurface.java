// Stand-in for the video player library's OpenGL surface (com.obravia.avplayer, a renderer, not
// rebuilt): a plain View that shows the picture its GlRenderer is given as one solid colour, with
// the tap and pinch-zoom gestures the screens set.
package com.obravia.avplayer.surface;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class GLFrameSurface extends View {
    private GlRenderer renderer;
    private GestureDetector gestures;
    private ScaleGestureDetector zoom;
    private final Handler main = new Handler(Looper.getMainLooper());

    public GLFrameSurface(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * Nothing is drawn through OpenGL here, so any version will do.
     */
    public void setEGLContextClientVersion(int version) {
    }

    /**
     * Only the renderer set here reaches the screen.
     */
    public void setRenderer(GlRenderer renderer) {
        this.renderer = renderer;
    }

    void show(GlRenderer from, int color) {
        if (from == renderer) {
            main.post(() -> setBackgroundColor(color));
        }
    }

    /**
     * Pinching scales the picture between 1x and 4x.
     */
    public void setEnableZoom(boolean enable) {
        zoom = !enable ? null : new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = Math.max(1f, Math.min(4f, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void setOnGestureListener(GestureDetector.SimpleOnGestureListener listener) {
        gestures = listener == null ? null : new GestureDetector(getContext(), listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoom != null) {
            zoom.onTouchEvent(event);
        }
        if (gestures != null) {
            gestures.onTouchEvent(event);
        }
        return zoom != null || gestures != null || super.onTouchEvent(event);
    }
}
