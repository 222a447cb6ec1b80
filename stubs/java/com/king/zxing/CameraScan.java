// Stand-in for ZXingLite's CameraScan, the camera scanner (a device): there is no camera here, so
// frames arrive through analyzeFrame (whoever plays the camera hands them in). While started and
// analysing, each frame goes to the analyzer; a decoded code beeps and vibrates as set and is
// handed to the result callback on the main thread. A callback that returns false lets the
// scanner finish the activity with the text as the "SCAN_RESULT" extra.
package com.king.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

public class CameraScan {

    public static final String SCAN_RESULT = "SCAN_RESULT";

    public interface OnScanResultCallback {
        boolean onScanResultCallback(Result result);
    }

    private final Activity activity;
    private final View previewView;
    private OnScanResultCallback callback;
    private Analyzer analyzer;
    private volatile boolean analyzeImage = true;
    private volatile boolean started;
    private boolean playBeep;
    private boolean vibrate;
    private boolean needAutoZoom;
    private boolean torch;

    public CameraScan(Activity activity, View previewView) {
        this.activity = activity;
        this.previewView = previewView;
    }

    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /**
     * The camera would zoom in on small codes; there is no lens to move here.
     */
    public CameraScan setNeedAutoZoom(boolean needAutoZoom) {
        this.needAutoZoom = needAutoZoom;
        return this;
    }

    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public void startCamera() {
        started = true;
        if (previewView != null) previewView.setKeepScreenOn(true);
    }

    public void release() {
        started = false;
        torch = false;
        if (previewView != null) previewView.setKeepScreenOn(false);
    }

    /**
     * This stub only records the flag, and only while the camera is started. No light is switched
     * on, whereas ZXingLite turns on the camera's torch.
     */
    public void enableTorch(boolean torch) {
        this.torch = started && torch;
    }

    public boolean isTorchEnabled() {
        return torch;
    }

    /**
     * One frame from the camera; may be called on any thread.
     */
    public void analyzeFrame(Bitmap frame) {
        Analyzer a = analyzer;
        if (!started || !analyzeImage || a == null || frame == null) return;
        Result result = a.analyze(frame);
        if (result == null) return;
        Runnable deliver = () -> {
            if (!started || !analyzeImage) return;
            feedback();
            if (callback == null || !callback.onScanResultCallback(result)) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, result.getText()));
                activity.finish();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver.run();
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }

    private void feedback() {
        if (playBeep) {
            try {
                ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                new Handler(Looper.getMainLooper()).postDelayed(tone::release, 300);
            } catch (RuntimeException ignored) {
                // no audio output
            }
        }
        if (vibrate) {
            try {
                Vibrator vibrator = activity.getSystemService(Vibrator.class);
                if (vibrator != null) vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            } catch (RuntimeException ignored) {
                // no vibrator, or no permission for it
            }
        }
    }
}
