/*
 * Turns an Android Bitmap into packed 24-bit RGB bytes. getRGBByBitmap reads every pixel as an
 * ARGB int, row by row, and passes the array to convertColorToByte, which writes three bytes per
 * pixel and drops alpha.
 */
package com.obravia.avplayer.util;

import android.graphics.Bitmap;

public class MyUtil {
    public static byte[] getRGBByBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        return convertColorToByte(argb);
    }
    public static byte[] convertColorToByte(int[] argb) {
        if (argb == null) {
            return null;
        }

        // The output is exactly three times the pixel count. An empty array gives an empty result,
        // and null gives null.
        byte[] data = new byte[argb.length * 3];
        for (int i = 0; i < argb.length; i++) {
            int index = i * 3;
            // For example, 0x80FF4020 writes 0xFF, 0x40, 0x20 at index i*3; the alpha byte 0x80 is
            // lost.
            data[index] = (byte) ((argb[i] >> 16) & 0xff);
            data[index + 1] = (byte) ((argb[i] >> 8) & 0xff);
            data[index + 2] = (byte) (argb[i] & 0xff);
        }
        return data;
    }
}
