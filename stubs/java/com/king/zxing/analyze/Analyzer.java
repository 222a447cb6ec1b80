// Stand-in for ZXingLite's Analyzer: decodes a code from one camera frame, or returns null.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.Result;

/**
 * Takes a Bitmap, where ZXingLite's Analyzer takes a CameraX ImageProxy and its orientation.
 */
public interface Analyzer {
    Result analyze(Bitmap frame);
}
