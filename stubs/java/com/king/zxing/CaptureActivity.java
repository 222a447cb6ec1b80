// Stand-in for ZXingLite's CaptureActivity: shows getLayoutId(), then initUI() finds the preview,
// viewfinder and flashlight views by the app's ids, builds the CameraScan (initCameraScan) and
// starts the camera once the CAMERA permission is held (it asks for it, and closes when refused).
// Decoded codes come back through onScanResultCallback.
package com.king.zxing;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.Result;

public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {

    private static final int CAMERA_PERMISSION_REQUEST = 0x86;

    protected View previewView;
    protected View viewfinderView;
    protected View ivFlashlight;
    private CameraScan mCameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (layoutId != 0) setContentView(layoutId);
        initUI();
    }

    /**
     * The content layout; it holds the views with the ids previewView, and optionally
     * viewfinderView and ivFlashlight.
     */
    public int getLayoutId() {
        // This stub returns 0, so no layout is set unless a subclass overrides this. ZXingLite's
        // CaptureActivity returns its own capture layout.
        return 0;
    }

    public void initUI() {
        previewView = findViewById(cn.melveno.smarthouse.R.id.previewView);
        viewfinderView = findViewById(cn.melveno.smarthouse.R.id.viewfinderView);
        ivFlashlight = findViewById(cn.melveno.smarthouse.R.id.ivFlashlight);
        if (ivFlashlight != null) {
            ivFlashlight.setOnClickListener(v -> {
                mCameraScan.enableTorch(!mCameraScan.isTorchEnabled());
                ivFlashlight.setSelected(mCameraScan.isTorchEnabled());
            });
        }
        initCameraScan();
        startCamera();
    }

    public void initCameraScan() {
        mCameraScan = new CameraScan(this, previewView);
        mCameraScan.setOnScanResultCallback(this);
    }

    private void startCamera() {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            mCameraScan.startCamera();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != CAMERA_PERMISSION_REQUEST) return;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mCameraScan.startCamera();
        } else {
            finish();
        }
    }

    public CameraScan getCameraScan() {
        return mCameraScan;
    }

    /**
     * True when the app handled the result; false lets the scanner return it and close.
     */
    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (mCameraScan != null) mCameraScan.release();
        super.onDestroy();
    }
}
