/*
 * Implements every SurfaceHolder.Callback method as empty, so a subclass can override just the
 * lifecycle calls it needs.
 */
package cn.melveno.smarthouse.utils.imp;

import android.view.SurfaceHolder;

/**
 * @Description SurfaceView 生命周期回调
 */
public class MySurfaceHolder implements SurfaceHolder.Callback {

    @Override
    public void surfaceCreated(SurfaceHolder holder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }
}
