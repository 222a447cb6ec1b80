// Stand-in for ZXingLite's ViewfinderView: dims the preview outside a centred square scan frame
// and marks the frame's corners.
package com.king.zxing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores the styling attributes that ZXingLite's ViewfinderView reads from attrs,
     * and it draws no moving scan line.
     */
    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(0x60000000);
        cornerPaint.setColor(0xFF1FB3E2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int size = (int) (Math.min(w, h) * 0.8f);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        int right = left + size;
        int bottom = top + size;
        canvas.drawRect(0, 0, w, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, w, bottom, maskPaint);
        canvas.drawRect(0, bottom, w, h, maskPaint);
        float len = size / 10f;
        float t = 4 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, top, left + len, top + t, cornerPaint);
        canvas.drawRect(left, top, left + t, top + len, cornerPaint);
        canvas.drawRect(right - len, top, right, top + t, cornerPaint);
        canvas.drawRect(right - t, top, right, top + len, cornerPaint);
        canvas.drawRect(left, bottom - t, left + len, bottom, cornerPaint);
        canvas.drawRect(left, bottom - len, left + t, bottom, cornerPaint);
        canvas.drawRect(right - len, bottom - t, right, bottom, cornerPaint);
        canvas.drawRect(right - t, bottom - len, right, bottom, cornerPaint);
    }
}
