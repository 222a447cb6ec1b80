// Stand-in for Glide 4's CenterCrop: scales the bitmap to cover the target size and crops the
// middle.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;

public class CenterCrop implements Transformation<Bitmap> {

    public CenterCrop() {
    }

    @Override
    public Bitmap transform(Bitmap src, int outWidth, int outHeight) {
        int w = src.getWidth();
        int h = src.getHeight();
        if (outWidth <= 0 || outHeight <= 0 || w <= 0 || h <= 0 || (w == outWidth && h == outHeight)) return src;
        float scale = Math.max((float) outWidth / w, (float) outHeight / h);
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((outWidth - w * scale) / 2f, (outHeight - h * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCrop;
    }

    @Override
    public int hashCode() {
        return CenterCrop.class.hashCode();
    }

    @Override
    public String toString() {
        return "CenterCrop";
    }
}
